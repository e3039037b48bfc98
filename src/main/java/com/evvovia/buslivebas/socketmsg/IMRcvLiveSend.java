/*
 * A subclass supplies the fifteen handlers; getMsgType returns "LiveSend" and onMsg decodes
 * content with fastjson into the type each handler takes. Ten subtypes become one object,
 * onBuyGuardListRoom gets a list, two get the raw string and two get an int read from a single
 * JSON field. Unlisted subtypes match no case and are dropped without any handler being called.
 */
package com.evvovia.buslivebas.socketmsg;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.libuser.model.ApiCloseLive;
import com.evvovia.libuser.model.ApiJoinRoomAnchor;
import com.evvovia.libuser.model.ApiKickLive;
import com.evvovia.libuser.model.ApiLeaveRoom;
import com.evvovia.libuser.model.ApiLeaveRoomAnchor;
import com.evvovia.libuser.model.ApiUsersVoiceAssistan;
import com.evvovia.libuser.model.AppJoinRoomVO;
import java.util.List;
import java.util.Map;

/**
 * Routes LiveSend socket messages by subType to abstract handlers; content is the JSON payload.
 */
public abstract class IMRcvLiveSend implements IMReceiver {

    @Override
    public String getMsgType() {
        return "LiveSend";
    }

    @Override
    public void onMsg(String subType, String content) {
        // A switch on a String: a null subType throws NullPointerException, and an unlisted name
        // matches no case and is ignored.
        switch (subType) {
            case "onRoomAdministrator": {
                // Reads the payload as a generic map just to pull out the managecarte field, with
                // no dedicated class.
                Map params = JSON.parseObject(content, Map.class);
                Object value = params.get("managecarte");
                // A missing managecarte key gives 0; otherwise the value's text is parsed, so 2 or
                // "2" both give 2, while 2.0 or a non-number throws NumberFormatException.
                onRoomAdministrator(value != null ? Integer.parseInt(value.toString()) : 0);
                break;
            }
            case "onAnchorLeaveRoom": {
                onAnchorLeaveRoom(JSON.parseObject(content, ApiLeaveRoomAnchor.class));
                break;
            }
            case "onAnchorJoinRoom": {
                onAnchorJoinRoom(JSON.parseObject(content, ApiJoinRoomAnchor.class));
                break;
            }
            case "onUserJoinRoom": {
                onUserJoinRoom(JSON.parseObject(content, AppJoinRoomVO.class));
                break;
            }
            case "onJoinRoomMsgRoom": {
                onJoinRoomMsgRoom(JSON.parseObject(content, ApiSimpleMsgRoom.class));
                break;
            }
            case "onUserLeaveRoom": {
                onUserLeaveRoom(JSON.parseObject(content, ApiLeaveRoom.class));
                break;
            }
            case "onCloseLive": {
                onCloseLive(JSON.parseObject(content, ApiCloseLive.class));
                break;
            }
            case "onRoomAssistan": {
                // Decodes the same AppJoinRoomVO type as onUserJoinRoom.
                onRoomAssistan(JSON.parseObject(content, AppJoinRoomVO.class));
                break;
            }
            case "onDownVoiceAssistan": {
                onDownVoiceAssistan(JSON.parseObject(content, ApiUsersVoiceAssistan.class));
                break;
            }
            case "onManageLeaveRoom": {
                // Uses ApiCloseLive, the same type as onCloseLive.
                onManageLeaveRoom(JSON.parseObject(content, ApiCloseLive.class));
                break;
            }
            case "onLiveTitleMsg": {
                // Passed as raw text without JSON decoding, so the handler gets exactly what
                // arrived.
                onLiveTitleMsg(content);
                break;
            }
            case "onUserBackground": {
                // Also passed raw, like onLiveTitleMsg.
                onUserBackground(content);
                break;
            }
            case "onManageKickRoom": {
                onManageKickRoom(JSON.parseObject(content, ApiKickLive.class));
                break;
            }
            case "onBuyGuardListRoom": {
                // parseArray expects a JSON array here and turns each element into a GuardUserVO.
                onBuyGuardListRoom(JSON.parseArray(content, GuardUserVO.class));
                break;
            }
            case "onLiveLockStatusMsg": {
                Map params = JSON.parseObject(content, Map.class);
                Object value = params.get("type");
                // Same rule as onRoomAdministrator: no type key gives 0, and the value's text must
                // parse as an int.
                onLiveLockStatusMsg(value != null ? Integer.parseInt(value.toString()) : 0);
                break;
            }
        }
    }

    /**
     * Receives 0 when the payload has no managecarte key, so 0 cannot be told apart from a missing
     * value.
     */
    public abstract void onRoomAdministrator(int managecarte);

    public abstract void onAnchorLeaveRoom(ApiLeaveRoomAnchor apiLeaveRoomAnchor);

    public abstract void onAnchorJoinRoom(ApiJoinRoomAnchor apiJoinRoomAnchor);

    public abstract void onUserJoinRoom(AppJoinRoomVO apiJoinRoom);

    public abstract void onJoinRoomMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onUserLeaveRoom(ApiLeaveRoom leaveRoom);

    public abstract void onCloseLive(ApiCloseLive closeLive);

    public abstract void onRoomAssistan(AppJoinRoomVO userId);

    public abstract void onDownVoiceAssistan(ApiUsersVoiceAssistan closeVoice);

    public abstract void onManageLeaveRoom(ApiCloseLive closeLive);

    public abstract void onLiveTitleMsg(String msg);

    public abstract void onUserBackground(String msg);

    public abstract void onManageKickRoom(ApiKickLive kickLive);

    public abstract void onBuyGuardListRoom(List<GuardUserVO> list);

    public abstract void onLiveLockStatusMsg(int type);
}
