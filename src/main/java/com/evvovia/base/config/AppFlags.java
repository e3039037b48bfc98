package com.evvovia.base.config;

public class AppFlags {
    /**
     * A sign-in is under way.
     */
    public static boolean signingIn;
    /**
     * The launcher screen is being shown.
     */
    public static boolean launching;
}
