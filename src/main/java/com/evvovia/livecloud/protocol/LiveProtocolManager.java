package com.evvovia.livecloud.protocol;

/**
 * 直播协议
 */
public class LiveProtocolManager {

    private static volatile LiveProtocolManager instance;

    public static LiveProtocolManager getInstance() {
        if (instance == null) {
            synchronized (LiveProtocolManager.class) {
                if (instance == null) {
                    instance = new LiveProtocolManager();
                }
            }
        }
        return instance;
    }

    /**
     * Always returns 0; the class holds no state besides its singleton.
     */
    public int getValue() {
        return 0;
    }

    /**
     * Drops the singleton (on logout); the next getInstance() makes a new one.
     */
    public void release() {
        instance = null;
    }


}
