/*
 * Plays audio from a URL through a PlayerWrapper with video turned off. play builds the player
 * only when none exists, wires the listeners and prepares asynchronously, and onPrepared starts
 * playback. Completion, an error other than -3, or a failed source calls release, which stops the
 * player and drops it, so the next play builds a fresh one. Looping is set only when the player is
 * created, so isOnceOnly takes effect only on the call that creates it.
 */
package com.evvovia.util.utils;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import java.io.IOException;

import player.media.BufferingUpdateListener;
import player.media.CompletionListener;
import player.media.ErrorListener;
import player.media.InfoListener;
import player.media.PlayerWrapper;
import player.media.PreparedListener;
import player.media.TypedMap;

/**
 * 语音播放工具类
 */
public class VoicePlayerUtil {

    private PlayerWrapper player;
    private TypedMap playerOptions;

    private BufferingUpdateListener bufferingListener = new BufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
        }
    };

    private InfoListener infoListener = new InfoListener() {
        @Override
        public void onInfo(int what, int extra, Object content) {
        }
    };

    private ErrorListener errorListener = new ErrorListener() {
        @Override
        public boolean onError(int i, Object o) {
            Log.e("VoicePlayerUtil", "Error happened, errorCode = " + i);

            //错误码不是 -3 时释放播放器并返回 true 表示已处理
            if (i != -3) {
                release();
                return true;
            } else {
                return false;
            }
        }
    };

    private PreparedListener preparedListener = new PreparedListener() {
        @Override
        public void onPrepared(int what) {
            // Playback starts only once asynchronous preparation reports ready.
            player.start();
        }
    };

    private CompletionListener completionListener = new CompletionListener() {
        @Override
        public void onCompletion() {
            // Releasing on completion frees the player after each one-shot playback.
            release();
        }
    };

    public void play(Context context, String url, boolean isOnceOnly) {
        // Options are rebuilt on every call but only reach the constructor, so they affect only a
        // newly created player.
        playerOptions = new TypedMap();
        playerOptions.putInt("timeout", 10000);
        playerOptions.putInt("mediacodec", 0);
        playerOptions.putInt("start-position", 0);

        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014VoicePlayerUtil start 进入, url=" + url);

        if (player == null) {
            player = new PlayerWrapper(context, playerOptions);
            player.setVideoEnabled(false);
            player.setLooping(!isOnceOnly);
            player.setOnPreparedListener(preparedListener);
            player.setOnCompletionListener(completionListener);
            player.setOnErrorListener(errorListener);
            player.setOnInfoListener(infoListener);
            player.setOnBufferingUpdateListener(bufferingListener);
            player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        }

        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            // An IOException here is logged and the player released; no listener is told.
            e.printStackTrace();
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.stop();
            player.release();
        }
        // Nulling the field makes the next play build a new player with the listeners and looping
        // set again.
        player = null;
    }
}
