/*
 * Callback that receives a loaded list of ImMessage objects through onSuccess.
 */
package com.evvovia.imjmessage.callback;

import com.evvovia.base.socket.ImMessage;

import java.util.List;

public interface MessageListCallback {
    void onSuccess(List<ImMessage> chatMsgEntities);
}
