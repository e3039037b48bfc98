/*
 * Keeps one room id in a static field that any code in the process can read or set.
 */
package com.evvovia.base.live;

public class LiveContext {
    public static long roomId;
}
