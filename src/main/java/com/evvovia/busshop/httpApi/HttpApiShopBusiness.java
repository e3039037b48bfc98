package com.evvovia.busshop.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.shop.model.AppMerchantAgreementDTO;
import com.evvovia.shop.model.AppMerchantAgreementDTO_Ret;

/**
 * Calls to the server's /api/shopBusiness/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiShopBusiness {

    public static void settleIn(ObjectCallback<AppMerchantAgreementDTO> callback) {
        HttpManager.getInstance().get("/api/shopBusiness/settleIn", "/api/shopBusiness/settleIn")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AppMerchantAgreementDTO_Ret.class));
    }

}
