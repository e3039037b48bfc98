/*
 * Mutable holder for one int priority set at construction.
 */
package com.evvovia.base.data;

public class PriorityHolder {

    public int priority;

    public PriorityHolder(int priority) {
        this.priority = priority;
    }
}
