/*
 * One process-wide flag, false until some code sets it.
 */
package com.evvovia.base.config;

public class RoomState {
    public static boolean active;
}
