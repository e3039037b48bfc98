package com.evvovia.libuser.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.buscommon.modelvo.ApiUsersLiveWish;
import com.evvovia.buscommon.modelvo.ApiUsersLiveWish_RetArr;

/**
 * Calls to the server's /api/anchorWishList/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiAnchorWishList {

    public static void getWishList(long userId, ListCallback<ApiUsersLiveWish> callback) {
        HttpManager.getInstance().get("/api/anchorWishList/getWishList", "/api/anchorWishList/getWishList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .execute(new ListJsonCallback(callback, ApiUsersLiveWish_RetArr.class));
    }

}
