/*
 * Mutable visible flag, false by default or set through the constructor.
 */
package com.evvovia.base.data;

public class VisibilityHolder {

    public boolean visible;

    public VisibilityHolder() {
    }

    public VisibilityHolder(boolean visible) {
        this.visible = visible;
    }
}
