package com.evvovia.util.permission.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "draw over other apps" permission the floating call window needs.
 */
public class SystemPermissionChecker {
    private static final SystemPermissionChecker INSTANCE = new SystemPermissionChecker();

    public static SystemPermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public boolean checkPermission(Context context) {
        return hasPermission(context);
    }

    /**
     * Opens the system page where the user grants it to this app.
     */
    public void requestPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
