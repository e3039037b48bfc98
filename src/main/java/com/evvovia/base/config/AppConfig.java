/*
 * Two process-wide flags, each false until some code sets it.
 */
package com.evvovia.base.config;

public class AppConfig {
    public static boolean isTourist;
    public static boolean isDebug;
}
