package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stand-in for the OAID SDK's JLibrary: InitEntry loads the SDK's native part on a device. There is
 * none here, so it does nothing.
 */
public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
