/*
 * Trims strings to a set length with a trailing "." and turns null or empty input into "";
 * truncate uses a limit of 5 characters.
 */
package com.evvovia.util.utils;

import android.text.TextUtils;

public class EllipsisUtil {
    public static String truncate(String input) {
        return truncateTo(input, true, 5);
    }

    /**
     * Example: "abcdefg" with count 5 gives "abcde."; a string of exactly count characters is
     * kept. With truncate false, only null or empty input changes.
     */
    public static String truncateTo(String input, boolean truncate, int count) {
        if (!TextUtils.isEmpty(input) && truncate) {
            if (input.length() > count) {
                input = input.substring(0, count) + ".";
            }
        } else if (TextUtils.isEmpty(input)) {
            input = "";
        }
        return input;
    }

    public static String nullToEmpty(String input) {
        return truncateTo(input, false, 0);
    }
}
