/*
 * Issues GET requests to five endpoints under /api/lianai through the shared HttpManager instance,
 * each carrying only the session parameters (uid, token, platform, device id and the value from
 * getEmptyString), then passes the reply to the caller's callback through a JSON adapter bound to
 * the expected response class. The methods share no state and need no call order. The uid and
 * token are read from HttpManager on every call, so requests sent after a login change use the new
 * session.
 */
package com.evvovia.busfinance.apicontroller.httpApi;

import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.busfinance.modelvo.LianAiUserSignVO;
import com.evvovia.busfinance.modelvo.LianAiUserSignVO_Ret;
import com.evvovia.busfinance.modelvo.LianAiUserSignVO_RetArr;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;

/**
 * Static-only class; every method attaches the same five session parameters in the same order
 * before execute and returns nothing, so results arrive only through the callback.
 */
public class HttpApiLianAiScoreController {

    /**
     * 完成好友登录任务
     */
    public static void finishFriendLoginTask(ObjectCallback<HttpNone> objectCallback) {
        // Sends no task arguments beyond the session fields; the reply is bound to HttpNone_Ret,
        // so the callback's payload type is HttpNone.
        HttpManager.getInstance().get("/api/lianai/finishFriendLoginTask", "/api/lianai/finishFriendLoginTask")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }


    /**
     * 获取签到列表
     */
    public static void getLianAiSignList(ListCallback<LianAiUserSignVO> listCallback) {
        // Uses the list adapter with LianAiUserSignVO_RetArr, so the callback receives an unpaged
        // list of LianAiUserSignVO.
        HttpManager.getInstance().get("/api/lianai/getLianAiSignList", "/api/lianai/getLianAiSignList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(listCallback, LianAiUserSignVO_RetArr.class));
    }

    /**
     * 获取用户恋爱积分
     */
    public static void getLianAiUserScore(ObjectCallback<HttpNone> objectCallback) {
        // Bound to HttpNone_Ret like finishFriendLoginTask, so the callback's payload type is
        // HttpNone.
        HttpManager.getInstance().get("/api/lianai/getLianAiUserScore", "/api/lianai/getLianAiUserScore")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }

    /**
     * 签到
     */
    public static void lianAiSign(ObjectCallback<LianAiUserSignVO> objectCallback) {
        // The only call here whose single-object reply is bound to LianAiUserSignVO_Ret, so the
        // callback receives one LianAiUserSignVO.
        HttpManager.getInstance().get("/api/lianai/lianAiSign", "/api/lianai/lianAiSign")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(objectCallback, LianAiUserSignVO_Ret.class));
    }

    /**
     * 签到校验
     */
    public static void lianAiSignVerify(ObjectCallback<HttpNone> objectCallback) {
        // Takes no arguments, so the request differs from the other calls only in its path; the
        // reply is HttpNone_Ret.
        HttpManager.getInstance().get("/api/lianai/lianAiSignVerify", "/api/lianai/lianAiSignVerify")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }


}
