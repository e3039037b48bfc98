package com.evvovia.buslive.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.libuser.model.AppJoinRoomVO_Ret;

/**
 * Calls to the server's /api/live/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiHttpLive {

    public static void joinRoom(long roomId, int roomType, String typeVal, ObjectCallback<AppJoinRoomVO> callback) {
        HttpManager.getInstance().get("/api/live/joinRoom", "/api/live/joinRoom")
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

}
