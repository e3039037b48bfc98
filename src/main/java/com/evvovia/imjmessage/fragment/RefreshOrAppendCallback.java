package com.evvovia.imjmessage.fragment;

import com.evvovia.base.socket.ImMessage;
import com.evvovia.imjmessage.callback.MessageListCallback;

import java.util.List;

class RefreshOrAppendCallback implements MessageListCallback {
    final ListLoadCallback loader;
    RefreshOrAppendCallback(ListLoadCallback loader) {
        this.loader = loader;
    }
    @Override
    public void onSuccess(List<ImMessage> result) {
        if (loader.refresh) {
            loader.fragment.adapter.setData(result);
        }  else {
            loader.fragment.adapter.loadData(result);
            loader.fragment.isLoadingMore = false;
        }
    }
}
