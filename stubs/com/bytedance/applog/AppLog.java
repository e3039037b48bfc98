package com.bytedance.applog;

import android.content.Context;

/**
 * Stand-in for the ByteDance AppLog SDK: keeps the config it was started with and the
 * encrypt-and-compress switch. It collects and sends nothing.
 */
public class AppLog {
    private static volatile InitConfig initConfig;
    private static volatile boolean encryptAndCompress = true;

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig config) {
        initConfig = config;
    }
}
