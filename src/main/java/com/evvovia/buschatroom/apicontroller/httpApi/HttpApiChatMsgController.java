package com.evvovia.buschatroom.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/chatMsg/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiChatMsgController {

    public static void sendFamilyTopMsg(long targetUserId, String str, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/chatMsg/sendFamilyTopMsg", "/api/chatMsg/sendFamilyTopMsg")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("targetUserId", targetUserId)
                .params("str", str)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
