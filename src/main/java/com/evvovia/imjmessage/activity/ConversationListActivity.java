/*
 * Hosts the private message list fragment declared in its layout under the title 消息. It hides that
 * fragment's top area and notifies the fragment each time the activity resumes.
 */
package com.evvovia.imjmessage.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.fragment.ConversationListFragment;

/**
 * des   私信列表页
 */
@Route(path = "/YLImJmessage/ConversationListActivity")
public class ConversationListActivity extends BaseActivity {
    ConversationListFragment fragment;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");

        // The fragment comes from the layout, so this lookup can only find it after super.onCreate
        // has put that layout in place.
        fragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversationListFragment);
        if (fragment != null) {
            fragment.setShowTop(false);//隐藏顶部
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first time it is shown, so the
        // fragment is told about each resume.
        fragment.onResumeFragment();
    }
}
