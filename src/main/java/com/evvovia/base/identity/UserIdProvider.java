/*
 * Supplies the current user id to the util layer by reading it from HttpManager.
 */
package com.evvovia.base.identity;

import com.evvovia.base.http.HttpManager;
import com.evvovia.util.user.UserInfoSource;

public class UserIdProvider implements UserInfoSource {
    @Override
    public long getUid() {
        return HttpManager.getUid();
    }
}
