/*
 * Two event key strings, plus the live room id, which is 0 until set.
 */
package com.evvovia.base.config;

public class LiveConfig {
    public static final String EVENT_ROOM_TYPE_SELECTED = "EVENT_ROOM_TYPE_SELECTED";
    public static final String EVENT_ROOM_TYPE_UPDATED = "EVENT_ROOM_TYPE_UPDATED";

    public static long liveRoomId;
}
