/*
 * Requests the current user's login status with a GET that carries the uid, token, platform and
 * device values from HttpManager, plus the given imei. ObjectJsonCallback parses the reply as
 * SingleInteger_Ret and delivers the result only through the supplied callback. Each parameter is
 * added with an empty boolean array as its third argument.
 */
package com.evvovia.base.user;

import com.evvovia.base.bean.SingleInteger;
import com.evvovia.base.bean.SingleInteger_Ret;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.SimpleHttpManager;

/**
 * 获取当前登录用户状态信息
 *
 */
public class LoginStatusApi {


    /**
     * 获取当前登录用户状态信息
     */
    public static void getLoginStatus(String imei, ObjectCallback<SingleInteger> callback) {
        SimpleHttpManager.getInstance().get("/app/v1/user/getLoginStatus",
                "/app/v1/user/getLoginStatus")
                .params("_uid_",HttpManager.getUid(),new boolean[0])
                .params("_token_",HttpManager.getToken(),new boolean[0])
                .params("_OS_",HttpManager.getPlatform(),new boolean[0])
                .params("_OSV_",HttpManager.getDeviceId(),new boolean[0])
                .params("_OSInfo_",HttpManager.getEmptyString(),new boolean[0])
                .params("appId",HttpManager.getTimeout(),new boolean[0])
                .params("clientType",HttpManager.getRetryCount(),new boolean[0])
                .params("imei",imei,new boolean[0])
                .execute(new ObjectJsonCallback<>(callback,SingleInteger_Ret.class));
    }
}
