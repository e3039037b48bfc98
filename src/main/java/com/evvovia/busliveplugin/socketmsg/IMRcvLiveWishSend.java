/*
 * All four subtypes decode content the same way, as a JSON array of ApiUsersLiveWish, and differ
 * only in which handler receives the list. A subclass implements the four handlers; unlisted
 * subtypes match no case and are dropped, and a null subType makes the String switch throw
 * NullPointerException.
 */
package com.evvovia.busliveplugin.socketmsg;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buscommon.modelvo.ApiUsersLiveWish;
import java.util.List;

/**
 * Routes LiveWishSend socket messages by subType to abstract handlers; content is the JSON payload.
 */
public abstract class IMRcvLiveWishSend implements IMReceiver {

    @Override
    public String getMsgType() {
        return "LiveWishSend";
    }

    @Override
    public void onMsg(String subType, String content) {
        switch (subType) {
            case "onSendWish": {
                // Every case reuses the same element class, so a new subtype with another payload
                // shape needs its own parse call.
                onSendWish(JSON.parseArray(content, ApiUsersLiveWish.class));
                break;
            }
            case "onUserAddWishMsg": {
                onUserAddWishMsg(JSON.parseArray(content, ApiUsersLiveWish.class));
                break;
            }
            case "onSendWishUser": {
                onSendWishUser(JSON.parseArray(content, ApiUsersLiveWish.class));
                break;
            }
            case "onUserAddWishMsgUser": {
                onUserAddWishMsgUser(JSON.parseArray(content, ApiUsersLiveWish.class));
                break;
            }
        }
    }

    public abstract void onSendWish(List<ApiUsersLiveWish> apiUsersLiveWishList);

    public abstract void onUserAddWishMsg(List<ApiUsersLiveWish> apiUsersLiveWishList);

    public abstract void onSendWishUser(List<ApiUsersLiveWish> apiUsersLiveWishList);

    public abstract void onUserAddWishMsgUser(List<ApiUsersLiveWish> apiUsersLiveWishList);
}
