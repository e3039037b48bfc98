/*
 * Wraps three server requests under /api/voice/: joining a voice room, kicking out a room
 * assistant and letting a user up as assistant. Each builds its request through HttpManager's
 * singleton and fills the session values from HttpManager's static getters at call time. The
 * answer is decoded into the response class handed to the JSON callback. The calls keep no state
 * between them and can be made in any order.
 */
package com.evvovia.busvoicelive.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiUsersVoiceAssistan;
import com.evvovia.libuser.model.ApiUsersVoiceAssistan_Ret;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.libuser.model.AppJoinRoomVO_Ret;

/**
 * Calls to the server's /api/voice/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiHttpVoice {

    /**
     * roomId, roomType and typeVal are sent unchanged. The answer is read as AppJoinRoomVO_Ret for
     * an AppJoinRoomVO callback.
     */
    public static void joinVoiceRoom(long roomId, int roomType, String typeVal, ObjectCallback<AppJoinRoomVO> callback) {
        HttpManager.getInstance().get("/api/voice/joinVoiceRoom", "/api/voice/joinVoiceRoom")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("roomId", roomId)
                .params("roomType", roomType)
                .params("typeVal", typeVal)
                .execute(new ObjectJsonCallback(callback, AppJoinRoomVO_Ret.class));
    }

    /**
     * Sends roomId before userId and expects an ApiUsersVoiceAssistan back, not an empty answer.
     */
    public static void kickOutAssistan(long roomId, long userId, ObjectCallback<ApiUsersVoiceAssistan> callback) {
        HttpManager.getInstance().get("/api/voice/kickOutAssistan", "/api/voice/kickOutAssistan")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("roomId", roomId)
                .params("userId", userId)
                .execute(new ObjectJsonCallback(callback, ApiUsersVoiceAssistan_Ret.class));
    }

    /**
     * Takes userId before roomId, the reverse of kickOutAssistan's parameter order. Both are
     * longs, so a swapped call still compiles. The answer carries no data (HttpNone).
     */
    public static void letUserUpAssitant(long userId, long roomId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/voice/letUserUpAssitant", "/api/voice/letUserUpAssitant")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .params("roomId", roomId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
