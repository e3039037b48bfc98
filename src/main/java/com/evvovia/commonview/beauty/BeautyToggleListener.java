/*
 * Receives whether a beauty feature has been turned on or off.
 */
package com.evvovia.commonview.beauty;

public interface BeautyToggleListener {
    void onEnabledChanged(boolean isEnabled);
}
