/*
 * Mutable holder for one long offset set at construction.
 */
package com.evvovia.base.data;

public class OffsetHolder {

    public long offset;

    public OffsetHolder(long offset) {
        this.offset = offset;
    }
}
