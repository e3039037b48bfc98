/*
 * Two buttons lead to one picture handed to the hosting screen. Each button first asks
 * permissionHelper for one permission and goes on only when allGranted is true, so a refusal does
 * nothing at all. The album path opens the picture chooser for a single picture and takes the
 * first path it returns. The camera path reads the photo's Bitmap from the result, writes it as a
 * JPEG to a new cache file and hands that file on. Both paths end in deliver, which reaches the
 * screen only when the view's context implements PictureCallback.
 */
package com.evvovia.imjmessage.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evvovia.imjmessage.R;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.permission.common.ResultCallback;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.activity.PictureChooseActivity;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.callback.PictureCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The "more" panel under the chat input: a picture from the app's album (PictureChooseActivity),
 * or a photo from the camera copied into a file of the app's cache, handed to the screen, which is
 * the PictureCallback.
 */
public class MoreLayout extends LinearLayout {
    /**
     * Used for the permission requests and for both activity launches, whose results come back
     * through the callbacks passed to it.
     */
    private final PermissionHelper permissionHelper;

    /**
     * deliver and takePhoto cast this context, so with a context that is not a PictureCallback a
     * chosen picture is dropped and beforeCamera is skipped.
     */
    public MoreLayout(Context context, PermissionHelper permissionHelper) {
        super(context);
        this.permissionHelper = permissionHelper;
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_more, this, true);
        findViewById(R.id.tvMoreAlbum).setOnClickListener(v -> permissionHelper.requestPermissions(true,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                (allGranted, granted, refused, alwaysRefused) -> {
                    // Only allGranted decides here; the granted, refused and alwaysRefused lists
                    // are not used.
                    if (allGranted) {
                        pickFromAlbum();
                    }
                }));
        findViewById(R.id.tvMoreCamera).setOnClickListener(v -> permissionHelper.requestPermissions(true,
                new String[]{Manifest.permission.CAMERA},
                (allGranted, granted, refused, alwaysRefused) -> {
                    if (allGranted) {
                        takePhoto();
                    }
                }));
    }

    private void pickFromAlbum() {
        // The extra asks the chooser for one picture.
        Intent intent = new Intent(getContext(), PictureChooseActivity.class).putExtra("PICTURE_CHOOSE_NUM", 1);
        permissionHelper.startActivityForResult(intent, new ResultCallback() {
            @Override
            public void onResult(Intent data) {
                // A null intent, a missing "pictureList" or an empty list all end without a
                // callback; with several entries only the first path is used.
                List<PictureChooseBean> picked = data == null ? null : data.<PictureChooseBean>getParcelableArrayListExtra("pictureList");
                if (picked != null && !picked.isEmpty()) {
                    deliver(new File(picked.get(0).getPath()));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void takePhoto() {
        // beforeCamera runs before the camera is launched, whatever the result turns out to be.
        if (getContext() instanceof PictureCallback) {
            ((PictureCallback) getContext()).beforeCamera();
        }
        permissionHelper.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), new ResultCallback() {
            @Override
            public void onResult(Intent data) {
                // With no output location in the intent, the camera app returns its image as a
                // Bitmap under the "data" extra; a null intent or a missing bitmap ends quietly.
                Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (photo == null) {
                    return;
                }
                File file = cacheFile();
                try (OutputStream out = new FileOutputStream(file)) {
                    // Quality 90 on the 0 to 100 scale of Bitmap.compress.
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    // On a write failure the exception message is shown and nothing is delivered.
                    ToastUtil.showToast(e.getMessage());
                    return;
                }
                deliver(file);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private File cacheFile() {
        // Named by the current time in milliseconds, inside the app's cache directory.
        return new File(getContext().getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg");
    }

    private void deliver(File file) {
        // The single file is wrapped in a list because onSuccess takes a list.
        if (getContext() instanceof PictureCallback) {
            List<File> files = new ArrayList<>();
            files.add(file);
            ((PictureCallback) getContext()).onSuccess(files);
        }
    }
}
