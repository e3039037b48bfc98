/*
 * Hosts the 1v1通话 screen: onCreate sets that title and places a new MeetAnchorFragment into
 * layoutContain of the shared activity_anchor_meet layout.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.MeetAnchorFragment;

/**
 * 1v1通话
 */

@Route(path = "/YLMain/MeetAnchorActivity")
public class MeetAnchorActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("1v1通话");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        MeetAnchorFragment fragment = new MeetAnchorFragment();
        // The fragment gets no arguments and no shown flag, unlike ChatLocalActivity and
        // FirstLoveRobManActivity.
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
