package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener: told of each new message of the
 * logged-in user's conversations. Does nothing unless overridden.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
