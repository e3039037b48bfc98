package com.evvovia.util.lib.imageview.gesture.views.listeners;

import com.evvovia.util.widget.gesture.core.animation.PositionAnimator;

/**
 * Implement this interface and provide the {@link PositionAnimator} instance.
 */
public interface PositionAnimatorProvider {
    /**
     * Implementers return the PositionAnimator they own; callers never create one here.
     */
    PositionAnimator getPositionAnimator();
}
