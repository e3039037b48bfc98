package com.evvovia.mob;

import android.os.Handler;
import android.os.Looper;

/**
 * Third-party sign-in (QQ, WeChat). No sign-in service is reachable from this build, so every
 * request is answered as cancelled by the user.
 */
public class MobLoginManager {
    private static final MobLoginManager INSTANCE = new MobLoginManager();

    public static MobLoginManager getInstance() {
        return INSTANCE;
    }

    public void authorize(String platform, final MobLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCancel();
            }
        });
    }
}
