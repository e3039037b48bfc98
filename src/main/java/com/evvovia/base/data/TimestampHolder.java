/*
 * Mutable holder for one long timestamp set at construction.
 */
package com.evvovia.base.data;

public class TimestampHolder {

    public long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
