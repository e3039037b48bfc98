package com.evvovia.busfinance.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.busfinance.modelvo.StartPayRet;
import com.evvovia.busfinance.modelvo.StartPayRet_Ret;

/**
 * Calls to the server's /api/pay/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiApiPay {

    public static void startPay(long targetId, long reference, int money, long productId, ObjectCallback<StartPayRet> callback) {
        HttpManager.getInstance().get("/api/pay/startPay", "/api/pay/startPay")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("targetId", targetId)
                .params("reference", reference)
                .params("money", money)
                .params("productId", productId)
                .execute(new ObjectJsonCallback(callback, StartPayRet_Ret.class));
    }

}
