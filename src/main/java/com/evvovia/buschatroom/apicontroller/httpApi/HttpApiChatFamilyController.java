/*
 * Seven static wrappers for family and chat-plaza requests, each a GET on the HttpManager
 * singleton that sends the session values first and then its own arguments. Calls returning one
 * object pair ObjectJsonCallback with a _Ret class. The two list calls pair ListJsonCallback with
 * a _RetArr class and take a ListCallback. Nothing is cached or checked on the client, so ids and
 * paging values reach the server exactly as passed.
 */
package com.evvovia.buschatroom.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buschatroom.modelvo.AppChatFamilyOptIntoVO;
import com.evvovia.buschatroom.modelvo.AppChatFamilyOptIntoVO_Ret;
import com.evvovia.buschatroom.modelvo.AppFamilyChatroomInfoVO;
import com.evvovia.buschatroom.modelvo.AppFamilyChatroomInfoVO_Ret;
import com.evvovia.buschatroom.modelvo.AppHomeChatPlazaVO;
import com.evvovia.buschatroom.modelvo.AppHomeChatPlazaVO_RetArr;
import com.evvovia.buschatroom.modelvo.AppHomeFamilyUserVO;
import com.evvovia.buschatroom.modelvo.AppHomeFamilyUserVO_RetArr;
import com.evvovia.buschatroom.modelvo.AppHomeMyAllFamilyVO;
import com.evvovia.buschatroom.modelvo.AppHomeMyAllFamilyVO_Ret;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/chatFamily/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiChatFamilyController {

    /**
     * Sends targetUserId, muteType and muteUserId, each under its own key, so swapping the two id
     * arguments changes which user each key names. The reply decodes with HttpNone_Ret, so the
     * callback receives an HttpNone rather than data.
     */
    public static void addOrDelMuteUser(long targetUserId, int muteType, long muteUserId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/chatFamily/addOrDelMuteUser", "/api/chatFamily/addOrDelMuteUser")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("targetUserId", targetUserId)
                .params("muteType", muteType)
                .params("muteUserId", muteUserId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Sends targetUserId and senderId; the reply decodes into AppChatFamilyOptIntoVO, whose two
     * int fields are the whole result.
     */
    public static void getAppChatFamilyOptIntoVO(long targetUserId, long senderId, ObjectCallback<AppChatFamilyOptIntoVO> callback) {
        HttpManager.getInstance().get("/api/chatFamily/getAppChatFamilyOptIntoVO", "/api/chatFamily/getAppChatFamilyOptIntoVO")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("targetUserId", targetUserId)
                .params("senderId", senderId)
                .execute(new ObjectJsonCallback(callback, AppChatFamilyOptIntoVO_Ret.class));
    }

    /**
     * Only targetUserId is sent. The resulting AppFamilyChatroomInfoVO nests an
     * AppChatFamilyMsgTopVO, so one call fills both records.
     */
    public static void getAppFamilyChatroomInfoVO(long targetUserId, ObjectCallback<AppFamilyChatroomInfoVO> callback) {
        HttpManager.getInstance().get("/api/chatFamily/getAppFamilyChatroomInfoVO", "/api/chatFamily/getAppFamilyChatroomInfoVO")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("targetUserId", targetUserId)
                .execute(new ObjectJsonCallback(callback, AppFamilyChatroomInfoVO_Ret.class));
    }

    /**
     * Takes nothing beyond the session values and delivers a list by decoding
     * AppHomeChatPlazaVO_RetArr through ListJsonCallback.
     */
    public static void getAppHomeChatPlazaVO(ListCallback<AppHomeChatPlazaVO> callback) {
        HttpManager.getInstance().get("/api/chatFamily/getAppHomeChatPlazaVO", "/api/chatFamily/getAppHomeChatPlazaVO")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, AppHomeChatPlazaVO_RetArr.class));
    }

    /**
     * Sends only the session values; the reply is decoded with HttpNone_Ret.
     */
    public static void getChatPlazaTotalNumber(ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/chatFamily/getChatPlazaTotalNumber", "/api/chatFamily/getChatPlazaTotalNumber")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * No offset arithmetic happens on the client. For example, pageIndex 2 with pageSize 20 is
     * sent as the values 2 and 20, not as an offset of 40. Zero or negative values are not
     * rejected here.
     */
    public static void getFamilyUserList(long familyId, int pageIndex, int pageSize, ListCallback<AppHomeFamilyUserVO> callback) {
        HttpManager.getInstance().get("/api/chatFamily/getFamilyUserList", "/api/chatFamily/getFamilyUserList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("familyId", familyId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, AppHomeFamilyUserVO_RetArr.class));
    }

    /**
     * Sends only the session values; the reply decodes with AppHomeMyAllFamilyVO_Ret into a single
     * AppHomeMyAllFamilyVO.
     */
    public static void getMyChatFamilyInfoVO(ObjectCallback<AppHomeMyAllFamilyVO> callback) {
        HttpManager.getInstance().get("/api/chatFamily/getMyChatFamilyInfoVO", "/api/chatFamily/getMyChatFamilyInfoVO")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AppHomeMyAllFamilyVO_Ret.class));
    }

}
