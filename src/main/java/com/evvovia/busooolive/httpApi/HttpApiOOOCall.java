/*
 * Static wrappers that start one-to-one call operations over HTTP GET: inviting a user, cancelling
 * or answering an invite, hanging up, and the push-chat requests. No state is kept here; each
 * method builds one request on HttpManager's shared instance, and the answer reaches the caller
 * only through the callback. OOOInviteRet and AppSendPushChatVO each carry a sessionId, the kind
 * of value cancelInvite, replyInvite and robPushChat take. Several answer types are the same ones
 * IMRcvOOOCallSend hands to its handlers.
 */
package com.evvovia.busooolive.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buscommon.modelvo.ApiUsersLine_RetArr;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOHangupReturn_Ret;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOInviteRet_Ret;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.model.OOOReturn_Ret;
import com.evvovia.busooolive.modelvo.AppSendPushChatVO;
import com.evvovia.busooolive.modelvo.AppSendPushChatVO_Ret;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/oooCall/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiOOOCall {

    /**
     * Answers with an AppSendPushChatVO, the type AppSendPushChatVO_Ret holds in retObj, whose
     * sessionId is a long like the one robPushChat takes. The type, userId and extraId values go
     * out unchanged and are not checked here.
     */
    public static void addPushChat(int type, long userId, long extraId, ObjectCallback<AppSendPushChatVO> callback) {
        // Every call in this class passes its path as both arguments of get, so a renamed path has
        // to change in both places.
        HttpManager.getInstance().get("/api/oooCall/addPushChat", "/api/oooCall/addPushChat")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("userId", userId)
                .params("extraId", extraId)
                .execute(new ObjectJsonCallback(callback, AppSendPushChatVO_Ret.class));
    }

    /**
     * Same answer type as addPushChat but with no arguments of its own; only the path and the
     * missing type, userId and extraId differ.
     */
    public static void addPushChat1(ObjectCallback<AppSendPushChatVO> callback) {
        HttpManager.getInstance().get("/api/oooCall/addPushChat1", "/api/oooCall/addPushChat1")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AppSendPushChatVO_Ret.class));
    }

    /**
     * Differs from addPushChat1 only in its path; the request and the decoded answer type are the
     * same.
     */
    public static void addPushChat2(ObjectCallback<AppSendPushChatVO> callback) {
        HttpManager.getInstance().get("/api/oooCall/addPushChat2", "/api/oooCall/addPushChat2")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AppSendPushChatVO_Ret.class));
    }

    /**
     * Takes the sessionId of an invite and decodes the answer as HttpNone_Ret to match the
     * callback's HttpNone type.
     */
    public static void cancelInvite(long sessionId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/oooCall/cancelInvite", "/api/oooCall/cancelInvite")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("sessionId", sessionId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Sends no arguments of its own; like cancelInvite, its answer is decoded as HttpNone_Ret.
     */
    public static void exitPushChat(ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/oooCall/exitPushChat", "/api/oooCall/exitPushChat")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * The only list call here: ListJsonCallback decodes the answer as ApiUsersLine_RetArr, so the
     * callback gets ApiUsersLine items rather than one object. Latitude and longitude are floats,
     * so near longitude 121 one float step is about 0.0000076 degrees; pageIndex and pageSize are
     * sent as given, with no check for zero or negative values.
     */
    public static void getAnchorOrMailList(float latitude, float longitude, int pageIndex, int pageSize, int type, ListCallback<ApiUsersLine> callback) {
        HttpManager.getInstance().get("/api/oooCall/getAnchorOrMailList", "/api/oooCall/getAnchorOrMailList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("type", type)
                .execute(new ListJsonCallback(callback, ApiUsersLine_RetArr.class));
    }

    /**
     * Answers with an OOOInviteRet, the same type inviteChat returns and onInviteChat delivers, so
     * code that reads an invite result can read this one too.
     */
    public static void getNextAnchor(int type, ObjectCallback<OOOInviteRet> callback) {
        HttpManager.getInstance().get("/api/oooCall/getNextAnchor", "/api/oooCall/getNextAnchor")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ObjectJsonCallback(callback, OOOInviteRet_Ret.class));
    }

    /**
     * Answers with OOOHangupReturn, the same type IMRcvOOOCallSend hands to onHangup, so both
     * paths can share code that reads callTime and coin.
     */
    public static void hangupCall(int type, long callId, ObjectCallback<OOOHangupReturn> callback) {
        HttpManager.getInstance().get("/api/oooCall/hangupCall", "/api/oooCall/hangupCall")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("callId", callId)
                .execute(new ObjectJsonCallback(callback, OOOHangupReturn_Ret.class));
    }

    /**
     * userId, callType and isFree are sent as given under their own names. The OOOInviteRet answer
     * carries a sessionId, the value cancelInvite and replyInvite take.
     */
    public static void inviteChat(long userId, int callType, int isFree, ObjectCallback<OOOInviteRet> callback) {
        HttpManager.getInstance().get("/api/oooCall/inviteChat", "/api/oooCall/inviteChat")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .params("callType", callType)
                .params("isFree", isFree)
                .execute(new ObjectJsonCallback(callback, OOOInviteRet_Ret.class));
    }

    /**
     * The argument order is type, then sessionId; the answer is an OOOReturn, the same type
     * onCallStart receives.
     */
    public static void replyInvite(int type, long sessionId, ObjectCallback<OOOReturn> callback) {
        HttpManager.getInstance().get("/api/oooCall/replyInvite", "/api/oooCall/replyInvite")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("sessionId", sessionId)
                .execute(new ObjectJsonCallback(callback, OOOReturn_Ret.class));
    }

    /**
     * Takes a sessionId and a userId, the two ids an ApiPushChat from onPushChat carries (as
     * sessionID and userId); the answer is an OOOReturn, as for replyInvite.
     */
    public static void robPushChat(long sessionId, long userId, ObjectCallback<OOOReturn> callback) {
        HttpManager.getInstance().get("/api/oooCall/robPushChat", "/api/oooCall/robPushChat")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("sessionId", sessionId)
                .params("userId", userId)
                .execute(new ObjectJsonCallback(callback, OOOReturn_Ret.class));
    }

}
