/*
 * Sends message content to a live room. The single method builds a GET on HttpManager's shared
 * instance with the five common session and device parameters, then anchorId, content, liveType,
 * roomId and type. It executes the request with the caller's callback and HttpNone_Ret as the
 * reply class.
 */
package com.evvovia.busliveplugin.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;

public class HttpApiRoomPublicController {

    /**
     * content goes out unchanged, with no length or empty check here, and type is forwarded as a
     * plain int. The outcome reaches the caller only through the callback.
     */
    public static void sendMsgRoom(long anchorId,
                                   String content,
                                   int liveType,
                                   long roomId,
                                   int type,
                                   ObjectCallback<HttpNone> callback) {
        HttpManager
            .getInstance()
            .get("/api/live/sendMsgRoom", "/api/live/sendMsgRoom")
            .params("_uid_", HttpManager.getUid(), new boolean[0])
            .params("_token_", HttpManager.getToken(), new boolean[0])
            .params("_OS_", HttpManager.getPlatform(), new boolean[0])
            .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
            .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
            .params("anchorId", anchorId, new boolean[0])
            .params("content", content, new boolean[0])
            .params("liveType", liveType, new boolean[0])
            .params("roomId", roomId, new boolean[0])
            .params("type", type, new boolean[0])
            .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }
}
