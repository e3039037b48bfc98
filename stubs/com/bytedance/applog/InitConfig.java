package com.bytedance.applog;

/**
 * Stand-in for the ByteDance AppLog SDK's InitConfig: the app id, channel, server (URI) config and
 * auto-start flag AppLog is started with.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
