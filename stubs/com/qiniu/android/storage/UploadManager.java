package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the Qiniu upload SDK's UploadManager. Qiniu's storage cannot be reached here; the
 * storage it puts into is the one named by the system property "qiniu.server" (the server
 * stand-in sets it to itself): put checks what it can locally (a token is given, the file can be
 * read), posts the token, the key and the file (base64) to {@code <server>/qiniu/upload} and
 * completes, on the main thread, with the outcome and the storage's answer ({key, hash}). With no
 * storage named, or when it refuses, the upload fails with the reason.
 */
public final class UploadManager {
    public static final String SERVER_PROPERTY = "qiniu.server";

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(final File file, final String key, final String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        final String server = System.getProperty(SERVER_PROPERTY);
        if (token == null || token.isEmpty()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidToken, "no token"), null);
        } else if (file == null || !file.isFile() || !file.canRead()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file cannot be read: " + file), null);
        } else if (server == null) {
            complete(handler, key, new ResponseInfo(ResponseInfo.CannotConnectToHost, "no storage server"), null);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    upload(server, file, key, token, handler);
                }
            }, "qiniu-upload").start();
        }
    }

    private void upload(String server, File file, String key, String token, UpCompletionHandler handler) {
        try {
            FormBody body = new FormBody.Builder()
                    .add("token", token)
                    .add("key", key == null ? "" : key)
                    .add("file", Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())))
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(server + "/qiniu/upload").post(body).build()).execute()) {
                JSONObject answer = new JSONObject(response.body().string());
                if (answer.optInt("code") == 1) {
                    complete(handler, key, new ResponseInfo(200, null), answer.optJSONObject("retObj"));
                } else {
                    complete(handler, key, new ResponseInfo(answer.optInt("code"), answer.optString("msg")), answer);
                }
            }
        } catch (IOException | JSONException e) {
            complete(handler, key, new ResponseInfo(ResponseInfo.CannotConnectToHost, String.valueOf(e)), null);
        }
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                          final JSONObject response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
