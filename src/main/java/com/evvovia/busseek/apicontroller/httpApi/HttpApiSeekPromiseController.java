package com.evvovia.busseek.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.busseek.modelvo.AppShowOrderNumberVO;
import com.evvovia.busseek.modelvo.AppShowOrderNumberVO_Ret;

/**
 * Calls to the server's /api/seekPromise/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiSeekPromiseController {

    public static void getAppShowOrderNumber(ObjectCallback<AppShowOrderNumberVO> callback) {
        HttpManager.getInstance().get("/api/seekPromise/getAppShowOrderNumber", "/api/seekPromise/getAppShowOrderNumber")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AppShowOrderNumberVO_Ret.class));
    }

}
