package com.evvovia.base.identity;

import com.evvovia.base.http.HttpManager;
import com.evvovia.util.user.UidSource;

/**
 * Supplies the uid to UidSource callers by reading HttpManager's current value.
 */
public class UserIdProvider implements UidSource {
    @Override
    public long getUid() {
        return HttpManager.getUid();
    }
}
