package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's CrashReport: keeps whether crash reporting was started and the app version
 * crashes would be filed under. No report is ever sent.
 */
public class CrashReport {
    private static volatile boolean initialized;
    private static volatile String appVersion;

    public static void initCrashReport(Context context) {
        initialized = true;
    }

    public static void setAppVersion(Context context, String version) {
        appVersion = version;
    }
}
