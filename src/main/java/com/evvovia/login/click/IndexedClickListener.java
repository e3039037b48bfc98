/*
 * Forwards every click to one shared callback along with the fixed index given at construction, so
 * a single callback can serve many views and tell them apart.
 */
package com.evvovia.login.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final int index;
    final ItemClickCallback callback;

    public IndexedClickListener(ItemClickCallback cb, int index) {
        this.callback = cb;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(index, view);
    }

    public interface ItemClickCallback {
        void _internalCallbackOnClick(int index, View view);
    }
}
