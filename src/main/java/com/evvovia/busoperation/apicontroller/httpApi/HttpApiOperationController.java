/*
 * Two GET calls to /api/operation/ paths that take no arguments beyond the session; the first
 * decodes a list of RechargeGiftVO and the second a single AdminLoginAwardVO. Each hands the
 * caller's callback to a JSON callback bound to a response class, and that response class sets the
 * shape of the decoded answer.
 */
package com.evvovia.busoperation.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.buscommon.modelvo.AdminLoginAwardVO;
import com.evvovia.buscommon.modelvo.AdminLoginAwardVO_Ret;
import com.evvovia.busnobility.model.RechargeGiftVO;
import com.evvovia.busnobility.model.RechargeGiftVO_RetArr;

/**
 * Calls to the server's /api/operation/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiOperationController {

    /**
     * Wraps the list callback in ListJsonCallback with RechargeGiftVO_RetArr, the array-shaped
     * response class; the method returns nothing, so the result reaches the caller only through
     * the callback.
     */
    public static void firstRechargeGift(ListCallback<RechargeGiftVO> callback) {
        HttpManager.getInstance().get("/api/operation/firstRechargeGift", "/api/operation/firstRechargeGift")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, RechargeGiftVO_RetArr.class));
    }

    /**
     * Uses ObjectJsonCallback with AdminLoginAwardVO_Ret, so the callback receives one object
     * rather than a list.
     */
    public static void getContinueLogin(ObjectCallback<AdminLoginAwardVO> callback) {
        HttpManager.getInstance().get("/api/operation/getContinueLogin", "/api/operation/getContinueLogin")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AdminLoginAwardVO_Ret.class));
    }

}
