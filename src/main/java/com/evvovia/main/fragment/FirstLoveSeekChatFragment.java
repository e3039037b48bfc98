package com.evvovia.main.fragment;

import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;

/**
 * Seeking a chat: the users online now, in the same list as the local users.
 */
public class FirstLoveSeekChatFragment extends ChatLocalFragment {

    @Override
    protected void requestUsers(int page, ListCallback<ApiUsersLine> callback) {
        String city = CacheManager.getInstance().get("city", "");
        HttpApiAnchorController.getLineUser(city, page, 30, -1, -1, callback);
    }
}
