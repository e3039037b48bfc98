/*
 * Loads two resource arrays, the bottom entry names and ids, once at class initialization through
 * the application's resources. Both getters return those same instances to every caller.
 */
package com.evvovia.me;

import android.content.res.TypedArray;

import com.evvovia.util.utils.ApplicationUtil;

public class MeBottomResources {

    /**
     * Read when the class first loads, so ApplicationUtil must already be able to give an instance
     * by then.
     */
    private static String[] bottomNames = ApplicationUtil.getInstance().getResources().getStringArray(R.array.me_bottom_names);
    private static TypedArray bottomIds = ApplicationUtil.getInstance().getResources().obtainTypedArray(R.array.me_bottom_ids);

    public static TypedArray getBottomIds() {
        return bottomIds;
    }

    public static String[] getBottomNames() {
        return bottomNames;
    }

}
