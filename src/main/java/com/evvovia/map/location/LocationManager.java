package com.evvovia.map.location;

import android.content.Context;
import android.location.Location;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

/**
 * The device's location for the app: startLocation reads the latest fix the system holds (GPS,
 * then network) and keeps its coordinates in the cache under "latitude" and "longitude" (floats),
 * where the lists that sort by distance read them.
 */
public class LocationManager {
    private static LocationManager instance;

    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void startLocation() {
        Context context = ApplicationUtil.getInstance();
        if (context == null) {
            return;
        }
        android.location.LocationManager system =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (system == null) {
            return;
        }
        Location location = null;
        try {
            for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER,
                    android.location.LocationManager.NETWORK_PROVIDER}) {
                if (location == null && system.isProviderEnabled(provider)) {
                    location = system.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            // the location permission was refused: the cached coordinates stay
            return;
        }
        if (location != null) {
            CacheManager.getInstance().put("latitude", (float) location.getLatitude());
            CacheManager.getInstance().put("longitude", (float) location.getLongitude());
        }
    }

    public void stopLocation() {
        // startLocation reads one fix and asks for no updates, so there is nothing to end.
    }
}
