package com.evvovia.commonview.manager;

/**
 * Releases the views the common components keep for a room (the music player) when the room's
 * components are removed.
 */
public class CommonViewManager {

    private static volatile CommonViewManager instance;

    public static CommonViewManager getInstance() {
        if (instance == null) {
            synchronized (CommonViewManager.class) {
                if (instance == null) {
                    instance = new CommonViewManager();
                }
            }
        }
        return instance;
    }

    public void release() {
        MusicViewManager.getInstance().reset();
    }
}
