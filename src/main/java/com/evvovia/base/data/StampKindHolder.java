/*
 * Mutable pair of a long stamp and an int kind.
 */
package com.evvovia.base.data;

public class StampKindHolder {

    public long stamp;

    public int kind;
}
