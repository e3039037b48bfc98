package com.evvovia.util.lib.imageview.gesture.views.listeners;

import android.graphics.RectF;

import androidx.annotation.Nullable;

/**
 * Callback for View rect changes
 */
public interface RectUpdateListener {
    /**
     * rect may be null; alpha is delivered together with every rect update.
     */
    void updateRect(@Nullable RectF rect, float alpha);
}
