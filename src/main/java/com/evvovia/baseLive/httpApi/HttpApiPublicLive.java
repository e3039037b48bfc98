/*
 * Turns each publicLive endpoint into a static method. Each builds a GET request through
 * HttpManager, adds the query parameters and hands the reply to a decoding callback. Calls with no
 * data in their reply decode through ObjectJsonCallback with HttpNone_Ret. Calls that return rows
 * decode through ListJsonCallback with the matching _RetArr class and pass the list's element type
 * to the caller's ListCallback. The class keeps no state: uid, token and device id are read from
 * HttpManager each time a call is made.
 */
package com.evvovia.baseLive.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.model.LiveRoomTypeDTO;
import com.evvovia.buscommon.model.LiveRoomTypeDTO_RetArr;
import com.evvovia.buscommon.modelvo.ApiKick;
import com.evvovia.buscommon.modelvo.ApiKick_RetArr;
import com.evvovia.buscommon.modelvo.ApiShutUp;
import com.evvovia.buscommon.modelvo.ApiShutUp_RetArr;
import com.evvovia.buslivebas.model.LiveHomeAdsVO;
import com.evvovia.buslivebas.model.LiveHomeAdsVO_RetArr;
import com.evvovia.buslivebas.model.LivePkConfigurationVO;
import com.evvovia.buslivebas.model.LivePkConfigurationVO_RetArr;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiUsersLiveManager;
import com.evvovia.libuser.model.ApiUsersLiveManager_RetArr;

/**
 * Calls to the server's /api/publicLive/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiPublicLive {

    /**
     * Sends liveType, roomId and userId. delKick sends the same three under the same names, so
     * only the path tells the two apart.
     */
    public static void addKick(int liveType, long roomId, long userId, ObjectCallback<HttpNone> callback) {
        // The path is given twice as the two arguments of get, so changing one without the other
        // leaves them different.
        HttpManager.getInstance().get("/api/publicLive/addKick", "/api/publicLive/addKick")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .params("userId", userId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Unlike the kick calls, it names the user as targetUserId and sends no roomId.
     */
    public static void addLivemanager(int liveType, long targetUserId, ObjectCallback<HttpNone> callback) {
        // Same query shape as cancelLivemanager; the two differ only in path.
        HttpManager.getInstance().get("/api/publicLive/addLivemanager", "/api/publicLive/addLivemanager")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("targetUserId", targetUserId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * The only call that sends anchorId; it goes before liveType, roomId and userId.
     */
    public static void addShutup(long anchorId, int liveType, long roomId, long userId, ObjectCallback<HttpNone> callback) {
        // Replies decode through HttpNone_Ret into an HttpNone for the callback, as with the other
        // calls that return no rows.
        HttpManager.getInstance().get("/api/publicLive/addShutup", "/api/publicLive/addShutup")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("anchorId", anchorId)
                .params("liveType", liveType)
                .params("roomId", roomId)
                .params("userId", userId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Takes the same liveType and targetUserId as addLivemanager.
     */
    public static void cancelLivemanager(int liveType, long targetUserId, ObjectCallback<HttpNone> callback) {
        // Only the path differs from addLivemanager.
        HttpManager.getInstance().get("/api/publicLive/cancelLivemanager", "/api/publicLive/cancelLivemanager")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("targetUserId", targetUserId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Sends only liveType and roomId after the session parameters, with no user id.
     */
    public static void clearRoomVotes(int liveType, long roomId, ObjectCallback<HttpNone> callback) {
        // The reply decodes through HttpNone_Ret like the other write calls.
        HttpManager.getInstance().get("/api/publicLive/clearRoomVotes", "/api/publicLive/clearRoomVotes")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Takes addKick's arguments in addKick's order.
     */
    public static void delKick(int liveType, long roomId, long userId, ObjectCallback<HttpNone> callback) {
        // Same parameters as addKick; only the path differs.
        HttpManager.getInstance().get("/api/publicLive/delKick", "/api/publicLive/delKick")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .params("userId", userId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Reads the list for one room. The callback receives ApiKick items decoded through
     * ApiKick_RetArr.
     */
    public static void getKickList(int liveType, long roomId, ListCallback<ApiKick> callback) {
        // ListJsonCallback is built from the caller's ListCallback and the array reply class,
        // which sets the element type.
        HttpManager.getInstance().get("/api/publicLive/getKickList", "/api/publicLive/getKickList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .execute(new ListJsonCallback(callback, ApiKick_RetArr.class));
    }

    /**
     * Takes a plain type, not liveType, and sends it under the name "type".
     */
    public static void getLiveHomeAdsList(int type, ListCallback<LiveHomeAdsVO> callback) {
        // Replies decode through LiveHomeAdsVO_RetArr into LiveHomeAdsVO items.
        HttpManager.getInstance().get("/api/publicLive/getLiveHomeAdsList", "/api/publicLive/getLiveHomeAdsList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ListJsonCallback(callback, LiveHomeAdsVO_RetArr.class));
    }

    /**
     * The only call that sends userId before liveType; the query keeps the order of the arguments.
     */
    public static void getLiveManagerList(long userId, int liveType, ListCallback<ApiUsersLiveManager> callback) {
        // Items decode as ApiUsersLiveManager through ApiUsersLiveManager_RetArr.
        HttpManager.getInstance().get("/api/publicLive/getLiveManagerList", "/api/publicLive/getLiveManagerList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .params("liveType", liveType)
                .execute(new ListJsonCallback(callback, ApiUsersLiveManager_RetArr.class));
    }

    /**
     * Like getLiveHomeAdsList, it sends a single "type" argument after the session parameters.
     */
    public static void getLivePkConfiguration(int type, ListCallback<LivePkConfigurationVO> callback) {
        // Replies decode through LivePkConfigurationVO_RetArr into a list of
        // LivePkConfigurationVO.
        HttpManager.getInstance().get("/api/publicLive/getLivePkConfiguration", "/api/publicLive/getLivePkConfiguration")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ListJsonCallback(callback, LivePkConfigurationVO_RetArr.class));
    }

    /**
     * showId is the only string argument among the list calls and is sent next to liveType.
     */
    public static void getLiveRoomType(int liveType, String showId, ListCallback<LiveRoomTypeDTO> callback) {
        // Items decode as LiveRoomTypeDTO through LiveRoomTypeDTO_RetArr.
        HttpManager.getInstance().get("/api/publicLive/getLiveRoomType", "/api/publicLive/getLiveRoomType")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("showId", showId)
                .execute(new ListJsonCallback(callback, LiveRoomTypeDTO_RetArr.class));
    }

    /**
     * Takes the same liveType and roomId as getKickList but returns ApiShutUp items.
     */
    public static void shutupList(int liveType, long roomId, ListCallback<ApiShutUp> callback) {
        // Decoding uses ApiShutUp_RetArr, so the callback's element type must be ApiShutUp.
        HttpManager.getInstance().get("/api/publicLive/shutupList", "/api/publicLive/shutupList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .execute(new ListJsonCallback(callback, ApiShutUp_RetArr.class));
    }

    /**
     * The title string goes last, after liveType and roomId.
     */
    public static void updateLiveTitle(int liveType, long roomId, String title, ObjectCallback<HttpNone> callback) {
        // The reply decodes through HttpNone_Ret, so the callback gets an HttpNone.
        HttpManager.getInstance().get("/api/publicLive/updateLiveTitle", "/api/publicLive/updateLiveTitle")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .params("title", title)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * The only call here that sends no liveType. roomType and roomTypeVal follow roomId in that
     * order.
     */
    public static void updateLiveType(long roomId, int roomType, String roomTypeVal, ObjectCallback<HttpNone> callback) {
        // Decoded through HttpNone_Ret like the other write calls.
        HttpManager.getInstance().get("/api/publicLive/updateLiveType", "/api/publicLive/updateLiveType")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("roomId", roomId)
                .params("roomType", roomType)
                .params("roomTypeVal", roomTypeVal)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
