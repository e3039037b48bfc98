package com.evvovia.busfinance.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.libuser.model.InviteDto;
import com.evvovia.libuser.model.InviteDto_Ret;

/**
 * Calls to the server's /api/support/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiSupport {

    public static void getInviteCodeInfo(ObjectCallback<InviteDto> callback) {
        HttpManager.getInstance().get("/api/support/getInviteCodeInfo", "/api/support/getInviteCodeInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, InviteDto_Ret.class));
    }

}
