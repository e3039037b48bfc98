package com.evvovia.util.widget.gesture.core.animation;

/**
 * The open/close animation of a zoomable image, as PositionAnimatorProvider hands it out.
 */
public class PositionAnimator {
}
