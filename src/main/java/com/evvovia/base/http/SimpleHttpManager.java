/*
 * A second singleton that builds its own OkHttp client with 20000 ms timeouts, connection retry
 * and body logging, then registers it with OkGo. It offers only get and setBaseUrl. It has no
 * post, no cancelTag and no session helpers, so JSON bodies and cancelling go through HttpManager.
 * The order of use is getInstance, then init(app), then setBaseUrl, then get.
 */
package com.evvovia.base.http;

import android.app.Application;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class SimpleHttpManager {
    private String baseUrl;
    private String language;
    private OkHttpClient client;

    /**
     * Created lazily by getInstance, so every caller shares the baseUrl set here. It is separate
     * from HttpManager's base URL.
     */
    private static SimpleHttpManager instance;

    static {
        MediaType.parse("application/json; charset=utf-8");
    }

    public static SimpleHttpManager getInstance() {
        if(instance == null)
        {
            synchronized (SimpleHttpManager.class)
            {
                if(instance == null)
                {
                    instance = new SimpleHttpManager();
                }
            }
        }
        return instance;
    }


    /**
     * Uses the same 20000 ms timeouts and logging as HttpManager.init. Both hand their client to
     * the same com.lzy.okgo.OkGo.getInstance() object.
     */
    public void init(Application app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 20*1000 is an int 20000 widened to long, the same value as the 20000L in HttpManager.
        builder.connectTimeout(20*1000, TimeUnit.MILLISECONDS); //设置连接超时时间
        builder.readTimeout(20*1000,TimeUnit.MILLISECONDS); //设置读取超时时间
        builder.writeTimeout(20*1000,TimeUnit.MILLISECONDS); //设置写入超时时间
        builder.retryOnConnectionFailure(true);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor("http");
        httpLoggingInterceptor.setLogLevel(Level.INFO);
        httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.PrintLevel.BODY);
        builder.addInterceptor(httpLoggingInterceptor);

        this.client = builder.build();
        com.lzy.okgo.OkGo okGo = com.lzy.okgo.OkGo.getInstance();
        okGo.init(app);
        okGo.setOkHttpClient(this.client);  //设置Okhttp对象
        okGo.setCacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE);   //全局统一缓存模式
        // OkGo's retry is 0, so only OkHttp's connection retry set above can repeat a request.
        okGo.setRetryCount(0);
    }


    public com.lzy.okgo.request.PostRequest get(String path, String param) {
        // Builds an unsent POST to baseUrl+path, tagged with param and carrying language as a form
        // parameter. If setBaseUrl was never called, the URL starts with the text "null".
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(baseUrl+path)
                .headers("Connection","keep-alive")
                .tag(param)
                .params("language",language);
        return request;
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
