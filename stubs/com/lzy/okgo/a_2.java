/*
 * Stand-in for OkGo's entry point (not served by any registry), under the shortened names the app
 * calls: h() the shared instance, k() init with the application, n() the OkHttp client the requests
 * run on, m() the cache mode, o() the retry count, l() a new request for a URL, a() cancelling a
 * client's calls by tag. The requests themselves run through OkHttp (com.lzy.okgo.request.PostRequest).
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private Application context;
    private OkHttpClient client;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private int retryCount;

    public static a_2 h() {
        return INSTANCE;
    }

    public static PostRequest l(String url) {
        return new PostRequest(url);
    }

    public static void a(OkHttpClient client, Object tag) {
        if (client == null || tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public a_2 k(Application app) {
        this.context = app;
        return this;
    }

    public a_2 n(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public a_2 m(CacheMode mode) {
        this.cacheMode = mode;
        return this;
    }

    public a_2 o(int count) {
        this.retryCount = Math.max(count, 0);
        return this;
    }

    public Application getContext() {
        return context;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** The client set through n(), or a plain one when the app set none. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
