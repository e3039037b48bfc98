package com.evvovia.buspersonalcenter.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.libuser.model.AppNobleCenterDTO;
import com.evvovia.libuser.model.AppNobleCenterDTO_Ret;

/**
 * Calls to the server's /api/h5OnlineMall/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiH5OnlineMallController {

    public static void getNobleCenter(int grade, ObjectCallback<AppNobleCenterDTO> callback) {
        HttpManager.getInstance().get("/api/h5OnlineMall/getNobleCenter", "/api/h5OnlineMall/getNobleCenter")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("grade", grade)
                .execute(new ObjectJsonCallback(callback, AppNobleCenterDTO_Ret.class));
    }

}
