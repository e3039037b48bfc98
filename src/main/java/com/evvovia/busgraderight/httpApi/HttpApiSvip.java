/*
 * Two list requests with no arguments of their own; each sends only the session values and decodes
 * a _RetArr list whose element type matches the ListCallback it is given.
 */
package com.evvovia.busgraderight.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.buscommon.modelvo.SvipPrivilegeConfigVO;
import com.evvovia.buscommon.modelvo.SvipPrivilegeConfigVO_RetArr;
import com.evvovia.libuser.model.AppSvipPackageVO;
import com.evvovia.libuser.model.AppSvipPackageVO_RetArr;

/**
 * Calls to the server's /api/svip/ paths: the SVIP packages on sale and the SVIP privileges. Each
 * call sends the five session parameters and decodes the answer for the callback it is given.
 */
public class HttpApiSvip {

    /**
     * Lists AppSvipPackageVO items; the answer is decoded through AppSvipPackageVO_RetArr before
     * the callback sees it.
     */
    public static void getSvipPackageList(ListCallback<AppSvipPackageVO> callback) {
        HttpManager.getInstance().get("/api/svip/getSvipPackageList", "/api/svip/getSvipPackageList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, AppSvipPackageVO_RetArr.class));
    }

    /**
     * Lists SvipPrivilegeConfigVO items through SvipPrivilegeConfigVO_RetArr; like the package
     * call it sends no paging values, so the server decides how many come back.
     */
    public static void getSvipPrivilegeList(ListCallback<SvipPrivilegeConfigVO> callback) {
        HttpManager.getInstance().get("/api/svip/getSvipPrivilegeList", "/api/svip/getSvipPrivilegeList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, SvipPrivilegeConfigVO_RetArr.class));
    }
}
