package com.evvovia.busplugin.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/monitoring/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiMonitoringController {

    public static void imageMonitoring(String url, int type, long roomId, String showId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/monitoring/imageMonitoring", "/api/monitoring/imageMonitoring")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("url", url)
                .params("type", type)
                .params("roomId", roomId)
                .params("showId", showId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
