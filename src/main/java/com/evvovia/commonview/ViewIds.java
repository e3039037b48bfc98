package com.evvovia.commonview;

/**
 * Each constant holds the number its name spells out.
 */
public class ViewIds {
    public static final int valueTwo = 2;
    public static final int valueSeven = 7;
    public static final int valueTen = 10;
    /** Data-binding variable ids of this module's layouts. */
    public static final int bean = 1;
    public static final int markSrc = 3;
}
