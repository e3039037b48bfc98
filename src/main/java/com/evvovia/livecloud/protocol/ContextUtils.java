/*
 * Holds the application context statically once Android runs onCreate; getContext returns null
 * before that point.
 */
package com.evvovia.livecloud.protocol;

import android.app.Application;
import android.content.Context;

public class ContextUtils extends Application{

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
