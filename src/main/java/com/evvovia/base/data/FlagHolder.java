/*
 * Mutable holder for one boolean enabled flag set at construction.
 */
package com.evvovia.base.data;

public class FlagHolder {

    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
