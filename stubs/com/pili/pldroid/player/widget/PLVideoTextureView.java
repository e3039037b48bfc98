package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.media.AudioFrameListener;
import player.media.BufferingUpdateListener;
import player.media.CompletionListener;
import player.media.ErrorListener;
import player.media.InfoListener;
import player.media.SeekCompleteListener;
import player.media.TypedMap;
import player.media.VideoFrameListener;
import player.media.VideoSizeChangedListener;

/**
 * Stand-in for the PLDroid player's PLVideoTextureView (P() starts playback, R() stops it and
 * lets the player go, O(left, right) sets the volume): a plain view with the player's state and no
 * decoder or renderer. Starting with a video path set cannot open it here, so it reports
 * ERROR_CODE_OPEN_FAILED to the error listener on the main thread; nothing is ever played or
 * drawn, so the other listeners are never called and the position reads 0.
 */
public class PLVideoTextureView extends FrameLayout {
    public static final int ERROR_CODE_OPEN_FAILED = -2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private boolean starting;
    private ErrorListener errorListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public void P() {
        if (videoPath == null || starting) {
            return;
        }
        starting = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!starting) {
                    return;
                }
                starting = false;
                if (errorListener != null) {
                    errorListener.onError(ERROR_CODE_OPEN_FAILED, videoPath);
                }
            }
        });
    }

    public void R() {
        starting = false;
        videoPath = null;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void setOnErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(InfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(VideoSizeChangedListener listener) {
    }

    public void setOnBufferingUpdateListener(BufferingUpdateListener listener) {
    }

    public void setOnCompletionListener(CompletionListener listener) {
    }

    public void setOnVideoFrameListener(VideoFrameListener listener) {
    }

    public void setOnAudioFrameListener(AudioFrameListener listener) {
    }

    public void setOnSeekCompleteListener(SeekCompleteListener listener) {
    }

    public void setAVOptions(TypedMap options) {
    }

    public void setLooping(boolean looping) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void O(float left, float right) {
    }
}
