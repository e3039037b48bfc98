/*
 * Holds a single shared constant, LIMIT, whose value is 10.
 */
package com.evvovia.one2onelive;

public class OneToOneConstants {
    public static final int LIMIT = 10;
}
