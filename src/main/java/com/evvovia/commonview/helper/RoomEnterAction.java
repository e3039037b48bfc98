/*
 * Entry step for room type 4: after checkRoomEntry allows entry, it fetches the current user's
 * info and lets UserInfoCallback decide the outcome.
 */
package com.evvovia.commonview.helper;

import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.base.http.HttpManager;

/** 获取当前用户信息后再决定如何进入房间 */
class RoomEnterAction implements RoomJoinManager.RoomEnterCallback {

    final RoomJoinManager manager;
    final AppHomeHallDTO dto;

    RoomEnterAction(RoomJoinManager manager, AppHomeHallDTO dto) {
        this.manager = manager;
        this.dto = dto;
    }

    @Override
    public void onEnterAllowed() {
        // The callback reads manager and dto back through this action.
        HttpApiUserController.getUserInfo(HttpManager.getUid(), new UserInfoCallback(this));
    }
}
