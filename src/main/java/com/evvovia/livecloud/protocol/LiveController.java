package com.evvovia.livecloud.protocol;

/**
 * 直播
 */
public class LiveController {

    private static volatile LiveController instance;

    /**
     * The RTC token of the room being entered, fetched before its screen opens.
     */
    private String rtcToken;

    public static LiveController getInstance() {
        if (instance == null) {
            synchronized (LiveController.class) {
                if (instance == null) {
                    instance = new LiveController();
                }
            }
        }
        return instance;
    }




    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    /**
     * Does nothing; the path is ignored.
     */
    public void setLogFilePath(String filePath) {
    }

    /**
     * adjust volume of the mixed streaming audio
     */
    public void setAudioMixingVolume(int volume) {
        // Every call here forwards to the video engine, which ignores it while no engine has been
        // created.
        VideoRtcEngine.getInstance().setAudioMixingVolume(volume);
    }

    /**
     * disable video
     */
    public void disableVideo() {
        VideoRtcEngine.getInstance().disableVideo();
    }

    /**
     * enable video
     */
    public void enableVideo() {
        VideoRtcEngine.getInstance().enableVideo();
    }

    /**
     * mute all remote audio
     */
    public void muteAllRemoteAudio(boolean mute) {
        VideoRtcEngine.getInstance().muteAllRemoteAudio(mute);
        // Voice calls use a separate engine holder, so remote audio is muted in both.
        LiveCloudClient.getInstance().muteAllRemoteAudio(mute);

    }

    /**
     * mute local audio
     */
    public void muteLocalAudio(boolean mute) {
        // Only the video engine is muted here, unlike muteAllRemoteAudio which also mutes
        // LiveCloudClient.
        VideoRtcEngine.getInstance().muteLocalAudio(mute);
    }

    public void pauseAudioMixing() {
        VideoRtcEngine.getInstance().pauseAudioMixing();
    }

    public void resumeAudioMixing() {
        VideoRtcEngine.getInstance().resumeAudioMixing();
    }

    public void setBeautyEffect(boolean set, float lightening, float smoothness, float redness) {
        VideoRtcEngine.getInstance().setBeautyEffect(set, smoothness, lightening, redness);
    }

    public void setChannelProfile(int profile) {
        VideoRtcEngine.getInstance().setChannelProfile(profile);
    }



    /**
     * set client role
     */
    public void setClientRole(int role) {
        VideoRtcEngine.getInstance().setClientRole(role);
    }

    /**
     * start playing mixed streaming audio locally
     *
     * @param path playing path
     */
    public void startAudioMixing(String path) {
        VideoRtcEngine.getInstance().startAudioMixing(path);
    }

    public void stopAudioMixing() {
        VideoRtcEngine.getInstance().stopAudioMixing();
    }

    public void switchCamera() {
        VideoRtcEngine.getInstance().switchCamera();
    }

    /**
     * take snapshot of a video stream
     *
     * @param uid  the specified user's uid for snapshot. 0 for local uid
     * @param path save path
     */
    public void takeSnapshot(int uid, String path) {
        // uid 0 targets the local stream; the snapshot uses the channel name from the last
        // startCall.
        VideoRtcEngine.getInstance().takeSnapshot(uid, path);
    }
}
