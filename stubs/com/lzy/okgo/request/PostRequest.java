/*
 * Stand-in for OkGo's POST request (not served by any registry): headers, a tag, params (form
 * fields; with a body set through upRequestBody they go to the query string instead) and execute,
 * which sends the request as a POST through OkHttp on the client set in com.lzy.okgo.OkGo and hands
 * the body text to the callback on the main thread.
 *
 * Setting: when the system property "app.server" (or else the environment variable APP_SERVER)
 * holds a base URL such as http://127.0.0.1:8080, every request goes there instead of the scheme,
 * host and port it was built with; its path and query stay as they are. Unset, the URL is used as
 * given.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    public static final String SERVER_PROPERTY = "app.server";
    public static final String SERVER_ENV = "APP_SERVER";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private Object tag;
    private RequestBody body;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return this;
    }

    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest upRequestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    /** isReplace (true by default) replaces an earlier value of the key; false adds another. */
    public PostRequest params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return this;
        }
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return this;
    }

    public PostRequest params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public void execute(final StringCallback callback) {
        final Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(callback, new com.lzy.okgo.model.Response<String>(null, e, null), false);
            return;
        }
        final OkGo okGo = OkGo.getInstance();
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && retried < okGo.getRetryCount()) {
                    retried++;
                    okGo.getOkHttpClient().newCall(request).enqueue(this);
                    return;
                }
                deliver(callback, new com.lzy.okgo.model.Response<String>(null, e, null), false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliver(callback, new com.lzy.okgo.model.Response<String>(null, e, response), false);
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    deliver(callback, new com.lzy.okgo.model.Response<>(text, null, response), true);
                } else {
                    IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                    deliver(callback, new com.lzy.okgo.model.Response<>(text, e, response), false);
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final com.lzy.okgo.model.Response<String> response, final boolean success) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }

    private Request buildRequest() {
        HttpUrl target = HttpUrl.get(serverUrl(url));
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (body != null) {
            HttpUrl.Builder query = target.newBuilder();
            for (Map.Entry<String, List<String>> param : params.entrySet()) {
                for (String value : param.getValue()) {
                    query.addQueryParameter(param.getKey(), value);
                }
            }
            return builder.url(query.build()).post(body).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            for (String value : param.getValue()) {
                form.add(param.getKey(), value);
            }
        }
        return builder.url(target).post(form.build()).build();
    }

    /** The URL with its scheme, host and port replaced by the "app.server" setting, if set. */
    static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            server = System.getenv(SERVER_ENV);
        }
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl given = HttpUrl.get(url);
        HttpUrl base = HttpUrl.get(server);
        return given.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
