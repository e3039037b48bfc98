package com.evvovia.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the plain (no data binding) pages. The layout is inflated once; initView and initData
 * run when the view is created. mShowed tells whether the page is the one on screen in its pager.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mParentView;
    protected boolean mShowed;
    private int loadCount;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mParentView == null) {
            mParentView = inflater.inflate(getLayoutId(), container, false);
        } else if (mParentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mParentView.getParent()).removeView(mParentView);
        }
        return mParentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHintFragment();
    }

    /**
     * Called whenever the visible hint changes.
     */
    public void getUserVisibleHintFragment() {
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    /**
     * Loads the page's data; isFirstLoadData() is true during the first call.
     */
    public void loadData() {
        loadCount++;
    }

    /**
     * Reloads the page's data from its start; pages with a list override it.
     */
    public void refreshData() {
    }

    public boolean isFirstLoadData() {
        return loadCount == 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseFragment();
    }

    public void onResumeFragment() {
    }

    public void onPauseFragment() {
    }
}
