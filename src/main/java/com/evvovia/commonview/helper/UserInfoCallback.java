/*
 * Handles the user-info reply for room type 4: a positive noble grade or remaining free watch time
 * joins the room, and otherwise the tip dialog offers the noble page.
 */
package com.evvovia.commonview.helper;

import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.buscommon.model.ApiUserInfo;

/** 根据贵族等级与免费观看时长决定直接进入房间还是弹出提示 */
class UserInfoCallback implements ObjectCallback<ApiUserInfo> {

    final RoomEnterAction action;

    UserInfoCallback(RoomEnterAction action) {
        this.action = action;
    }

    @Override
    public void onHttpRet(int code, String msg, ApiUserInfo apiUserInfo) {
        // Only apiUserInfo and freeWatchTime decide here; with null user info and freeWatchTime
        // 30, the room is still joined.
        if ((apiUserInfo != null && apiUserInfo.nobleGrade > 0) || action.dto.freeWatchTime > 0) {
            // 直接进入房间
            if (action.dto.liveType == 1) {
                action.manager.joinLiveRoom(action.dto.roomId, action.dto.roomType, "");
            } else {
                action.manager.joinVoiceRoom(action.dto.roomId, action.dto.roomType, action.dto.typeVal);
            }
        } else {
            action.manager.showOtherTipDialog(action.dto);
        }
    }
}
