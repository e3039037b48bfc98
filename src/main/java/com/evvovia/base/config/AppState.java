/*
 * One process-wide flag, false until some code sets it.
 */
package com.evvovia.base.config;

public class AppState {
    public static boolean inVideoCall;
}
