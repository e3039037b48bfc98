package com.evvovia.message.fragment;

import android.view.View;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.data.FivePartRange;
import com.evvovia.base.data.MsgClearEvent;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.imjmessage.fragment.ConversationListFragment;
import com.evvovia.libuser.httpApi.HttpApiMessage;
import com.evvovia.libuser.model.ApiNoRead;
import com.evvovia.message.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The messages tab of the main screen: the conversation list with its top entries (reviews,
 * notifications, official news) under a title bar whose clear button asks ConversationListFragment
 * (through MsgClearEvent) to mark everything read or delete it. Once created it asks for the
 * unread counts, which reach the list's top entries as a FivePartRange (as the main screen posts
 * them).
 */
public class MsgFragment extends BaseFragment {
    private ConversationListFragment conversationListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView() {
        if (conversationListFragment == null) {
            conversationListFragment = new ConversationListFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.layoutMsgContent, conversationListFragment)
                    .commitNowAllowingStateLoss();
        }
        mParentView.findViewById(R.id.ivMsgClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MsgClearEvent());
            }
        });
        HttpApiMessage.getAppSystemNoRead(new ObjectCallback<ApiNoRead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiNoRead data) {
                if (code == 1) {
                    EventBus.getDefault().post(new FivePartRange(data.totalNoRead, data.systemNoRead, data.videoNoRead, data.shortVideoNoRead, data.officialNewsNoRead));
                }
            }
        });
    }
}
