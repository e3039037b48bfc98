package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Agora RTC SDK's RtcEngine. Channels live in this process: joinChannel puts the
 * engine in its channel and reports onJoinChannelSuccess to its handler, and the engines already
 * there and the new one learn of each other through onUserJoined; leaveChannel takes it out and
 * the others get onUserOffline. Events reach the handlers on the main thread. There is no media
 * (no camera, microphone, renderer or mixer): video, audio and beauty settings are accepted and
 * have no effect, renderer views are plain SurfaceViews, and a snapshot fails for lack of a frame.
 */
public class RtcEngine {
    /** Reason given to onUserOffline when a user leaves the channel. */
    private static final int USER_OFFLINE_QUIT = 0;
    /** Returned by joinChannel when the engine is in a channel already. */
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int ERR_FAILED = -1;

    private static final List<RtcEngine> engines = new ArrayList<>();
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static int nextUid = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        RtcEngine engine = new RtcEngine(handler);
        engines.add(engine);
        return engine;
    }

    /** Destroys every engine created, each leaving its channel first. */
    public static synchronized void destroy() {
        for (RtcEngine engine : new ArrayList<>(engines)) {
            engine.leaveChannel();
        }
        engines.clear();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            final long start = SystemClock.elapsedRealtime();
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : nextUid++;
            List<RtcEngine> members = channels.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelName, members);
            }
            final String joined = channel;
            final int joinedUid = uid;
            post(this, new Runnable() {
                @Override
                public void run() {
                    handler.onJoinChannelSuccess(joined, joinedUid, (int) (SystemClock.elapsedRealtime() - start));
                }
            });
            for (final RtcEngine other : members) {
                final int otherUid = other.uid;
                post(other, new Runnable() {
                    @Override
                    public void run() {
                        other.handler.onUserJoined(joinedUid, 0);
                    }
                });
                post(this, new Runnable() {
                    @Override
                    public void run() {
                        handler.onUserJoined(otherUid, 0);
                    }
                });
            }
            members.add(this);
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            final int leftUid = uid;
            for (final RtcEngine other : members) {
                post(other, new Runnable() {
                    @Override
                    public void run() {
                        other.handler.onUserOffline(leftUid, USER_OFFLINE_QUIT);
                    }
                });
            }
            channel = null;
            uid = 0;
            return 0;
        }
    }

    private static void post(RtcEngine engine, Runnable event) {
        if (engine.handler != null) {
            engine.mainHandler.post(event);
        }
    }

    public int takeSnapshot(String channel, int uid, String filePath) {
        return ERR_FAILED;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    /** No camera here: the preview is accepted and shows nothing. */
    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        return 0;
    }

    public int stopAudioMixing() {
        return 0;
    }

    public int pauseAudioMixing() {
        return 0;
    }

    public int resumeAudioMixing() {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }
}
