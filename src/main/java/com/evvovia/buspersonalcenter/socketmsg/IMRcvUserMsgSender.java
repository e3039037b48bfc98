/*
 * getMsgType names the socket type to match, and onMsg turns each matched message into a typed
 * call that a subclass implements.
 */
package com.evvovia.buspersonalcenter.socketmsg;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.socket.IMReceiver;
import com.evvovia.libuser.model.ApiBeautifulNumber;

/**
 * Routes UserMsgSender socket messages by subType to abstract handlers; content is the JSON payload.
 */
public abstract class IMRcvUserMsgSender implements IMReceiver {

    @Override
    public String getMsgType() {
        return "UserMsgSender";
    }

    @Override
    public void onMsg(String subType, String content) {
        // Any subType other than onUsersBeautifulNumber is ignored; a null subType throws
        // NullPointerException in the string switch.
        switch (subType) {
            case "onUsersBeautifulNumber": {
                onUsersBeautifulNumber(JSON.parseObject(content, ApiBeautifulNumber.class));
                break;
            }
        }
    }

    public abstract void onUsersBeautifulNumber(ApiBeautifulNumber apiBeautifulNumber);
}
