/*
 * Singleton wrapper around one RTC SDK RtcEngine for video calls. initEngine creates the engine
 * and sets the encoder; startCall binds the local view, reapplies the stored beauty levels and
 * joins a channel; release detaches both canvases and leaves the channel; destroyEngine then tears
 * down the SDK engine. Most engine-calling methods return early, or return 0, while the engine
 * field is null, so calls before initEngine or after destroyEngine do nothing. The released flag
 * lets destroyEngine skip leaving a channel that release already left.
 */
package com.evvovia.livecloud.protocol;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * 视频通话协议
 * 引擎已创建，频道登录过。停止通话时，请尽量调用 destroyEngine() 彻底释放。
 */
public class VideoRtcEngine {

    /**
     * getInstance's double-checked locking relies on this being volatile, so other threads see a
     * fully built instance.
     */
    private volatile static VideoRtcEngine instance;

    private RtcEngine engine;
    /**
     * Kept so release can detach their SurfaceViews from the layouts holding them; set by
     * setupLocalVideo and setupRemoteVideo.
     */
    private VideoCanvas localCanvas, remoteCanvas;
    /**
     * Saved by startCall and used by takeSnapshot; null until the first startCall.
     */
    private String channelName;//频道名
    /**
     * Beauty defaults; setBeautyEffect overwrites all three even without an engine, and startCall
     * reapplies them, so levels set before joining are kept.
     */
    private float beautyLightening = 0.5f;
    private float beautySmoothness = 0.5f;
    private float beautyRedness = 0.5f;

    /**
     * 使用volatile关键字的作用
     * 两个线程（A、B）运行在不同的CPU中，每个CPU中有CPU内部的一套运行时内存(LocalMemory)。
     * 各自运行时内存的数据不可见。按照上述场景则线程B一直读取的就是自己的运行时内存。
     * 所以我们加上volatile关键字。用该关键字标识的变量在任何一个CPU中读取时都是刷新后的最新数据。
     */
    public static VideoRtcEngine getInstance() {
        if (instance == null) {
            synchronized (VideoRtcEngine.class) {
                if (instance == null) {
                    instance = new VideoRtcEngine();
                }
            }
        }
        return instance;
    }

    /**
     * True from release until the next startCall; destroyEngine calls leaveChannel only while it
     * is false.
     */
    private boolean released;// 是否已彻底释放。
    /**
     * Does not destroy the engine, so destroyEngine must follow for full teardown; returns the
     * SDK's leaveChannel result, or 0 with no engine.
     */
    public int release() {
        if (!released) released = true;
        if (localCanvas != null) {
            removeFromParent(localCanvas);
            localCanvas = null;
        }
        if (remoteCanvas != null) {
            removeFromParent(remoteCanvas);
            remoteCanvas = null;
        }
        return leaveChannel();
    }

    public SurfaceView createRendererView(Context context) {
        // Uses the static SDK factory, so it works before initEngine; false turns off
        // media-overlay z-ordering, so this surface is not layered over another SurfaceView.
        SurfaceView v = RtcEngine.CreateRendererView(context);
        v.setZOrderMediaOverlay(false);
        return v;
    }

    public void initEngine(Context context, String RTC_APP_ID,
                           IRtcEngineEventHandler eventHandler) {
        // The encoder is set right after creation; configureVideoEncoder does nothing while the
        // engine field is null.
        createEngine(context, RTC_APP_ID, eventHandler);
        configureVideoEncoder();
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
            // SDK creation errors are rethrown unchecked, with the stack trace only in the message
            // text, not chained as the cause.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * join a channel
     *
     * @param channelName  channel name
     * @param optionalUid  specify the uid if you wanted, 0 for dynamic uid
     */
    private int joinChannel(String token, String channelName, int optionalUid) {
        // An empty token and the placeholder string are treated alike and passed on as null.
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null; // default, no token
        }
        // With no engine this returns 0, the same code the SDK uses for a successful join.
        if (engine == null) return 0;
        Log.i("KlcOOOLiveUtils", "joinChannel channelName=" + channelName + ", optionalUid=" + optionalUid);
        return engine.joinChannel(token, channelName, "", optionalUid);
    }

    /**
     * leave a channel
     */
    private int leaveChannel() {
        if (engine == null) return 0;
        return engine.leaveChannel();
    }

    /**
     * 移出已有父节点的 VideoCanvas，并返回父节点。
     * 检查视图是否已关联，已关联的视图无法添加至新的父节点
     *
     * @return 不一定是 FrameLayout
     */
    private ViewGroup removeFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(canvas.view);
                return group;
            }
        }
        return null;
    }

    /**
     * setup configuration of the video encoder
     */
    private void configureVideoEncoder() {
        // Without an engine nothing is configured; otherwise video is enabled first, then encoding
        // is fixed at 640x360, 15 fps, portrait.
        if (engine == null) return;
        // 打开视频模块
        engine.enableVideo();
        // 配置视频编码参数
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360, //分辨率
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, //帧率
                0, // 码率
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));
    }

    public void setBeautyEffect(boolean set, float lightening, float smoothness, float redness) {
        // Stored before the engine check so startCall can reapply them after the engine exists.
        beautyLightening = lightening;
        beautySmoothness = smoothness;
        beautyRedness = redness;
        if (engine != null) {
            // Only the three stored levels vary; the first and last constructor arguments are
            // fixed, and set turns the effect on or off.
            int beautyType = 1;  BeautyOptions options = new BeautyOptions(beautyType, lightening, smoothness, redness, 0.5f); engine.setBeautyEffectOptions(set, options);
        }
    }

    public void muteLocalAudio(boolean mute) {
        if (engine == null) return;
        engine.muteLocalAudioStream(mute);
    }


    /**
     * Starts the local camera preview before joining a channel.
     */
    public void startPreview() {
        if (engine == null) return;
        engine.startPreview();
    }

    public void stopPreview() {
        if (engine == null) return;
        engine.stopPreview();
    }

    public void switchCamera() {
        if (engine == null) return;
        engine.switchCamera();
    }

    public void setupLocalVideo(SurfaceView view) {
        // Requires initEngine first; does nothing when no engine exists.
        if (engine == null) return;
        // Uid 0 binds the canvas to the local user; hidden render mode fills the view, cropping to
        // keep the aspect ratio.
        localCanvas = new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0);
        engine.setupLocalVideo(localCanvas);
    }

    public void setupRemoteVideo(Long uidStrToLang, SurfaceView view) {
        // A null or zero uid is ignored, leaving any earlier remote canvas in place.
        if (uidStrToLang == null || uidStrToLang == 0) return;
        // intValue keeps only the low 32 bits, so 4294967297L becomes uid 1.
        int uid = uidStrToLang.intValue();
        if (engine == null) return;
        // Only the latest remote canvas is kept, so release detaches only this one.
        remoteCanvas = new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        engine.setupRemoteVideo(remoteCanvas);
    }


    public int takeSnapshot(int uid, String filePath) {
        if (engine == null) return 0;
        // Uses the channel name saved by the last startCall, so this depends on a prior startCall.
        return engine.takeSnapshot(channelName, uid, filePath);
    }

    public void setLocalLayout(RelativeLayout localLayout) {
    }

    public void setRemoteLayout(RelativeLayout remoteLayout) {
    }

    /**
     * adjust volume of the mixed streaming audio
     */
    public void setAudioMixingVolume(int volume) {
        if (engine == null) return;
        // The volume reaches the SDK unchanged, with no range check here.
        engine.adjustAudioMixingVolume(volume);
    }

    /**
     * disable video
     */
    public void disableVideo() {
        if (engine == null) return;
        engine.disableVideo();
    }

    /**
     * enable video
     */
    public void enableVideo() {
        if (engine == null) return;
        engine.enableVideo();
    }

    /**
     * mute all remote audio
     */
    public void muteAllRemoteAudio(boolean mute) {
        if (engine == null) return;
        engine.muteAllRemoteAudioStreams(mute);
    }

    /**
     * 主动释放，调用后引擎失效，尽量保证彻底释放。日后使用只能重新创建。
     */
    public void destroyEngine() {
        // RtcEngine.destroy is static and runs even when the field is already null; afterwards
        // only a new initEngine restores the engine.
        if (!released) leaveChannel();
        RtcEngine.destroy();
        engine = null;
    }

    public void pauseAudioMixing() {
        if (engine == null) return;
        engine.pauseAudioMixing();
    }

    public void resumeAudioMixing() {
        if (engine == null) return;
        engine.resumeAudioMixing();
    }

    public void setChannelProfile(int profile) {
        if (engine == null) return;
        engine.setChannelProfile(profile);
    }

    public void setClientRole(int role) {
        if (engine == null) return;
        engine.setClientRole(role);
    }

    /**
     * start playing mixed streaming audio locally
     *
     * @param path playing path
     */
    public void startAudioMixing(String path) {
        if (engine == null) return;
        // Loopback and replace are both false, so remote users hear the mixed audio alongside the
        // microphone; the last two integers are passed as 0.
        engine.startAudioMixing(path, false, false, 0, 0);
    }

    public void stopAudioMixing() {
        if (engine == null) return;
        engine.stopAudioMixing();
    }


    public int startCall(String token, String channelName, SurfaceView localViewContainer, int uid) {
        // Clearing released makes a later destroyEngine leave this channel; the name is saved for
        // takeSnapshot.
        if (released) released = false;
        this.channelName = channelName;
        // The local canvas and beauty levels are applied before joining; with no engine both are
        // skipped and joinChannel returns 0.
        setupLocalVideo(localViewContainer);
        setBeautyEffect(true, beautyLightening, beautySmoothness, beautyRedness);
        int ret = joinChannel(token, channelName, uid);
        Log.i("KlcOOOLiveUtils", "————————————————startCall result1= " + ret);
        return ret;
    }


}
