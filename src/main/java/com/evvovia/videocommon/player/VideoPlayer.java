/*
 * Keeps one process-wide MediaPlayer that loops a single video on a given Surface. getInstance
 * creates the instance on first call. play reuses the player, stopping and resetting it for each
 * new path; release frees it, so the next play builds a fresh one.
 */
package com.evvovia.videocommon.player;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

public class VideoPlayer {
    private static VideoPlayer instance;
    private MediaPlayer player;

    private VideoPlayer(Application application) {

    }

    public static VideoPlayer getInstance(Application application) {
        if (instance == null) {
            instance = new VideoPlayer(application);
        }
        return instance;
    }

    /**
     * 播放视频
     *
     * @param path    String
     * @param surface Surface
     */
    public void play(Surface surface, String path) {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(path);
            } else {
                // A player with a source must be reset to idle before setDataSource accepts a new
                // path.
                if (player.isPlaying()) {
                    player.stop();
                }
                player.reset();
                player.setDataSource(path);
            }
            player.setSurface(surface);
            player.setLooping(true);
            // Preparation runs asynchronously and playback starts in onPrepared; a failure in any
            // step before this is logged and nothing plays.
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (Exception e) {
            Log.e("VideoPlayer", "play failed for path: " + path, e);
        }
    }

    public void release() {
        try {
            // player becomes null only after release succeeds; exceptions from stop or release are
            // swallowed.
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                player = null;
            }
        } catch (Exception e) {
        }
    }
}
