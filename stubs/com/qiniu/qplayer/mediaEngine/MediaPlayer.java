package com.qiniu.qplayer.mediaEngine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import player.media.AudioFrameListener;
import player.media.BufferingUpdateListener;
import player.media.CompletionListener;
import player.media.ErrorListener;
import player.media.ImageCapturedListener;
import player.media.InfoListener;
import player.media.PlayerState;
import player.media.PreparedListener;
import player.media.SeekCompleteListener;
import player.media.TypedMap;
import player.media.VideoFrameListener;
import player.media.VideoSizeChangedListener;

/**
 * Stand-in for the Qiniu player's MediaPlayer: a player with its state and no decoder. It keeps
 * the data source and goes through its states, but a source can never be opened here, so
 * prepareAsync ends in the ERROR state and reports ERROR_CODE_OPEN_FAILED to the error listener
 * on the main thread. Nothing is ever prepared, played, buffered or drawn, so the other listeners
 * are never called and the media values read 0.
 */
public class MediaPlayer {
    public static final int ERROR_CODE_OPEN_FAILED = -2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerState state = PlayerState.IDLE;
    private String dataSource;
    private ErrorListener errorListener;

    public MediaPlayer(Context context, TypedMap options) {
    }

    /**
     * Only the path is kept; the headers and the cache flag are ignored here, and no IOException
     * is ever thrown.
     */
    public void setDataSource(String path, Map<String, String> headers, boolean cache) throws IOException {
        dataSource = path;
    }

    public void prepareAsync() throws IllegalStateException {
        state = PlayerState.PREPARING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A stop() or release() before this posted run changes the state away from
                // PREPARING, so the open-failure report is then dropped.
                if (state != PlayerState.PREPARING) {
                    return;
                }
                state = PlayerState.ERROR;
                if (errorListener != null) {
                    errorListener.onError(ERROR_CODE_OPEN_FAILED, dataSource);
                }
            }
        });
    }

    /**
     * PREPARED is never reached here, so start() never leaves IDLE, PREPARING or ERROR, and
     * isPlaying() stays false.
     */
    public void start() throws IllegalStateException {
        if (state == PlayerState.PREPARED || state == PlayerState.PAUSED || state == PlayerState.COMPLETED) {
            state = PlayerState.PLAYING;
        }
    }

    public void pause() throws IllegalStateException {
        if (state == PlayerState.PLAYING) {
            state = PlayerState.PAUSED;
        }
    }

    public void stop() throws IllegalStateException {
        state = PlayerState.IDLE;
    }

    public void release() {
        state = PlayerState.DESTROYED;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    /**
     * The seek is ignored, and no seek-complete callback follows.
     */
    public void seekTo(int msec) throws IllegalStateException {
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public BigInteger getHttpBufferSize() {
        return BigInteger.ZERO;
    }

    public HashMap<String, String> getMetadata() {
        return new HashMap<>();
    }

    public String getResponseInfo() {
        return null;
    }

    public long getRtmpAudioTimestamp() {
        return 0;
    }

    public long getRtmpVideoTimestamp() {
        return 0;
    }

    public long getVideoBitrate() {
        return 0;
    }

    public int getVideoFps() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public void setOnErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setOnAudioFrameListener(AudioFrameListener listener) {
    }

    public void setOnBufferingUpdateListener(BufferingUpdateListener listener) {
    }

    public void setOnCompletionListener(CompletionListener listener) {
    }

    public void setOnImageCapturedListener(ImageCapturedListener listener) {
    }

    public void setOnInfoListener(InfoListener listener) {
    }

    public void setOnPreparedListener(PreparedListener listener) {
    }

    public void setOnSeekCompleteListener(SeekCompleteListener listener) {
    }

    public void setOnVideoFrameListener(VideoFrameListener listener) {
    }

    public void setOnVideoSizeChangedListener(VideoSizeChangedListener listener) {
    }

    public void setAVOptions(TypedMap options) {
    }

    public void setVideoEnabled(boolean enable) {
    }

    public void setVolume(float volume) {
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setBufferingEnabled(boolean enable) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void setIOCacheSize(long size) {
    }

    public void setLooping(boolean looping) {
    }
}
