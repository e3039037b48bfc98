/*
 * Lets one callback handle clicks from many views: each listener instance is fixed to one position
 * and, on a click, passes that position and the clicked view to the callback.
 */
package com.evvovia.base.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface Callback {
        void _internalCallbackOnClick(int position, View view);
    }
}
