package com.evvovia.base.constants;

public class LiveStatus {
    /**
     * True while a one-to-one call screen is open.
     */
    public static boolean inOneToOneLive;
}
