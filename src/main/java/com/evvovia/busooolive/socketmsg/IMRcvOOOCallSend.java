/*
 * Decodes each push with fastjson into the same models the HTTP wrappers return, so a subclass can
 * share reading code between socket handlers and HTTP callbacks. Two subtypes read single keys
 * from a JSONObject instead of a model, and subtypes outside the five listed are dropped without a
 * call.
 */
package com.evvovia.busooolive.socketmsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.socket.IMReceiver;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.modelvo.ApiPushChat;

/**
 * Routes OOOCallSend socket messages (the one-to-one call pushes) by subtype to abstract handlers;
 * the content is the JSON payload.
 */
public abstract class IMRcvOOOCallSend implements IMReceiver {

    @Override
    public String getMsgType() {
        // Message type reported through IMReceiver; the subTypes onMsg matches are values within
        // this type.
        return "OOOCallSend";
    }

    @Override
    public void onMsg(String subType, String content) {
        // switch on a String calls hashCode, so a null subType throws NullPointerException here;
        // any subtype not listed leaves the switch with no handler called.
        switch (subType) {
            case "onInviteChat": {
                // The invite as OOOInviteRet, with callType (1 video, any other value voice).
                JSONObject params = JSON.parseObject(content);
                // content is parsed twice because callType is not a field of OOOInviteRet;
                // getIntValue yields 0 when callType is absent.
                onInviteChat(params.getIntValue("callType"), JSON.parseObject(content, OOOInviteRet.class));
                break;
            }
            case "onCallStart": {
                onCallStart(JSON.parseObject(content, OOOReturn.class));
                break;
            }
            case "onInviteEnd": {
                JSONObject params = JSON.parseObject(content);
                // getLongValue yields 0 and getString null when a key is absent, so a handler may
                // see sessionId 0 or a null msg.
                onInviteEnd(params.getLongValue("sessionId"), params.getString("msg"));
                break;
            }
            case "onHangup": {
                onHangup(JSON.parseObject(content, OOOHangupReturn.class));
                break;
            }
            case "onPushChat": {
                onPushChat(JSON.parseObject(content, ApiPushChat.class));
                break;
            }
        }
    }

    //收到通话邀请
    public abstract void onInviteChat(int callType, OOOInviteRet inviteRet);

    //对方接听了邀请或接了推送的单，通话开始
    public abstract void onCallStart(OOOReturn oooReturn);

    //邀请被拒绝或取消
    public abstract void onInviteEnd(long sessionId, String msg);

    //对方挂断
    public abstract void onHangup(OOOHangupReturn hangupReturn);

    //收到求聊推单
    public abstract void onPushChat(ApiPushChat apiPushChat);
}
