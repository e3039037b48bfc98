/*
 * Five static chat-room requests built the same way: a GET on the HttpManager singleton, the
 * session values, the call's own arguments, then execute with an ObjectJsonCallback. Three send
 * calls carry the same six message fields and all decode into SingleString. They differ only in
 * path, and in sendChatMsgCheck sending localMsgId where the other two send messageContent.
 */
package com.evvovia.buschatroom.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.buschatroom.model.CommonTipsDTO;
import com.evvovia.buschatroom.model.CommonTipsDTO_Ret;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.libbas.model.SingleString_Ret;
import com.evvovia.libuser.model.OOOLiveTextChatData;
import com.evvovia.libuser.model.OOOLiveTextChatData_Ret;

/**
 * Calls to the server's /api/chatRoom/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiChatRoomController {

    /**
     * Sends type and targetUserId as given. The reply fills a CommonTipsDTO, which bundles the
     * common words list with isShowTips and a tips string.
     */
    public static void getCommonWordsList(int type, long targetUserId, ObjectCallback<CommonTipsDTO> callback) {
        HttpManager.getInstance().get("/api/chatRoom/getCommonWordsList", "/api/chatRoom/getCommonWordsList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("targetUserId", targetUserId)
                .execute(new ObjectJsonCallback(callback, CommonTipsDTO_Ret.class));
    }

    /**
     * Only targetUserId goes out; the reply decodes through OOOLiveTextChatData_Ret from the
     * libuser model package.
     */
    public static void oooSendMsgText(long targetUserId, ObjectCallback<OOOLiveTextChatData> callback) {
        HttpManager.getInstance().get("/api/chatRoom/oooSendMsgText", "/api/chatRoom/oooSendMsgText")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("targetUserId", targetUserId)
                .execute(new ObjectJsonCallback(callback, OOOLiveTextChatData_Ret.class));
    }

    /**
     * Each argument travels under its own parameter name, so content and messageContent are
     * separate keys. Because time is an int, values above 2147483647 cannot be passed.
     */
    public static void sendChatMsg(String content, long familyId, String messageContent, int msgType, long toUserId, int time, ObjectCallback<SingleString> callback) {
        HttpManager.getInstance().get("/api/chatRoom/sendChatMsg", "/api/chatRoom/sendChatMsg")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("content", content)
                .params("familyId", familyId)
                .params("messageContent", messageContent)
                .params("msgType", msgType)
                .params("toUserId", toUserId)
                .params("time", time)
                .execute(new ObjectJsonCallback(callback, SingleString_Ret.class));
    }

    /**
     * Takes the same fields as sendChatMsg, except that localMsgId replaces messageContent, so a
     * caller switching between the two must supply that id instead.
     */
    public static void sendChatMsgCheck(String content, long familyId, String localMsgId, int msgType, long toUserId, int time, ObjectCallback<SingleString> callback) {
        HttpManager.getInstance().get("/api/chatRoom/sendChatMsgCheck", "/api/chatRoom/sendChatMsgCheck")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("content", content)
                .params("familyId", familyId)
                .params("localMsgId", localMsgId)
                .params("msgType", msgType)
                .params("toUserId", toUserId)
                .params("time", time)
                .execute(new ObjectJsonCallback(callback, SingleString_Ret.class));
    }

    /**
     * Parameters, keys and decoding are identical to sendChatMsg; only the path differs, so only
     * the server tells the two requests apart.
     */
    public static void sendChatMsgContent(String content, long familyId, String messageContent, int msgType, long toUserId, int time, ObjectCallback<SingleString> callback) {
        HttpManager.getInstance().get("/api/chatRoom/sendChatMsgContent", "/api/chatRoom/sendChatMsgContent")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("content", content)
                .params("familyId", familyId)
                .params("messageContent", messageContent)
                .params("msgType", msgType)
                .params("toUserId", toUserId)
                .params("time", time)
                .execute(new ObjectJsonCallback(callback, SingleString_Ret.class));
    }

}
