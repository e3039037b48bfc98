package com.evvovia.busgraderight.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.buscommon.modelvo.ApiGradeReWarRe;
import com.evvovia.buscommon.modelvo.ApiGradeReWarRe_Ret;

/**
 * Calls to the server's /api/grade/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiGradeController {

    public static void userLevelInfo(int type, ObjectCallback<ApiGradeReWarRe> callback) {
        HttpManager.getInstance().get("/api/grade/userLevelInfo", "/api/grade/userLevelInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ObjectJsonCallback(callback, ApiGradeReWarRe_Ret.class));
    }

}
