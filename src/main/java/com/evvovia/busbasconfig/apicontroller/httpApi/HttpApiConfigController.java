/*
 * Four static request methods that return nothing and hand results back only through the callback
 * given. Each builds a GET on the HttpManager singleton, passing the path as both arguments. It
 * then adds the session values read from HttpManager on every call: _OSV_ carries the device id
 * and _OSInfo_ the value of getEmptyString. After those come its own arguments, and execute
 * receives a decoder bound to one response class. The class holds no state of its own.
 */
package com.evvovia.busbasconfig.apicontroller.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.buscommon.entity.AppConfig_Ret;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.buscommon.model.LiveRtcToken_Ret;

/**
 * Calls to the server's /api/config/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiConfigController {

    /** The app's configuration: each setting under the name the app keeps it by. */
    public static void getAppConfig(ObjectCallback<JSONObject> callback) {
        // Sends only the session values and decodes the reply with AppConfig_Ret, for a callback
        // typed on JSONObject.
        HttpManager.getInstance().get("/api/config/getAppConfig", "/api/config/getAppConfig")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, AppConfig_Ret.class));
    }

    public static void getQiniuToken(ObjectCallback<LiveRtcToken> callback) {
        // Has the same shape as the app-config call, with no extra arguments. The reply decodes
        // through LiveRtcToken_Ret, as in both RTC calls, so all three deliver a LiveRtcToken.
        HttpManager.getInstance().get("/api/config/getQiniuToken", "/api/config/getQiniuToken")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, LiveRtcToken_Ret.class));
    }

    public static void getRtcToken(String mChannelName, long uid, ObjectCallback<LiveRtcToken> callback) {
        // Sends the channel under the key mChannelName, while getRtcVoiceToken uses channelName,
        // so a rename here changes what the server receives. The uid argument goes out under its
        // own key, uid, separate from the session _uid_.
        HttpManager.getInstance().get("/api/config/getRtcToken", "/api/config/getRtcToken")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("mChannelName", mChannelName)
                .params("uid", uid)
                .execute(new ObjectJsonCallback(callback, LiveRtcToken_Ret.class));
    }

    public static void getRtcVoiceToken(String channelName, long uid, ObjectCallback<LiveRtcToken> callback) {
        // Matches getRtcToken except for the path and the channel key; any uid, zero included, is
        // sent as given.
        HttpManager.getInstance().get("/api/config/getRtcVoiceToken", "/api/config/getRtcVoiceToken")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("channelName", channelName)
                .params("uid", uid)
                .execute(new ObjectJsonCallback(callback, LiveRtcToken_Ret.class));
    }

}
