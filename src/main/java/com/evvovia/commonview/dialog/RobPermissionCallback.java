/*
 * Receives the camera and microphone request result from the incoming-chat dialog. Both cached
 * permission flags are set to true whatever the outcome. The flow goes on only when every
 * permission is granted. A cached user whose sex is 1 claims the chat straight away; otherwise
 * openAuth runs first with type 3, and OpenAuthCallback handles its reply.
 */
package com.evvovia.commonview.dialog;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.busooolive.modelvo.ApiPushChat;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.util.permission.common.PermissionCallback;

import java.util.List;

class RobPermissionCallback implements PermissionCallback {
    final RobChatWomanDialog outer;
    final ApiPushChat apiPushChat;

    RobPermissionCallback(RobChatWomanDialog dialog, ApiPushChat apiPushChat) {
        this.outer = dialog;
        this.apiPushChat = apiPushChat;
    }

    @Override
    public void onPermissionResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions, List<String> permanentlyDeniedPermissions) {
        CacheManager.getInstance().put("permissionAudioVideo", true);
        CacheManager.getInstance().put("permissionAudio", true);
        if (allGranted) {
            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if (userInfo == null || userInfo.sex != 1) {
                HttpApiAnchorController.openAuth(3, new OpenAuthCallback(this));
            } else {
                this.outer.robChat(this.apiPushChat);
            }
        }
    }
}
