/*
 * Shows the local chat area (titled 聊场): onCreate sets the title, puts a new ChatLocalFragment
 * into the layoutContain container, then marks it as shown.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.ChatLocalFragment;

/**
 * 本地聊场
 */

@Route(path = "/YLMain/ChatLocalActivity")
public class ChatLocalActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must provide the layoutContain container that onCreate fills.
        return R.layout.activity_chat_local;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("聊场");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        ChatLocalFragment fragment = new ChatLocalFragment();
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
        // commit() only schedules the transaction, so the fragment is flagged as shown before it
        // is attached.
        fragment.setShowed(true);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
