package com.evvovia.util.utils;

import android.util.Log;

/**
 * The app's log lines; debug lines are written only in a debuggable build.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void print(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (ApplicationUtil.debuggable) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
