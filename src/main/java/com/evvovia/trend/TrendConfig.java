/*
 * Holds LIMIT, a public constant of 10 that other code reads.
 */
package com.evvovia.trend;

public class TrendConfig {
    public static final int LIMIT = 10;
}
