package com.pandora.common.env;

import android.content.Context;

/**
 * Stand-in for the video SDK's Env: the app values the SDK was set up with (context, app id and
 * name, region) and its app-log client. The app never sets the SDK up, so each reads null.
 */
public class Env {
    /** The app-log client: a() gives the device id, c(listener) waits for one. */
    public interface AppLogClient {
        String a();

        void c(Object listener);
    }

    public static Context getApplicationContext() {
        return null;
    }

    public static String getAppID() {
        return null;
    }

    public static String getAppName() {
        return null;
    }

    public static String getAppRegion() {
        return null;
    }

    public static AppLogClient getAppLogClient() {
        return null;
    }
}
