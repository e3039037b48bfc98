package com.evvovia.commonview;

/**
 * Each constant holds the number its name spells out.
 */
public class ViewIds {
    public static final int valueTwo = 2;
    public static final int valueSeven = 7;
    public static final int valueTen = 10;
}
