/*
 * Handles socket messages of type "LiveGiftSend". onMsg logs each message, chooses a payload class
 * by subType, parses the JSON content with fastjson and passes the result to one of five abstract
 * hooks. Four subtypes parse to ApiGiftSender and one parses to ApiSimpleMsgRoom. Subclasses
 * implement the hooks, and the dispatch only calls them after parsing.
 */
package com.evvovia.busnobility.socketmsg;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;

public abstract class IMRcvLiveOutGiftSend implements IMReceiver {
    private static final String TAG = "IMRcvLiveOutGiftSend";

    @Override
    public String getMsgType() {
        return "LiveGiftSend";
    }

    @Override
    public void onMsg(String subType, String content) {
        Log.i(TAG,"\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014IMRcvLiveOutGiftSend onMsg subType=" + subType + " content=" + content);
        // A String switch throws NullPointerException when subType is null. Subtypes not listed
        // here match no case and are ignored without logging.
        switch(subType) {
            case "onGiftMsgAll":
                ApiGiftSender onGiftMsgAllDo = JSON.parseObject(content, ApiGiftSender.class);
                onGiftMsgAll(onGiftMsgAllDo);
                break;

            case "onGiveGift":
                ApiGiftSender onGiveGiftDo = JSON.parseObject(content, ApiGiftSender.class);
                onGiveGift(onGiveGiftDo);
                break;

            case "onGiveGiftUser":
                ApiGiftSender apiGiftSender = JSON.parseObject(content, ApiGiftSender.class);
                // Only this branch logs the parsed object again, re-serialized, so you can compare
                // it with the raw content logged above.
                Log.i(TAG,"\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014IMRcvLiveOutGiftSend onGiveGiftUser apiGiftSender=" + JSON.toJSONString(apiGiftSender));
                onGiveGiftUser(apiGiftSender);
                break;

            case "onGroupGiveGift":
                ApiGiftSender onGroupGiveGiftDo = JSON.parseObject(content, ApiGiftSender.class);
                onGroupGiveGift(onGroupGiveGiftDo);
                break;

            case "onSimpleGiftMsgRoom":
                // This subtype uses a different payload class from the other four. A new subtype
                // needs both a case here and its own abstract hook.
                ApiSimpleMsgRoom onSimpleGiftMsgRoomDo = JSON.parseObject(content, ApiSimpleMsgRoom.class);
                onSimpleGiftMsgRoom(onSimpleGiftMsgRoomDo);
                break;

        }
    }

    public abstract void onGiftMsgAll(ApiGiftSender onGiftMsgAllDo);

    public abstract void onGiveGift(ApiGiftSender onGiveGiftDo);

    /**
     * Gets the ApiGiftSender parsed from an "onGiveGiftUser" message, after its re-serialized form
     * has been logged.
     */
    public abstract void onGiveGiftUser(ApiGiftSender onGiveGiftDo);

    public abstract void onGroupGiveGift(ApiGiftSender onGroupGiveGiftDo);

    public abstract void onSimpleGiftMsgRoom(ApiSimpleMsgRoom onSimpleGiftMsgRoomDo);


}
