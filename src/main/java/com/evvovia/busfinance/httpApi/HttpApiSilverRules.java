package com.evvovia.busfinance.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.busnobility.model.SilverExchangeRule;
import com.evvovia.busnobility.model.SilverExchangeRule_RetArr;

/**
 * Calls to the server's /api/silverRules/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiSilverRules {

    public static void getSilverRulesList(ListCallback<SilverExchangeRule> callback) {
        HttpManager.getInstance().get("/api/silverRules/getSilverRulesList", "/api/silverRules/getSilverRulesList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, SilverExchangeRule_RetArr.class));
    }

}
