/*
 * Watches the soft keyboard by acting as a global layout listener between start() and release().
 * On each layout pass it measures how far the visible window frame stops short of the root view's
 * bottom. It reports only when that gap differs from the last reported value. release() must be
 * called when the screen goes away, or the callbacks continue.
 */
package com.evvovia.util.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the soft keyboard over a screen: after start(), each change of the keyboard's height
 * is reported (changeType 1 when it opens or resizes, 0 when it closes, with height 0).
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int changeType, int height);
    }

    private final Activity activity;
    private final View rootView;
    private final KeyboardHeightListener listener;
    private int lastHeight;

    public KeyboardHelper(Activity activity, View rootView, KeyboardHeightListener listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
    }

    public void start() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes are ignored while the activity is finishing, so the listener gets no calls
        // during teardown.
        if (activity.isFinishing()) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // For example, a root view 2400 px tall with a visible frame ending at 1500 gives a height
        // of 900 px.
        int height = rootView.getRootView().getHeight() - visible.bottom;
        // A negative gap is clamped to 0 and treated as closed.
        if (height < 0) {
            height = 0;
        }
        // lastHeight starts at 0, so a keyboard that is already closed when start() is called
        // produces no call.
        if (height != lastHeight) {
            lastHeight = height;
            listener.onKeyboardHeightChanged(height > 0 ? 1 : 0, height);
        }
    }
}
