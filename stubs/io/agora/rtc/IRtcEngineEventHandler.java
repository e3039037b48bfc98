package io.agora.rtc;

/**
 * Stand-in for the Agora RTC SDK's IRtcEngineEventHandler: the engine's events (own join, other
 * users joining and going offline, errors). Each method does nothing unless overridden; the
 * stand-in engine calls them on the main thread.
 */
public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onError(int err) {
    }
}
