package com.evvovia.util.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Location helpers: whether location (GPS) is on and allowed, and the system page to turn it on.
 */
public class ActivityStackUtils {

    public static boolean isGpsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isGpsEnabled(Context context) {
        return isGpsOpen(context);
    }

    /**
     * True when location is on and the app may read it.
     */
    public static boolean isPermissionGranted(Activity activity) {
        return isGpsOpen(activity) && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the system location settings; the result comes back under requestCode.
     */
    public static void openGpsSettings(FragmentActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
