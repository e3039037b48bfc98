/*
 * Shows the one-to-one call record screen: onCreate sets the title and adds a new
 * CallRecordFragment to the fl_fragment container, which does all the list work. The status bar is
 * not drawn in the white style, as isStatusBarWhite returns false.
 */
package com.evvovia.anchorcenter.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.fragment.CallRecordFragment;
import com.evvovia.base.activty.BaseActivity;

/**
 * 一对一通话记录页面
 */
@Route(path = "/YLAnchorCenter/One2OneCallRecordActivity")
public class One2OneCallRecordActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one2one_call_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("通话记录");
        CallRecordFragment newInstance = new CallRecordFragment();

        addFragment(newInstance, R.id.fl_fragment);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
