package com.evvovia.livecloud.provider;

/**
 * 用户等级管理类
 */
public class LiveCloudManager {
    /**
     * Static, so every instance, including ones built through the public constructor, shares one
     * source.
     */
    private static LevelSource source;

    private static LiveCloudManager instance;

    public static LiveCloudManager getInstance(){
        if(instance == null){
            synchronized (LiveCloudManager.class){
                if(instance == null){
                    instance = new LiveCloudManager();
                }
            }
        }
        return instance;
    }


    public LiveCloudManager() {
    }

    public void setSource(LevelSource levelSource) {
        source = levelSource;
    }


    /**
     * Returns null until setSource has been called.
     */
    public LevelSource getSource() {
        return source;
    }
}
