/*
 * Shows a review list screen with a non-white status bar; the fragment placed in the fl container
 * is picked from the isVideo and containShortVideo boolean resources.
 */
package com.evvovia.message.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.message.R;
import com.evvovia.message.fragment.ReviewAllFragment;
import com.evvovia.message.fragment.ReviewListFragment;
import com.evvovia.util.utils.ResourceUtil;

@Route(path = "/YLMessage/ReviewsListActivity")
public class ReviewsListActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_empty_activity;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("评论列表");

        // isVideo is checked first, so when it is true ReviewListFragment(2) is shown even if
        // containShortVideo is also true; ReviewListFragment(1) appears only when both are false.
        if (ResourceUtil.getResBoolean(R.bool.isVideo)){
            showFragment(new ReviewListFragment(2),R.id.fl);
        }else if(ResourceUtil.getResBoolean(R.bool.containShortVideo)){
            showFragment(new ReviewAllFragment(),R.id.fl);
        }else{
            showFragment(new ReviewListFragment(1),R.id.fl);
        }
    }
}
