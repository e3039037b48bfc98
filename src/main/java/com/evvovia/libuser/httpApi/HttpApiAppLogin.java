/*
 * Login-side requests cover password, code and third-party login, SMS codes, phone binding,
 * password reset, the use licence, ads and update checks. The class keeps no state of its own.
 * Each method reads the uid, token, platform and device id from HttpManager when it is called, so
 * a token stored after a request is sent is seen only by later requests. Single answers go through
 * ObjectJsonCallback with a _Ret class, and the ads list goes through ListJsonCallback with a
 * _RetArr class. The caller's callback type must equal the retObj or list element type of that
 * class. Results reach the caller only through the callback, because every method returns void.
 */
package com.evvovia.libuser.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buscommon.model.ApiUserInfoLogin_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.entity.AppPosts;
import com.evvovia.libuser.entity.AppPosts_Ret;
import com.evvovia.libuser.model.ApiVersion;
import com.evvovia.libuser.model.ApiVersion_Ret;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.AppAds_RetArr;

/**
 * Calls to the server's /api/login/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiAppLogin {

    /**
     * Sends all ten arguments, including the ints sex and type, after the session values, and
     * decodes the answer through ApiUserInfoLogin_Ret. The callback therefore gets the same
     * ApiUserInfoLogin type that login and phoneCodeLogin deliver, so one handler can serve all
     * three.
     */
    public static void ChartLogin(String versionName, String versionCode, String openId, String nickname, String deviceBrand, String deviceModel, String inviteCode, String avatar, int sex, int type, ObjectCallback<ApiUserInfoLogin> callback) {
        HttpManager.getInstance().get("/api/login/ChartLogin", "/api/login/ChartLogin")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("versionName", versionName)
                .params("versionCode", versionCode)
                .params("openId", openId)
                .params("nickname", nickname)
                .params("deviceBrand", deviceBrand)
                .params("deviceModel", deviceModel)
                .params("inviteCode", inviteCode)
                .params("avatar", avatar)
                .params("sex", sex)
                .params("type", type)
                .execute(new ObjectJsonCallback(callback, ApiUserInfoLogin_Ret.class));
    }

    /**
     * Takes no arguments beyond the session values. The answer is decoded through HttpNone_Ret
     * into the HttpNone type the callback expects, so the caller learns the outcome only through
     * that callback.
     */
    public static void addUseLicense(ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/login/addUseLicense", "/api/login/addUseLicense")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * This is the only list call in the class. ListJsonCallback decodes the answer as
     * AppAds_RetArr and hands AppAds elements to the ListCallback. type and showType go out as
     * ints under those exact names.
     */
    public static void adslist(int type, int showType, ListCallback<AppAds> callback) {
        HttpManager.getInstance().get("/api/login/adslist", "/api/login/adslist")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("showType", showType)
                .execute(new ListJsonCallback(callback, AppAds_RetArr.class));
    }

    /**
     * phone and code are passed to params without any check here, so format or emptiness checks
     * must happen at the call site or on the server. The answer is decoded as HttpNone.
     */
    public static void bindMobile(String phone, String code, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/login/bindMobile", "/api/login/bindMobile")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("phone", phone)
                .params("code", code)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * versionCode is an int here, while login and ChartLogin take it as a String, so a caller
     * switching between these calls must convert it. The answer is decoded through ApiVersion_Ret
     * into ApiVersion.
     */
    public static void getAppUpdateInfoNew(String versionName, int type, int versionCode, ObjectCallback<ApiVersion> callback) {
        HttpManager.getInstance().get("/api/login/getAppUpdateInfoNew", "/api/login/getAppUpdateInfoNew")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("versionName", versionName)
                .params("type", type)
                .params("versionCode", versionCode)
                .execute(new ObjectJsonCallback(callback, ApiVersion_Ret.class));
    }

    /**
     * Sends way, sign, type, phone and nowTime in that order after the session values. sign and
     * nowTime are strings the caller must build, because nothing in this method derives them.
     */
    public static void getSMSCode(int way, String sign, int type, String phone, String nowTime, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/login/getSMSCode", "/api/login/getSMSCode")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("way", way)
                .params("sign", sign)
                .params("type", type)
                .params("phone", phone)
                .params("nowTime", nowTime)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Pairs ObjectCallback<AppPosts> with AppPosts_Ret, whose retObj field is an AppPosts.
     * Changing either side alone breaks the match between the decoded type and the type the
     * callback expects.
     */
    public static void getUseLicense(ObjectCallback<AppPosts> callback) {
        HttpManager.getInstance().get("/api/login/getUseLicense", "/api/login/getUseLicense")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AppPosts_Ret.class));
    }

    /**
     * Unlike phoneCodeLogin, which sends versionName and code, this call sends appName and
     * password next to the phone and device fields. Both calls decode to ApiUserInfoLogin, so the
     * caller can treat their answers alike.
     */
    public static void login(String appName, String versionCode, String phone, String password, String deviceBrand, String deviceModel, String equipment, ObjectCallback<ApiUserInfoLogin> callback) {
        HttpManager.getInstance().get("/api/login/login", "/api/login/login")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("appName", appName)
                .params("versionCode", versionCode)
                .params("phone", phone)
                .params("password", password)
                .params("deviceBrand", deviceBrand)
                .params("deviceModel", deviceModel)
                .params("equipment", equipment)
                .execute(new ObjectJsonCallback(callback, ApiUserInfoLogin_Ret.class));
    }

    /**
     * Has the same shape as login, with code in place of password and versionName in place of
     * appName. Nothing here checks that getSMSCode was called first.
     */
    public static void phoneCodeLogin(String versionName, String versionCode, String code, String phone, String deviceBrand, String deviceModel, String equipment, ObjectCallback<ApiUserInfoLogin> callback) {
        HttpManager.getInstance().get("/api/login/phoneCodeLogin", "/api/login/phoneCodeLogin")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("versionName", versionName)
                .params("versionCode", versionCode)
                .params("code", code)
                .params("phone", phone)
                .params("deviceBrand", deviceBrand)
                .params("deviceModel", deviceModel)
                .params("equipment", equipment)
                .execute(new ObjectJsonCallback(callback, ApiUserInfoLogin_Ret.class));
    }

    /**
     * Sends phone, code and password in that order and reports only the outcome, decoded as
     * HttpNone. No user data comes back from this call.
     */
    public static void resetPassword(String phone, String code, String password, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/login/resetPassword", "/api/login/resetPassword")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("phone", phone)
                .params("code", code)
                .params("password", password)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
