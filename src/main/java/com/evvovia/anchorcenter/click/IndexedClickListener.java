/*
 * Turns a view click into a callback that carries a position fixed at construction, so one
 * callback can serve many views, each with its own listener instance.
 */
package com.evvovia.anchorcenter.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final IndexedClickCallback callback;
    final int position;

    public IndexedClickListener(IndexedClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface IndexedClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
