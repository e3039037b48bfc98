/*
 * Stand-in for the SVGA player's SVGACallback, with the names the app's code overrides:
 * onFinished() when the animation has finished, onRepeat() when it repeats, onStep(...) per frame.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onFinished() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
