/*
 * A LinearLayoutManager that attaches a PagerSnapHelper when its RecyclerView is attached, so a
 * fling settles on one item at a time. A flag turns off scrolling in both directions without
 * detaching anything.
 */
package com.evvovia.util.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves one full page at a time; scrolling can be switched off.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean scrollEnabled = true;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The helper is attached only when no fling listener is set yet, because
        // attachToRecyclerView throws if a different OnFlingListener is already installed.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // While disabled, drags and flings in the layout's orientation are refused; re-enabling
        // restores the base class's answer.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
