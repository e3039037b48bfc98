package com.evvovia.livecloud.provider;

import android.content.Context;

import com.evvovia.livecloud.protocol.LiveRtcHelper;
import com.evvovia.livecloud.protocol.VideoRtcEngine;

/**
 * 用户等级管理类; also starts and stops the live cloud (the RTC engine) for the logged-in user and
 * tells which RTC SDK the rooms use.
 */
public class LiveCloudManager {
    /**
     * App id handed to the RTC engine.
     */
    private static final String RTC_APP_ID = "YOUR_RTC_APP_ID";

    /**
     * Static, so every instance, including ones built through the public constructor, shares one
     * source.
     */
    private static LevelSource source;

    private static LiveCloudManager instance;

    private final CloudConfig config = new CloudConfig();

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

    /**
     * Creates the RTC engine; called once a user is logged in.
     */
    public void init(Context context) {
        LiveRtcHelper.getInstance().initEngine(context.getApplicationContext(), RTC_APP_ID);
    }

    /**
     * Leaves any channel and destroys the RTC engine.
     */
    public void release() {
        VideoRtcEngine.getInstance().release();
        VideoRtcEngine.getInstance().destroyEngine();
    }

    public CloudConfig getConfig() {
        return config;
    }

    public VideoRtcEngine getEngine() {
        return VideoRtcEngine.getInstance();
    }

    /**
     * Which RTC SDK the rooms use; 1 is the engine in livecloud.protocol, the only one the app
     * carries.
     */
    public static class CloudConfig {
        private final int sdkType = 1;

        public int getSdkType() {
            return sdkType;
        }
    }
}
