package com.evvovia.livecommon;

/**
 * Each name spells its value, so changing a value makes its name wrong.
 */
public class LiveCommonConstants {
    public static final int TWO = 2;
    public static final int TEN = 10;
    /** Data-binding variable ids of this module's layouts. */
    public static final int viewModel = 5;
    public static final int bean = 2;
}
