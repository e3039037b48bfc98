/*
 * Holds two shared integer constants for the anchor center module.
 */
package com.evvovia.anchorcenter;

public class AnchorCenterConstants {

    public static final int first = 2;

    public static final int second = 3;
}
