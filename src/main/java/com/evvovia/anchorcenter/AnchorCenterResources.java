/*
 * Loads two string resource arrays once, at class initialization, and hands out the same shared
 * instances, so ApplicationUtil must already hold a live instance before either getter is first
 * called.
 */
package com.evvovia.anchorcenter;

import android.content.res.TypedArray;

import com.evvovia.util.utils.ApplicationUtil;

public class AnchorCenterResources {

    private static String[] names = ApplicationUtil.getInstance().getResources().getStringArray(R.array.anchor_center_names);
    private static TypedArray ids = ApplicationUtil.getInstance().getResources().obtainTypedArray(R.array.anchor_center_ids);

    public static TypedArray getIds() {
        return ids;
    }

    public static String[] getNames() {
        return names;
    }
}
