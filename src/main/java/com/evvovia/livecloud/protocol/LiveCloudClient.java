package com.evvovia.livecloud.protocol;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * 语音
 * <p>
 * 引擎已创建，频道登录过。停止通话时，请尽量调用 destroyEngine() 彻底释放。
 */
public class LiveCloudClient {

    private volatile static LiveCloudClient instance;
    private RtcEngine engine;

    public static LiveCloudClient getInstance() {
        if (instance == null) {
            synchronized (LiveCloudClient.class) {
                if (instance == null) {
                    instance = new LiveCloudClient();
                }
            }
        }
        return instance;
    }

    /**
     * Set by release and cleared by startCall and setJoined(true); destroyEngine skips leaveChannel
     * when it is true.
     */
    private boolean released;// 是否已彻底释放。

    /**
     * 离开频道并销毁引擎
     */
    public int release() {
        // Unlike VideoRtcEngine.release, this also destroys the engine, so initEngine must run
        // again before the next call.
        if (!released) released = true;
        int ret = leaveChannel();
        // released is already true here, so destroyEngine does not leave the channel a second
        // time.
        destroyEngine();
        return ret;
    }

    public void initEngine(Context context, String RTC_APP_ID,
                           IRtcEngineEventHandler eventHandler) {
        createEngine(context, RTC_APP_ID, eventHandler);
    }

    /**
     * create a instance of RtcEngine
     *
     * @param context      activity context
     * @param appId        app id of av
     * @param eventHandler event handler
     */
    private void createEngine(Context context, String appId, IRtcEngineEventHandler eventHandler) {
        try {
            engine = RtcEngine.create(context, appId, eventHandler);
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * join a channel
     *
     * @param channelName channel name
     * @param optionalUid specify the uid if you wanted, 0 for dynamic uid
     */
    public int joinChannel(String token, String channelName, int optionalUid) {
        // Null or empty tokens and the placeholder text are sent as null, joining without a token.
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null; // default, no token
        }
        if (engine == null) return 0;
        Log.i("KlcOOOVoiceUtils", "joinChannel channelName=" + channelName + ", optionalUid=" + optionalUid);
        return engine.joinChannel(token, channelName, "", optionalUid);
    }

    /**
     * leave a channel
     */
    public int leaveChannel() {
        if (engine == null) return 0;
        return engine.leaveChannel();
    }


    /**
     * mute all remote audio
     *
     * @param mute true / false
     */
    public void muteAllRemoteAudio(boolean mute) {
        if (engine == null) return;
        engine.muteAllRemoteAudioStreams(mute);
    }

    /**
     * mute local audio
     *
     * @param mute true / false
     */
    public void muteLocalAudio(boolean mute) {
        if (engine == null) return;
        engine.muteLocalAudioStream(mute);
    }

    /**
     * 主动释放，调用后引擎失效，尽量保证彻底释放。日后使用只能重新创建。
     */
    public void destroyEngine() {
        if (!released) leaveChannel();
        // Static SDK call; it is not tied to this class's engine field.
        RtcEngine.destroy();
        engine = null;
    }

    public void setSpeakerphoneEnabled(boolean set) {
        // Requires initEngine first; does nothing when no engine exists.
        if (engine == null) return;
        engine.setEnableSpeakerphone(set);
    }

    /**
     * Marks the client joined after a successful joinChannel, so destroyEngine leaves the channel.
     */
    public void setJoined(boolean joined) {
        released = !joined;
    }

    public int startCall(String token, String channelName, int uid) {
        if (released) released = false;
        int ret = joinChannel(token, channelName, uid);
        Log.i("KlcOOOVoiceUtils", "————————————————startCall result1= " + ret);
        return ret;
    }

}
