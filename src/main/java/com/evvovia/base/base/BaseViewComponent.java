package com.evvovia.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A part of a screen built from a plain layout: the layout is inflated for the parent when the
 * component is made, then init() runs; addToParent() shows it, removeFromParent() takes it away.
 */
public abstract class BaseViewComponent {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mRootView;
    protected String mGroupName;

    public BaseViewComponent(Context context, ViewGroup parent) {
        mContext = context;
        mParentView = parent;
        mRootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void addToParent() {
        if (mParentView != null && mRootView.getParent() == null) {
            mParentView.addView(mRootView);
        }
    }

    public void removeFromParent() {
        if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }
}
