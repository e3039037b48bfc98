/*
 * Reports a single room process log entry through HttpManager's shared instance. The request
 * carries the five common session and device parameters, then liveType, optDescribe, optType,
 * roomId and showId, and the reply is read with HttpNone_Ret.
 */
package com.evvovia.busliveplugin.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;

public class HttpApiLiveLogController {

    /**
     * Nothing is checked here: optDescribe and showId may be null, and every value goes into the
     * request as given. The caller learns the outcome only through the callback.
     */
    public static void addRoomProcessLog(int liveType, String optDescribe, int optType, long roomId, String showId, ObjectCallback<HttpNone> callback) {
        HttpManager
                .getInstance()
                .get("/api/live/addRoomProcessLog", "/api/live/addRoomProcessLog")
                .params("_uid_", HttpManager.getUid(), new boolean[0])
                .params("_token_", HttpManager.getToken(), new boolean[0])
                .params("_OS_", HttpManager.getPlatform(), new boolean[0])
                .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
                .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
                .params("liveType", liveType, new boolean[0])
                .params("optDescribe", optDescribe, new boolean[0])
                .params("optType", optType, new boolean[0])
                .params("roomId", roomId, new boolean[0])
                .params("showId", showId, new boolean[0])
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }
}
