/*
 * Stand-in for the SVGA player's SVGACallback, with the names the app's code overrides: a() when
 * the animation has finished, c() when it repeats, onStep(...) (shortened: b(...)) per frame.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    /** onFinished under its shortened name. */
    default void a() {
    }

    /** onStep under its shortened name. */
    default void b(int frame, double percentage) {
    }

    /** onRepeat under its shortened name. */
    default void c() {
    }

    default void onStep(int frame, double percentage) {
    }
}
