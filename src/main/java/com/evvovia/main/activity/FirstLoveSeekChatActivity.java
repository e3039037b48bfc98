/*
 * Hosts the screen titled 求聊: onCreate sets the title, then replaces whatever is in layoutContain
 * with a new FirstLoveSeekChatFragment, which does the actual work.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.FirstLoveSeekChatFragment;

/**
 * 求聊
 */

@Route(path = "/YLMain/FirstLoveSeekChatActivity")
public class FirstLoveSeekChatActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("求聊");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        FirstLoveSeekChatFragment fragment = new FirstLoveSeekChatFragment();
        // Each run of onCreate commits a brand-new fragment built with no arguments, so nothing
        // from the intent reaches it.
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
