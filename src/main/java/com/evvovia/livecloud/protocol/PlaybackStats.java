/*
 * Lazily created singleton that holds no state; getValue returns 0 on every call and reads nothing
 * from the engine.
 */
package com.evvovia.livecloud.protocol;

public class PlaybackStats {

    private static volatile PlaybackStats instance;

    public static PlaybackStats getInstance() {
        if (instance == null) {
            synchronized (PlaybackStats.class) {
                if (instance == null) {
                    instance = new PlaybackStats();
                }
            }
        }
        return instance;
    }
    public int getValue(){
        return 0;
    }

}
