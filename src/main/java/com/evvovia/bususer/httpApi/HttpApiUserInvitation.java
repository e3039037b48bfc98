package com.evvovia.bususer.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.buscommon.model.UserInvitationVO;
import com.evvovia.buscommon.model.UserInvitationVO_RetArr;

/**
 * Calls to the server's /api/userInvitation/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiUserInvitation {

    public static void userInvitationList(int pageIndex, int pageSize, ListCallback<UserInvitationVO> callback) {
        HttpManager.getInstance().get("/api/userInvitation/userInvitationList", "/api/userInvitation/userInvitationList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, UserInvitationVO_RetArr.class));
    }

}
