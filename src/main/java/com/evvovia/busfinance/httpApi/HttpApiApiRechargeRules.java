package com.evvovia.busfinance.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.busnobility.model.RechargeCenterVO;
import com.evvovia.busnobility.model.RechargeCenterVO_Ret;

/**
 * Calls to the server's /api/rechargeRules/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiApiRechargeRules {

    public static void rulesList(ObjectCallback<RechargeCenterVO> callback) {
        HttpManager.getInstance().get("/api/rechargeRules/rulesList", "/api/rechargeRules/rulesList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, RechargeCenterVO_Ret.class));
    }

}
