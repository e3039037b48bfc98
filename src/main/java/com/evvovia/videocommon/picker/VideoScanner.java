/*
 * Scans the external video MediaStore on a background thread for readable, non-empty .mp4 files of
 * at most 30 seconds, newest modified first, and posts the list through a Handler to a
 * DataCallback. startScan stores the callback and starts a thread running queryVideos; the
 * Handler, built with the scanner, delivers the result on its own thread. A static helper
 * separately inserts a PNG file into the MediaStore image table.
 */
package com.evvovia.videocommon.picker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evvovia.base.callback.DataCallback;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.videocommon.bean.VideoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoScanner {
    private ContentResolver resolver;
    private Handler handler;
    private DataCallback<List<VideoBean>> callback;
    private boolean stopped;

    public VideoScanner() {
        resolver = ApplicationUtil.getInstance().getContentResolver();
        // Handler() binds to the Looper of the constructing thread, so the scanner must be built
        // on a thread that has one, and onData then runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // The callback is read when the message arrives, so a later startScan replaces it
                // even for a scan already running.
                if (callback != null && message != null) {
                    callback.onData((List<VideoBean>) message.obj);
                }
            }
        };
    }

    /**
     * 查询媒体库中 30 秒以内的 mp4 视频
     */
    private List<VideoBean> queryVideos() {
        List<VideoBean> list = new ArrayList<>();

        Cursor cursor = null;
        try {
            String[] project = new String[]{MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DURATION};
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, project, null, null,
                    MediaStore.Video.Media.DATE_MODIFIED + " desc");
            if (cursor != null) {
                // stopped is checked before each row, so the loop can end early and return the
                // rows gathered so far.
                while (!stopped && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    File file = new File(path);
                    boolean exist = file.canRead();
                    long len = file.length();
                    // Rows whose file cannot be read or has length 0 are skipped.
                    if (!exist || len == 0) {
                        continue;
                    }
                    long duration = cursor.getLong(
                            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

                    // Duration is in milliseconds; 0 or less and anything over 30000 are dropped,
                    // so a clip of exactly 30000 is kept.
                    if (duration <= 0 || duration > 30000) {
                        continue;
                    }
                    String displayName = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    // endsWith is case-sensitive, so a name ending in .MP4 is skipped.
                    if (!TextUtils.isEmpty(displayName) && displayName.endsWith(".mp4")) {
                        VideoBean videoModel = new VideoBean();
                        videoModel.setPath(path);
                        videoModel.setDuration(duration);
                        videoModel.setDisplayName(displayName);
                        videoModel.setDurationText(StringUtil.formatDurationWithHours(duration));
                        list.add(videoModel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * 将图片登记到媒体库
     */
    public static void addImageToMediaStore(Context context, String outputPath) {
        try {
            File file = new File(outputPath);
            long mDateTaken = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, file.getName());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.DATE_MODIFIED, mDateTaken);
            values.put(MediaStore.Images.Media.DATE_ADDED, mDateTaken);
            values.put(MediaStore.Images.Media.DATA, outputPath);
            // File.length() gives 0 for a missing file, so SIZE is then 0.
            values.put(MediaStore.Images.Media.SIZE, file.length());
            values.put(MediaStore.Images.Media.DATE_TAKEN, mDateTaken);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            ContentResolver resolver = context.getContentResolver();
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startScan(DataCallback<List<VideoBean>> callback) {
        // A null callback returns at once, without scanning or replacing the stored callback.
        if (callback == null) {
            return;
        }

        this.callback = callback;
        // Each call starts a new thread; queryVideos runs off the Handler's thread, and the list
        // is handed back as message.obj.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    List<VideoBean> list = queryVideos();
                    Message message = Message.obtain();
                    message.obj = list;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }
}
