/*
 * Three noble privilege requests: session values read from HttpManager when each call runs, then
 * the call's own values, then a JSON callback wrapper chosen by response class. Two of them decode
 * into HttpNone_Ret and carry nothing beyond code and message; getPrivilegeShowInfo is the only
 * one that returns data.
 */
package com.evvovia.busgraderight.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.busgraderight.modelvo.PrivilegeShowInfo;
import com.evvovia.busgraderight.modelvo.PrivilegeShowInfo_Ret;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/noble/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiNobleController {

    /**
     * Asks about one privilegeId; the answer is decoded as HttpNone_Ret, so the outcome lies in
     * its code and message, not in a returned object.
     */
    public static void getIsOwnerPrivilege(int privilegeId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/noble/getIsOwnerPrivilege", "/api/noble/getIsOwnerPrivilege")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("privilegeId", privilegeId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Reads the current PrivilegeShowInfo, decoded from PrivilegeShowInfo_Ret.
     */
    public static void getPrivilegeShowInfo(ObjectCallback<PrivilegeShowInfo> callback) {
        HttpManager.getInstance().get("/api/noble/getPrivilegeShowInfo", "/api/noble/getPrivilegeShowInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, PrivilegeShowInfo_Ret.class));
    }

    /**
     * Sends all four show settings as ints in one request; there is no way to send just one, so a
     * caller changing one setting still passes values for the other three.
     */
    public static void upPrivilegeShowInfo(int broadCast, int chargeShow, int devoteShow, int joinRoomShow, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/noble/upPrivilegeShowInfo", "/api/noble/upPrivilegeShowInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("broadCast", broadCast)
                .params("chargeShow", chargeShow)
                .params("devoteShow", devoteShow)
                .params("joinRoomShow", joinRoomShow)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
