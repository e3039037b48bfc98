package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ByteDance ad SDK's TTAdSdk. Init keeps the config and reports success on the
 * main thread; there is no ad server here, so no ad would ever be there to load or show.
 */
public class TTAdSdk {
    private static volatile TTAdConfig config;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig, final InitCallback callback) {
        config = adConfig;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.success();
                }
            });
        }
    }
}
