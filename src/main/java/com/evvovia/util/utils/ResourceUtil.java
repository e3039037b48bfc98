/*
 * Reads boolean, integer and string resources through the Application held by ApplicationUtil;
 * getInteger and getBoolean are aliases, and every call needs ApplicationUtil.onCreate to have
 * run.
 */
package com.evvovia.util.utils;

public class ResourceUtil {

    public static boolean getResBoolean(int id) {
        return ApplicationUtil.getInstance().getResources().getBoolean(id);
    }

    public static int getResInteger(int id) {
        return ApplicationUtil.getInstance().getResources().getInteger(id);
    }

    public static String getResString(int id) {
        return ApplicationUtil.getInstance().getResources().getString(id);
    }

    public static int getInteger(int id) {
        return getResInteger(id);
    }

    public static boolean getBoolean(int id) {
        return getResBoolean(id);
    }
}
