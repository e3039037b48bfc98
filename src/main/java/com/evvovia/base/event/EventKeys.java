/*
 * Holds one string key whose value equals its constant's name.
 */
package com.evvovia.base.event;

public class EventKeys {
    public static final String SHOW_MUSIC_UPLOAD = "SHOW_MUSIC_UPLOAD";
}
