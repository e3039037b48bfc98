package com.evvovia.imjmessage.fragment;

import com.evvovia.base.socket.IUIKitCallback;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.imjmessage.audio.ImMessageUtil;

import java.util.List;

class ListLoadCallback extends IUIKitCallback<List<ImMessage>> {
    final ConversationListFragment fragment;
    final boolean refresh;
    ListLoadCallback(ConversationListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.refresh = isRefresh;
    }
    @Override
    public void onSuccess(List<ImMessage> data) {
        if (null != data && data.size() > 0) {
                // 补充最新消息
                ImMessageUtil.getInstance().fillMessageInfo(data, new RefreshOrAppendCallback(this));
            }
        }
    @Override
    public void onError(String module, int errorCode, String errorMsg) {
    }
}
