/*
 * One shared OkHttpClient runs each download asynchronously. onResponse streams the body to
 * dir/fileName in 8 KB chunks and posts progress and then success through a main-looper Handler. A
 * network failure, a non-2xx status, a missing body or a write error all go through onFailure,
 * which logs and posts onError. The listener must not be null, since it is called without a check.
 */
package com.evvovia.util.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into dir/fileName in the background; progress, the file or the error are
 * reported on the main thread. The tag names the request so it can be told apart in logs.
 */
public class FileDownloadManager {
    private static final FileDownloadManager INSTANCE = new FileDownloadManager();

    /**
     * All downloads share this one client, and so share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Every listener call goes through this handler, so onProgress, onSuccess and onError always
     * run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface DownloadListener {
        void onProgress(int percentage);

        void onSuccess(File file);

        void onError(Throwable e);
    }

    public static FileDownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(final String tag, final String dir, final String fileName, String url, final DownloadListener listener) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtil.log(tag, "download failed: " + e.getMessage());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A failed status or a missing body is turned into an IOException so it takes
                    // the same error path as a network failure.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // createDir's result is ignored; if the folder cannot be made, opening the
                    // FileOutputStream throws, and that IOException is reported instead.
                    FileUtils.createDir(dir);
                    final File file = new File(dir, fileName);
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server gives no length; then no progress is
                    // posted and only success or error arrives.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // The product is computed in long before dividing: 3,000,000 of
                                // 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25. One post
                                // is made per chunk, so the same percentage can arrive many times.
                                final int percentage = (int) (done * 100 / total);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(percentage);
                                    }
                                });
                            }
                        }
                    } catch (IOException e) {
                        // A read or write error deletes the partly written file before rethrowing,
                        // so no truncated download is left under that name.
                        file.delete();
                        throw e;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(file);
                        }
                    });
                } catch (final IOException e) {
                    // Calling onFailure directly reuses its logging and its main-thread onError
                    // post.
                    onFailure(call, e);
                } finally {
                    // The response is closed on every path, including the error paths, which
                    // releases its connection.
                    response.close();
                }
            }
        });
    }
}
