/*
 * Mutable pair of int columns and rows, both starting at zero.
 */
package com.evvovia.base.data;

public class DimensionHolder {

    public int columns;
    public int rows;
}
