/*
 * Five calls to /api/anchorAuthentication/ paths that send, update and read an AnchorAuthVO and
 * read an AuthCompletionVO. The two write calls, applyAuth and authUpdate, are POSTs whose body is
 * the fastjson serialization of the given AnchorAuthVO. The other three are GETs that send only
 * the session parameters. Each call passes its path twice to HttpManager and decodes the answer
 * through ObjectJsonCallback with a _Ret class.
 */
package com.evvovia.buspersonalcenter.apicontroller.httpApi;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO_Ret;
import com.evvovia.buspersonalcenter.model.AuthCompletionVO;
import com.evvovia.buspersonalcenter.model.AuthCompletionVO_Ret;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/anchorAuthentication/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiAnchorAuthenticationController {

    /**
     * Serializes anchorAuth with JSON.toJSONString before the request is built, so the body holds
     * the object's fields as they are at call time; the callback is typed to HttpNone and the
     * answer is decoded with HttpNone_Ret.
     */
    public static void applyAuth(AnchorAuthVO anchorAuth, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().post("/api/anchorAuthentication/applyAuth", JSON.toJSONString(anchorAuth), "/api/anchorAuthentication/applyAuth")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Unlike applyAuth, this is a GET with no body and no arguments, so the server has only the
     * session parameters to act on.
     */
    public static void applyAuth2(ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/anchorAuthentication/applyAuth2", "/api/anchorAuthentication/applyAuth2")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Reads back an AnchorAuthVO, the same type that applyAuth and authUpdate send, decoded
     * through AnchorAuthVO_Ret.
     */
    public static void authInfo(ObjectCallback<AnchorAuthVO> callback) {
        HttpManager.getInstance().get("/api/anchorAuthentication/authInfo", "/api/anchorAuthentication/authInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AnchorAuthVO_Ret.class));
    }

    /**
     * Same shape as applyAuth: a POST with the serialized anchorAuth as its body and an
     * HttpNone_Ret answer; only the path differs.
     */
    public static void authUpdate(AnchorAuthVO anchorAuth, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().post("/api/anchorAuthentication/authUpdate", JSON.toJSONString(anchorAuth), "/api/anchorAuthentication/authUpdate")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * A GET with session parameters only; the answer is decoded with AuthCompletionVO_Ret into a
     * single AuthCompletionVO.
     */
    public static void getAuthCompletion(ObjectCallback<AuthCompletionVO> callback) {
        HttpManager.getInstance().get("/api/anchorAuthentication/getAuthCompletion", "/api/anchorAuthentication/getAuthCompletion")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AuthCompletionVO_Ret.class));
    }

}
