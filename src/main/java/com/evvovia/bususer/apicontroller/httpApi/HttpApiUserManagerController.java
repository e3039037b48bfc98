/*
 * Wraps four server requests under /api/userManager/: filing a user appeal, reading and updating
 * the message notification switch, and listing appeal types. Each method builds its request
 * through HttpManager.getInstance().get and reads the session values from HttpManager's static
 * getters at the moment of the call, so a changed token takes effect on the next call. Decoding is
 * handed to a JSON callback paired with a response class, and that class must match the server's
 * answer. Nothing is returned, and results reach the caller only through the callback.
 */
package com.evvovia.bususer.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.bususer.model.MsgNotifySwitchVO;
import com.evvovia.bususer.model.MsgNotifySwitchVO_Ret;
import com.evvovia.bususer.model.UserAppealTypeVO;
import com.evvovia.bususer.model.UserAppealTypeVO_RetArr;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/userManager/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiUserManagerController {

    /**
     * After the session values come userId, content, url, appealTypeId and appealTypeName, in that
     * order. The answer is read as HttpNone_Ret, so the callback receives an HttpNone and no data.
     */
    public static void addUserAppeal(long userId, String content, String url, long appealTypeId, String appealTypeName, ObjectCallback<HttpNone> callback) {
        // Every method here passes the same path string as both arguments to get, so a renamed
        // path must be edited in both places.
        HttpManager.getInstance().get("/api/userManager/addUserAppeal", "/api/userManager/addUserAppeal")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .params("content", content)
                .params("url", url)
                .params("appealTypeId", appealTypeId)
                .params("appealTypeName", appealTypeName)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Sends no arguments of its own. The answer is decoded as MsgNotifySwitchVO_Ret, whose getObj
     * returns its retObj field, typed MsgNotifySwitchVO to match this callback.
     */
    public static void getMsgNotifySwitch(ObjectCallback<MsgNotifySwitchVO> callback) {
        HttpManager.getInstance().get("/api/userManager/getMsgNotifySwitch", "/api/userManager/getMsgNotifySwitch")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, MsgNotifySwitchVO_Ret.class));
    }

    /**
     * Uses ListJsonCallback with UserAppealTypeVO_RetArr, whose getPageInfo returns null, so this
     * list comes without paging data.
     */
    public static void getUserAppealTypeList(ListCallback<UserAppealTypeVO> callback) {
        HttpManager.getInstance().get("/api/userManager/getUserAppealTypeList", "/api/userManager/getUserAppealTypeList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, UserAppealTypeVO_RetArr.class));
    }

    /**
     * toneSwitch is sent as given, with no range check. The same int comes back as
     * MsgNotifySwitchVO.toneSwitch from getMsgNotifySwitch.
     */
    public static void upMsgNotifySwitch(int toneSwitch, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/userManager/upMsgNotifySwitch", "/api/userManager/upMsgNotifySwitch")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("toneSwitch", toneSwitch)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
