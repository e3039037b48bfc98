/*
 * Four guard requests built the same way: the session values are read from HttpManager each time a
 * call runs, the call's own values follow, and the request runs through
 * HttpManager.getInstance().get. A single result goes through ObjectJsonCallback with a _Ret class
 * and a list through ListJsonCallback with a _RetArr class, so each callback's element type
 * matches the class its answer is decoded into. Nothing is kept between calls; the result reaches
 * the caller only through the callback.
 */
package com.evvovia.busgraderight.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.buscommon.model.GuardUserVO_Ret;
import com.evvovia.buscommon.model.GuardUserVO_RetArr;
import com.evvovia.buscommon.model.GuardVO;
import com.evvovia.buscommon.model.GuardVO_RetArr;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/guard/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiGuard {

    /**
     * Asks for one GuardUserVO for userId; the answer is decoded as GuardUserVO_Ret and its object
     * passed on to callback.
     */
    public static void getMyGuardInfo(long userId, ObjectCallback<GuardUserVO> callback) {
        HttpManager.getInstance().get("/api/guard/getMyGuardInfo", "/api/guard/getMyGuardInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .execute(new ObjectJsonCallback(callback, GuardUserVO_Ret.class));
    }

    /**
     * Pages a GuardUserVO list; pageIndex and pageSize go out as given with no range check, and
     * type, guardType and userId are sent as plain numbers whose meaning rests with the server.
     */
    public static void getMyGuardList(int pageIndex, int pageSize, int type, int guardType, long userId, ListCallback<GuardUserVO> callback) {
        HttpManager.getInstance().get("/api/guard/getMyGuardList", "/api/guard/getMyGuardList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("type", type)
                .params("guardType", guardType)
                .params("userId", userId)
                .execute(new ListJsonCallback(callback, GuardUserVO_RetArr.class));
    }

    /**
     * Sends userId and id; the answer is decoded as HttpNone_Ret, so the callback gets an HttpNone
     * rather than a data object.
     */
    public static void guardListBuy(long userId, long id, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/guard/guardListBuy", "/api/guard/guardListBuy")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Takes nothing beyond the session values and returns a list of GuardVO decoded through
     * GuardVO_RetArr.
     */
    public static void openGuard(ListCallback<GuardVO> callback) {
        HttpManager.getInstance().get("/api/guard/openGuard", "/api/guard/openGuard")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, GuardVO_RetArr.class));
    }

}
