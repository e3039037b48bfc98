/*
 * Holds one public static integer, version, fixed at 2.
 */
package com.evvovia.homepage;

public class HomePageConstants {

    public static final int version = 2;
}
