/*
 * Mutable pair of a long total and an int flags value.
 */
package com.evvovia.base.data;

public class TotalFlagsHolder {
    public long total;

    public int flags;
}
