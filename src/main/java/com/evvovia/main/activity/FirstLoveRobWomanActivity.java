/*
 * Hosts the screen titled 抢聊 with a FirstLoveRobWomanChatFragment: onCreate sets the title and
 * swaps a new fragment into the layoutContain container of activity_anchor_meet.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.FirstLoveRobWomanChatFragment;

/**
 * 抢聊
 */

@Route(path = "/YLMain/FirstLoveRobWomanActivity")
public class FirstLoveRobWomanActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("抢聊");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        FirstLoveRobWomanChatFragment fragment = new FirstLoveRobWomanChatFragment();
        transaction.replace(R.id.layoutContain, fragment);
        // No setShowed call follows, unlike FirstLoveRobManActivity, so the fragment keeps
        // whatever shown state it starts with.
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
