package com.evvovia.busplugin.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/xfWebITS/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiXfWebITSController {

    public static void languageConversion(String original, String allText, String target, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/xfWebITS/languageConversion", "/api/xfWebITS/languageConversion")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("original", original)
                .params("allText", allText)
                .params("target", target)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
