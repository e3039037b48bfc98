/*
 * Mutable holder for one int size set at construction.
 */
package com.evvovia.base.data;

public class SizeHolder {

    public int size;

    public SizeHolder(int size) {
        this.size = size;
    }
}
