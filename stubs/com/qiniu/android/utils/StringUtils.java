package com.qiniu.android.utils;

/**
 * Stand-in for the Qiniu upload SDK's StringUtils: the string check the app uses.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, "" and strings of white space only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
