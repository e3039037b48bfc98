package com.evvovia.message.fragment;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.message.R;

/**
 * The reviews of every source (trends and short videos) in one list, for builds that hold short
 * videos.
 */
public class ReviewAllFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_empty_activity;
    }

    @Override
    protected void initView() {
        if (getChildFragmentManager().findFragmentById(R.id.fl) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl, new ReviewListFragment(0))
                    .commitNowAllowingStateLoss();
        }
    }
}
