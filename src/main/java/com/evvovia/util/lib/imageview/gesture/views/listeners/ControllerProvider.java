package com.evvovia.util.lib.imageview.gesture.views.listeners;

import com.evvovia.util.widget.gesture.core.GestureController;

/**
 * Internal interface implementation to return GestureController instance.
 */
public interface ControllerProvider {
    /**
     * Implementers return their GestureController instance through this method.
     */
    GestureController getController();
}
