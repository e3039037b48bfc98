/*
 * Opens a fixed-title screen holding one RecommendVideoFragment2, created with true, in
 * layoutContain. It also requests a non-white status bar from the base activity.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.shortvideo.fragment.RecommendVideoFragment2;

@Route(path = "/YLMain/ShortVideoActivity")
public class ShortVideoActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_short_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("短视频");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        RecommendVideoFragment2 recommendVideoFragment = new RecommendVideoFragment2(true);
        transaction.replace(R.id.layoutContain, recommendVideoFragment);
        transaction.commit();

        // commit only schedules the transaction. So setShowed(true) is set on the fragment object
        // before the fragment manager attaches it to this activity.
        recommendVideoFragment.setShowed(true);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

}
