/*
 * Ties a fixed position to a click listener so many views can share one callback and still report
 * which index was tapped; each click forwards that position and the clicked view.
 */
package com.evvovia.main.listener;

import android.view.View;

public final class IndexClickListener implements android.view.View.OnClickListener {
    final int position;
    final IndexClickListener.ClickCallback callback;

    public IndexClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback._internalCallbackOnClick(this.position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View v);
    }
}
