/*
 * Supplies connection settings for the current session: the uid and token come from HttpManager
 * and the rest from CacheManager, which falls back to an empty string or 0 when a key is not
 * cached.
 */
package com.evvovia.base.socket;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;

public class SocketConfig implements IGetSocketConfig {
    @Override
    public long getUID() {
        return HttpManager.getUid();
    }
    @Override
    public String getToken() {
        return HttpManager.getToken();
    }

    @Override
    public String getIp() {
        return CacheManager.getInstance().get("socketIp", "");
    }

    @Override
    public int getPort() {
        return (int) CacheManager.getInstance().get("socketPort", 0);
    }

    /**
     * The userSig is what initImManager and loginIm pass to the SDK together with the uid.
     */
    @Override
    public String getUserSig() {
        return CacheManager.getInstance().get("userSig", "");
    }

    @Override
    public int getImAppid() {
        return (int) CacheManager.getInstance().get("imAppid", 0);
    }

    @Override
    public String getImKey() {
        return CacheManager.getInstance().get("imKey", "");
    }
}
