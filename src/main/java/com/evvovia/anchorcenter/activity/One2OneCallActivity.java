/*
 * Hosts a CallSettingFragment in the fl_fragment container, with a title chosen by the integer
 * resource anchorCenterImageTitleType. Both the back icon and the system back key end in
 * onBackPressed, which finishes with RESULT_OK only when the fragment reports a successful update.
 */
package com.evvovia.anchorcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.fragment.CallSettingFragment;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

/**
 * 一对一通话设置界面
 */

@Route(path = "/YLAnchorCenter/One2OneCallActivity")
public class One2OneCallActivity extends BaseActivity {
    private CallSettingFragment callSettingFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_1v1call;
    }

    private void initView() {
        // Values 1 and 2 each pick their own title; any other value falls through to the default
        // title.
        if(ResourceUtil.getResInteger(R.integer.anchorCenterImageTitleType)==1){
            setTitle("主播封面设置");
        }else if(ResourceUtil.getResInteger(R.integer.anchorCenterImageTitleType)==2){
            setTitle("认证照片");
        }else{
            setTitle("形象展示设置");
        }
        callSettingFragment = new CallSettingFragment();
        addFragment(callSettingFragment, R.id.fl_fragment);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as too quick are dropped, so one gesture does
                // not trigger back twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a successful update the default back handling runs and the launcher gets no
        // RESULT_OK.
        if (callSettingFragment != null && callSettingFragment.isUpdateSuccess()) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
