package com.evvovia.busshop.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.libuser.model.ShopOrderNumDTO;
import com.evvovia.libuser.model.ShopOrderNumDTO_Ret;

/**
 * Calls to the server's /api/shopOrder/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiShopOrder {

    public static void getOrderNum(int type, ObjectCallback<ShopOrderNumDTO> callback) {
        HttpManager.getInstance().get("/api/shopOrder/getOrderNum", "/api/shopOrder/getOrderNum")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ObjectJsonCallback(callback, ShopOrderNumDTO_Ret.class));
    }

}
