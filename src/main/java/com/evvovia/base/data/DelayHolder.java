/*
 * Mutable holder for one long delay value set at construction.
 */
package com.evvovia.base.data;

public class DelayHolder {
    public long delay;

    public DelayHolder(long delay) {
        this.delay = delay;
    }
}
