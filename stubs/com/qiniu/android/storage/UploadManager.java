package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;

/**
 * Stand-in for the Qiniu upload SDK's UploadManager. There is no storage server here, so no upload
 * can succeed: put checks what it can locally (a token is given, the file can be read) and then
 * completes, on the main thread, with a ResponseInfo saying why the upload failed.
 */
public final class UploadManager {
    private final Configuration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(File file, final String key, String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        final ResponseInfo info;
        if (token == null || token.isEmpty()) {
            info = new ResponseInfo(ResponseInfo.InvalidToken, "no token");
        } else if (file == null || !file.isFile() || !file.canRead()) {
            info = new ResponseInfo(ResponseInfo.InvalidFile, "file cannot be read: " + file);
        } else {
            info = new ResponseInfo(ResponseInfo.CannotConnectToHost, "no storage server");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, null);
            }
        });
    }
}
