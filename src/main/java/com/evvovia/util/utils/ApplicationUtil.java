/*
 * Application subclass that stores itself and its application context in statics during onCreate,
 * so other helpers can reach them without being passed a context; both stay null until onCreate
 * runs.
 */
package com.evvovia.util.utils;

import android.app.Application;
import android.content.Context;

public class ApplicationUtil extends Application {

    public static boolean debuggable;

    private static ApplicationUtil instance;

    public static ApplicationUtil getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }

    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }
}
