/*
 * Every value is read through Resources.getSystem(), so the results come from the device's display
 * metrics and not from any activity's configuration.
 */
package com.evvovia.util.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp-to-pixel sums from the device's display metrics.
 */
public class DensityUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which truncates to 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenWidthDp() {
        return (int) (metrics().widthPixels / metrics().density);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform dimen status_bar_height; if that id is not found, the result is 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
