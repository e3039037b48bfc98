/*
 * Builds one OkHttp client with 20000 ms timeouts and full-body logging, hands it to OkGo, and
 * makes tagged POST requests against a base URL. The order of use is getInstance, then init(app),
 * then setBaseUrl, then get or post. The requests come back unsent, so the caller attaches a
 * callback and runs them. The static helpers read session values from CacheManager. A token or uid
 * falls back to the visitor value only when the main value is empty or 0 and tourist mode is on.
 */
package com.evvovia.base.http;

import android.app.Application;
import android.text.TextUtils;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.LogUtil;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class HttpManager {
    /**
     * Media type for the body that post builds, so the body is sent as UTF-8 JSON.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private String baseUrl;
    private String language;
    private OkHttpClient client;

    /**
     * Created lazily by getInstance, so every caller shares the client, baseUrl and language held
     * here.
     */
    private static HttpManager instance;

    public static int getTimeout() {
        return 10 * 1000;
    }
    public static int getRetryCount() {
        return 3;
    }
    public static String getEmptyString() {
        return "";
    }
    public static boolean isTouristMode() {
        // The flag is stored as an int, and only the value 1 counts as tourist mode: 0 or 2 both
        // give false.
        int mode = (int) CacheManager.getInstance().get("otherTouristMode", 0);
        return mode == 1;
    }
    public static HttpManager getInstance() {
        if(instance == null)
        {
            synchronized (HttpManager.class)
            {
                if(instance == null)
                {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static String getDeviceId() {
        return AppInfoUtil.getOsVersion();
    }
    public static String getPlatform() {
        return "android";
    }
    public static String getToken() {
        // A non-empty main token always wins. For example, token "" with otherTouristMode 1
        // returns visitorUserToken, while with mode 0 it returns the empty token.
        String token = CacheManager.getInstance().get("token", "");
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        if (HttpManager.isTouristMode()) {
            token = CacheManager.getInstance().get("visitorUserToken", "");
        }
        return token;
    }

    public static long getUid() {
        // Same fallback as getToken, with 0 as the missing value: uid 0 in tourist mode gives
        // visitorUserID, and outside tourist mode it stays 0.
        long uid = (long) CacheManager.getInstance().get("uid", (long)0);
        if (uid != 0) {
            return uid;
        }
        if (HttpManager.isTouristMode()) {
            uid = (long) CacheManager.getInstance().get("visitorUserID", (long)0);
        }
        return uid;
    }

    public static boolean isLoggedIn() {
        long uid = (long) CacheManager.getInstance().get("uid", (long)0);
        String sig = CacheManager.getInstance().get("userSig", "");
        // Checks only the main uid and userSig, so a visitor id that getUid falls back to never
        // counts as logged in.
        return uid != 0 && !TextUtils.isEmpty(sig);
    }

    public static boolean requireLogin() {
        boolean isLoggedIn = isLoggedIn();

        // Opens the login screen by its router path and still returns false, so the caller can
        // drop the action that needed a login.
        if (!isLoggedIn){
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/loginpage/LoginActivity")
                    .navigation();
        }

        return isLoggedIn;
    }

    public static String urlEncode(String url) {
        // Null and empty input both log and return an empty string instead of throwing.
        if ((((url) == null) || (url.equals("")))) {
            LogUtil.log("toURLEncoded error:" + url);
            return "";
        }

        try {
            // The bytes are read back as UTF-8 and then form-encoded, so "a b&c" becomes
            // "a+b%26c". Any exception also returns an empty string.
            String str = new String(url.getBytes(), "UTF-8");
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception localException) {
            LogUtil.log("toURLEncoded error:" + url);
            return "";
        }
    }
    public void cancelTag(String tag) {
        // Cancels requests carrying this tag on the client built in init. get uses its param as
        // the tag, and post uses its tag argument.
        com.lzy.okgo.OkGo.cancelTag(this.client, tag);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The client is kept for cancelTag and also handed, with app, to the object from
     * com.lzy.okgo.OkGo.getInstance().
     */
    public void init(Application app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20000L, TimeUnit.MILLISECONDS); //设置连接超时时间
        builder.readTimeout(20000L,TimeUnit.MILLISECONDS); //设置读取超时时间
        builder.writeTimeout(20000L,TimeUnit.MILLISECONDS); //设置写入超时时间
        // OkHttp retries failed connections itself, and OkGo's own retry count is set to 0 below.
        builder.retryOnConnectionFailure(true);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor("http");
        httpLoggingInterceptor.setLogLevel(Level.INFO);
        httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.PrintLevel.BODY);
        builder.addInterceptor(httpLoggingInterceptor);

        this.client = builder.build();
        com.lzy.okgo.OkGo okGo = com.lzy.okgo.OkGo.getInstance();
        okGo.init(app);
        okGo.setOkHttpClient(this.client);  //设置Okhttp对象
        // No response caching, so each request goes to the network.
        okGo.setCacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE);   //全局统一缓存模式
        okGo.setRetryCount(0);
    }


    public com.lzy.okgo.request.PostRequest get(String path, String param) {
        // Builds a POST to baseUrl+path; param becomes only the tag, and language is added as a
        // form parameter. If setBaseUrl was never called, the URL starts with the text "null".
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(baseUrl+path)
                .headers("Connection","keep-alive")
                .tag(param)
                .params("language",language);
        return request;
    }

    public com.lzy.okgo.request.PostRequest post(String path, String param, String tag) {
        // param is sent as the JSON body unchanged, and tag is separate, so a request can be
        // cancelled by a name unrelated to its payload.
        RequestBody body = RequestBody.create(JSON_TYPE, param);
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(baseUrl+path)
                .headers("Connection","keep-alive")
                .tag(tag)
                .upRequestBody(body)
                .params("language",language);
        return request;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
