/*
 * Adapts View.OnClickListener into a callback that also receives an int position. One
 * ClickCallback can then serve many views and tell them apart by the index each listener was built
 * with.
 */
package com.evvovia.money.click;

import android.view.View;

/**
 * 带有position的click listener
 */
public final class PositionClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the value fixed in the constructor, so a listener has to be rebuilt if
        // its item moves.
        callback._internalCallbackOnClick(position, v);
    }

    /**
     * 回调接口
     */
    public interface ClickCallback {
        /**
         * 点击事件
         */
        void _internalCallbackOnClick(int position, View v);
    }
}
