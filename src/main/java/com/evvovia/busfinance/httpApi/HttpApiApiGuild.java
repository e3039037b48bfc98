/*
 * Builds GET requests that list guilds and list the live rooms of one guild. Each static method
 * adds the session values read from HttpManager (uid, token, platform, device id and the
 * getEmptyString value) and then its own arguments. It hands ListJsonCallback the caller's
 * callback and the list response class to decode into. No state is kept between calls.
 */
package com.evvovia.busfinance.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.busfinance.modelvo.LiveRoomInfoVO;
import com.evvovia.busfinance.modelvo.LiveRoomInfoVO_RetArr;
import com.evvovia.libuser.model.AdminUser;
import com.evvovia.libuser.model.AdminUser_RetArr;

/**
 * Calls to the server's /api/guild/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiApiGuild {

    /**
     * Sends only the session values, and the list reply is decoded as AdminUser_RetArr for a
     * ListCallback of AdminUser.
     */
    public static void getGuildAll(ListCallback<AdminUser> callback) {
        HttpManager.getInstance().get("/api/guild/getGuildAll", "/api/guild/getGuildAll")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, AdminUser_RetArr.class));
    }

    /**
     * Adds guildId after the session values and decodes the reply as LiveRoomInfoVO_RetArr. The id
     * is sent as given, so a value such as 0 reaches the server unchecked.
     */
    public static void getGuildLiveRoom(long guildId, ListCallback<LiveRoomInfoVO> callback) {
        HttpManager.getInstance().get("/api/guild/getGuildLiveRoom", "/api/guild/getGuildLiveRoom")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("guildId", guildId)
                .execute(new ListJsonCallback(callback, LiveRoomInfoVO_RetArr.class));
    }

}
