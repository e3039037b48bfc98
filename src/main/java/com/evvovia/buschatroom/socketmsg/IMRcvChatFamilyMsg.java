/*
 * Turns incoming family chat socket messages into typed callbacks. getMsgType reports the type
 * this receiver answers to. onMsg parses the JSON text according to the msgType string and passes
 * the result to one of four abstract methods that a subclass implements.
 */
package com.evvovia.buschatroom.socketmsg;

import com.alibaba.fastjson.JSON;

import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.evvovia.buscommon.modelvo.AppJoinChatRoomMsgVO;

import java.util.Map;

public abstract class IMRcvChatFamilyMsg implements IMReceiver {
    /**
     * 监听消息类型
     */
    @Override
    public String getMsgType() {
        return "ChatFamilyMsg";
    }

    /**
     * 收到消息
     *
     * @param msgType
     * @param jsonTxt
     */
    @Override
    public void onMsg(String msgType, String jsonTxt) {
        // Any msgType not listed here is ignored without error, and a null msgType throws
        // NullPointerException from the string switch.
        switch (msgType) {
            case "sendLocalTyrantJoinRoomMsg":
                AppJoinChatRoomMsgVO vo1 = JSON.parseObject(jsonTxt, AppJoinChatRoomMsgVO.class);
                sendLocalTyrantJoinRoomMsg(vo1);
                break;
            case "sendJoinRoomMsg":
                AppJoinChatRoomMsgVO vo2 = JSON.parseObject(jsonTxt, AppJoinChatRoomMsgVO.class);
                sendJoinRoomMsg(vo2);
                break;
            case "sendTopMsgToFamily":
                AppChatFamilyMsgTopVO vo3 = JSON.parseObject(jsonTxt, AppChatFamilyMsgTopVO.class);
                sendTopMsgToFamily(vo3);
                break;
            case "sendFamilyFirstUser":
                // Fields are read from a generic map, so a missing familyId becomes 0 and a
                // missing avatar becomes null. For example, {"familyId":1024} parses to an Integer
                // whose text "1024" gives 1024L. Text that is not a whole number makes
                // Long.parseLong throw NumberFormatException.
                Map<String,Object> map = JSON.parseObject(jsonTxt,Map.class);
                Object familyIdObj = map.get("familyId");
                long familyId = familyIdObj!=null ? Long.parseLong(familyIdObj.toString()) : 0L;
                Object avatarObj = map.get("contributionFirstAvatar");
                String contributionFirstAvatar = avatarObj!=null ? avatarObj.toString() : null;
                sendFamilyFirstUser(familyId,contributionFirstAvatar);
                break;
        }
    }

    /**
     * 推送族员本地霸主进入聊天室
     *
     * @param vo
     */
    public abstract void sendLocalTyrantJoinRoomMsg(AppJoinChatRoomMsgVO vo);

    /**
     * 推送族员进入聊天室
     *
     * @param vo
     */
    public abstract void sendJoinRoomMsg(AppJoinChatRoomMsgVO vo);

    /**
     * 推送至顶部的家族消息
     *
     * @param vo
     */
    public abstract void sendTopMsgToFamily(AppChatFamilyMsgTopVO vo);

    public abstract void sendFamilyFirstUser(long familyId,String contributionFirstAvatar);
}
