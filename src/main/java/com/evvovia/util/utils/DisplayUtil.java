/*
 * Passes screen width and dp-to-pixel conversion straight through to DensityUtils.
 */
package com.evvovia.util.utils;

/**
 * Another name for DensityUtils' sums.
 */
public class DisplayUtil {

    public static int getScreenWidth() {
        return DensityUtils.getScreenWidth();
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
