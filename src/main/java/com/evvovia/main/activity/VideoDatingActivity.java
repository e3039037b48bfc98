/*
 * Opens a fixed-title screen holding one One2OneNewFragment3, created with true, in layoutContain.
 * It also requests a non-white status bar from the base activity.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.One2OneNewFragment3;

@Route(path = "/YLMain/VideoDatingActivity")
public class VideoDatingActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_dating;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("视频约会");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        One2OneNewFragment3 one2OneNewFragment = new One2OneNewFragment3(true);
        transaction.replace(R.id.layoutContain, one2OneNewFragment);
        transaction.commit();

        // commit only schedules the transaction, so this setShowed(true) call reaches the fragment
        // instance before the fragment manager attaches it.
        one2OneNewFragment.setShowed(true);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
