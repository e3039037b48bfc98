/*
 * Wraps three contact-detail endpoints as static calls: one fetches the current user's details,
 * one sends details to another user in a room, and one stores phone, QQ and WeChat values. Each
 * method builds a GET request on the shared HttpManager instance, attaches the same five session
 * and device parameters read from HttpManager, and adds its own arguments. It then hands the
 * caller's callback to execute together with the response class to decode.
 */
package com.evvovia.busliveplugin.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.busliveplugin.modelvo.AppUserContactDetailsVO;
import com.evvovia.busliveplugin.modelvo.AppUserContactDetailsVO_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;

public class HttpApiAppUserContactDetailsController {

    /**
     * Sends only the five common session and device parameters. The reply is decoded with
     * AppUserContactDetailsVO_Ret and reaches the caller through the ObjectCallback typed to
     * AppUserContactDetailsVO.
     */
    public static void getUserContactDetails(ObjectCallback<AppUserContactDetailsVO> callback) {
        HttpManager.getInstance().get("/api/contact/getUserContactDetails", "/api/contact/getUserContactDetails")
                .params("_uid_", HttpManager.getUid(), new boolean[0])
                .params("_token_", HttpManager.getToken(), new boolean[0])
                .params("_OS_", HttpManager.getPlatform(), new boolean[0])
                .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
                .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
                .execute(new ObjectJsonCallback(callback, AppUserContactDetailsVO_Ret.class));
    }

    /**
     * Adds roomId, sendContactType and toUserId after the common parameters. The reply is read
     * with HttpNone_Ret and the callback is typed to HttpNone, so callers get an outcome rather
     * than a data object.
     */
    public static void sendUserContactDetails(long roomId,int sendContactType,long toUserId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/contact/sendUserContactDetails", "/api/contact/sendUserContactDetails")
                .params("_uid_", HttpManager.getUid(), new boolean[0])
                .params("_token_", HttpManager.getToken(), new boolean[0])
                .params("_OS_", HttpManager.getPlatform(), new boolean[0])
                .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
                .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
                .params("roomId", roomId, new boolean[0])
                .params("sendContactType", sendContactType, new boolean[0])
                .params("toUserId", toUserId, new boolean[0])
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Passes phone, qq and weChat through as given, so null or empty strings reach params
     * unchanged. Like its siblings it returns nothing and reports only through the callback.
     */
    public static void setUserContactDetails(String phone,String qq,String weChat, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/contact/setUserContactDetails", "/api/contact/setUserContactDetails")
                .params("_uid_", HttpManager.getUid(), new boolean[0])
                .params("_token_", HttpManager.getToken(), new boolean[0])
                .params("_OS_", HttpManager.getPlatform(), new boolean[0])
                .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
                .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
                .params("phone", phone, new boolean[0])
                .params("qq", qq, new boolean[0])
                .params("weChat", weChat, new boolean[0])
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
