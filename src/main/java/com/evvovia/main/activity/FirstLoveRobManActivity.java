/*
 * Hosts the screen titled 抢聊 with a FirstLoveRobManChatFragment2: onCreate sets the title, swaps a
 * fresh instance into layoutContain and flags it as shown.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.FirstLoveRobManChatFragment2;

/**
 * 抢聊
 */

@Route(path = "/YLMain/FirstLoveRobManActivity")
public class FirstLoveRobManActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Uses activity_anchor_meet, the same layout as the other single-fragment chat screens
        // here, which supplies the layoutContain container.
        return R.layout.activity_anchor_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("抢聊");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        FirstLoveRobManChatFragment2 fragment = new FirstLoveRobManChatFragment2();
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
        // The flag is set while the committed transaction is still pending, so the fragment is not
        // attached yet.
        fragment.setShowed(true);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
