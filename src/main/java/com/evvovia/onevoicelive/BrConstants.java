/*
 * Holds two public integer constants, ALL_ID as 0 and MAX_ID as 10, with no logic.
 */
package com.evvovia.onevoicelive;

public class BrConstants {
    public static final int ALL_ID = 0;
    public static final int MAX_ID = 10;
}
