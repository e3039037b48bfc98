/*
 * Handles socket messages of type PublicLiveSend. It logs each one and routes it by subtype to an
 * abstract callback that a subclass implements. Gift and text broadcasts are parsed straight into
 * model classes with fastjson. Warnings, bans and VIP seat notices are read key by key from a
 * generic Map: missing numbers become zero and missing strings become empty text. Subtypes not
 * listed in the switch are logged and then dropped.
 */
package com.evvovia.buscommon.socketmsg;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;

import java.util.Map;

public abstract class IMRcvPublicLiveSend implements IMReceiver {
    private static final String TAG = "IMRcvPublicLiveSend";

    @Override
    public String getMsgType() {
        return "PublicLiveSend";
    }

    @Override
    public void onMsg(String s, String s1) {
        // Every message is logged at info level with its subtype and raw content before dispatch,
        // including ones no case handles. A null subtype is logged and then throws
        // NullPointerException at the switch.
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014IMRcvLiveOutGiftSend onMsg subType=" + s + " content=" + s1);
        switch (s) {
            case "onMsgAll": {
                ApiGiftSender apiGiftSender = JSON.parseObject(s1, ApiGiftSender.class);
                onMsgAll(apiGiftSender);
                break;
            }
            case "onSimpleMsgAll": {
                ApiSimpleMsgRoom apiSimpleMsgRoom = JSON.parseObject(s1, ApiSimpleMsgRoom.class);
                onSimpleMsgAll(apiSimpleMsgRoom);
                break;
            }
            case "onSimpleMsgRoom": {
                ApiSimpleMsgRoom apiSimpleMsgRoom = JSON.parseObject(s1, ApiSimpleMsgRoom.class);
                // The parsed room message is serialized back to JSON only for this log line.
                Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014IMRcvLiveOutGiftSend onSimpleMsgRoom apiSimpleMsgRoom=" + JSON.toJSONString(apiSimpleMsgRoom));
                onSimpleMsgRoom(apiSimpleMsgRoom);
                break;
            }
            case "onMsgAllForBroadCast": {
                Map params = JSON.parseObject(s1, Map.class);
                // A missing roomId key yields room 0, and a value such as "1024" parses to 1024L.
                // A non-numeric value throws NumberFormatException.
                Object roomIDObj = params.get("roomId");
                long roomId = roomIDObj != null ? Long.parseLong(roomIDObj.toString()) : 0;

                // The nested room message is turned into text with toString and parsed again into
                // ApiSimpleMsgRoom. When the key is absent, the callback receives null.
                Object apiSimpleMsgRoomObj = params.get("apiSimpleMsgRoom");
                ApiSimpleMsgRoom apiSimpleMsgRoom = apiSimpleMsgRoomObj != null ? JSON.parseObject(apiSimpleMsgRoomObj.toString(), ApiSimpleMsgRoom.class) : null;

                onMsgAllForBroadCast(roomId, apiSimpleMsgRoom);
                break;
            }
            case "onMonitoringTip": {
                Map params = JSON.parseObject(s1, Map.class);
                // The duration must fit in an int. A missing key gives 0, and missing content
                // falls back to an empty string.
                Object monitoringTipDurationObj = params.get("monitoringTipDuration");
                int duration = monitoringTipDurationObj != null ? Integer.parseInt(monitoringTipDurationObj.toString()) : 0;

                Object monitoringTipContentObj = params.get("monitoringTipContent");
                String content = monitoringTipContentObj != null ? monitoringTipContentObj.toString() : "";

                onMonitoringTip(duration, content);
                break;
            }
            case "onUserBan": {
                Map params = JSON.parseObject(s1, Map.class);
                // The ban reads its duration as a long from monitoringTipDuration and its text
                // from monitoringTipContent, the same keys the warning uses.
                Object durationObj = params.get("monitoringTipDuration");
                long duration = durationObj != null ? Long.parseLong(durationObj.toString()) : 0;

                Object monitoringTipContentObj = params.get("monitoringTipContent");
                String content = monitoringTipContentObj != null ? monitoringTipContentObj.toString() : "";

                onUserBan(duration, content);
                break;
            }
            case "onRoomBan": {
                Map params = JSON.parseObject(s1, Map.class);
                // The session id comes from sessionID and the ban text from banInfo, defaulting to
                // 0 and an empty string.
                Object durationObj = params.get("sessionID");
                long sessionID = durationObj != null ? Long.parseLong(durationObj.toString()) : 0;

                Object monitoringTipContentObj = params.get("banInfo");
                String banInfo = monitoringTipContentObj != null ? monitoringTipContentObj.toString() : "";

                onRoomBan(sessionID, banInfo);
                break;
            }
            case "onRoomVipSeats": {
                Map params = JSON.parseObject(s1, Map.class);
                // A missing avatar becomes an empty string and a missing needToBuy becomes 0. A
                // needToBuy of "1" parses to 1.
                Object avatarObj = params.get("vipSeatsAvatar");
                String avatar = avatarObj != null ? avatarObj.toString() : "";

                Object needToBuyObj = params.get("needToBuy");
                int needToBuy = needToBuyObj != null ? Integer.parseInt(needToBuyObj.toString()) : 0;

                onRoomVipSeats(avatar, needToBuy);
                break;
            }
        }
    }

    //广播所有用户的送出礼物信息
    public abstract void onMsgAll(ApiGiftSender apiGiftSender);

    //广播所有用户的发文本信息
    public abstract void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom);

    //广播单个房间的发文本信息
    public abstract void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    //跨房间广播用户发送消息清单
    public abstract void onMsgAllForBroadCast(long roomID, ApiSimpleMsgRoom apiSimpleMsgRoom);

    // 接收房间内警告
    public abstract void onMonitoringTip(int duration, String content);

    // 接收房间内封禁
    public abstract void onUserBan(long duration, String content);

    /**
     * Receives the parsed session id and ban text for the onRoomBan subtype.
     */
    public abstract void onRoomBan(long sessionID, String banInfo);

    // 通知VIP座位信息
    public abstract void onRoomVipSeats(String vipAvatar, int needToBuy);
}
