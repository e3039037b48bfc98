/*
 * Dispatches socket messages about voice presenters and presenter assistants to four abstract
 * hooks that a subclass implements. onMsg switches on the message sub-type, parses the JSON
 * payload with fastjson, converts each field and calls the matching hook. A missing numeric field
 * becomes 0 and a missing object becomes null. A sub-type with no case is dropped silently.
 */
package com.evvovia.busvoicelive.socketmsg;

import com.alibaba.fastjson.JSON;

import com.evvovia.base.socket.IMReceiver;
import com.evvovia.busvoicelive.model.RoomAssistantPromptVO;
import com.evvovia.libuser.model.ApiUsersVoiceAssistan;

import java.util.Map;

/**
 * <p>
 *     语音主播专属
 * </p>
 */
public abstract class IMRcvVoicePresenter implements IMReceiver {
    public abstract void applyPresenterAssistant(long roomId, RoomAssistantPromptVO roomAssistantPromptVO);
    public abstract void replyApplyPresenterAssistant(long roomId, int status);
    public abstract void presenterChange(long UpUId, long DownUId, ApiUsersVoiceAssistan user);
    public abstract void refreshPresenterAssistant(ApiUsersVoiceAssistan user);

    /**
     * Fixed category name for this receiver; onMsg is then given only the sub-type and the raw
     * JSON text.
     */
    @Override public String getMsgType() { return "VoicePresenter"; }
    @Override public void onMsg(String type, String data) {
        // The switch has no default, so a sub-type other than the four below is ignored with no
        // error.
        switch (type) {
            case "applyPresenterAssistant": {
                // Numbers are read through toString and then parsed, so both JSON numbers and
                // numeric strings work, while a non-numeric value throws NumberFormatException;
                // the nested prompt object is turned back into JSON text and parsed again as
                // RoomAssistantPromptVO.
                Map map = JSON.parseObject(data, Map.class);
                applyPresenterAssistant(
                        map.get("roomId") != null ? Long.parseLong(map.get("roomId").toString()) : 0
                        , map.get("roomAssistantPromptVO") != null ? JSON.parseObject(map.get("roomAssistantPromptVO").toString(), RoomAssistantPromptVO.class) : null
                );
                break;
            }
            case "replyApplyPresenterAssistant": {
                Map map = JSON.parseObject(data, Map.class);
                replyApplyPresenterAssistant(
                        map.get("roomId") != null ? Long.parseLong(map.get("roomId").toString()) : 0,
                        map.get("status") != null ? Integer.parseInt(map.get("status").toString()) : 0
                );
                break;
            }
            case "presenterChange": {
                Map map = JSON.parseObject(data, Map.class);
                // The payload keys upUserId and downUserId feed the UpUId and DownUId parameters,
                // in that order.
                presenterChange(
                        map.get("upUserId") != null ? Long.parseLong(map.get("upUserId").toString()) : 0,
                        map.get("downUserId") != null ? Long.parseLong(map.get("downUserId").toString()) : 0,
                        map.get("assistantPresenter") != null ? JSON.parseObject(map.get("assistantPresenter").toString(), ApiUsersVoiceAssistan.class) : null
                );
                break;
            }
            case "refreshPresenterAssistant": {
                // Here the whole payload is the user object itself, with no wrapping map.
                refreshPresenterAssistant(JSON.parseObject(data, ApiUsersVoiceAssistan.class));
                break;
            }
        }
    }
}
