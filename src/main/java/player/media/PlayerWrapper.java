/*
 * Thin facade over MediaPlayer that forwards each call to a single player instance built from the
 * application context and an options map. A stopped flag records whether stop has run since the
 * last prepareAsync, so release stops playback first only when needed and then releases and drops
 * the player. After release the field is null. Only stop, pause, getCurrentPosition, getDuration,
 * setSurface and release handle that case, and the two getters return -1. Every other method then
 * throws NullPointerException.
 */
package player.media;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import player.media.log.PlayerLog;

public class PlayerWrapper {

    public PlayerWrapper(Context context, TypedMap opts) {
        // The player receives the application context derived from the caller's context, not the
        // caller's context itself.
        player = new MediaPlayer(context.getApplicationContext(), opts);
    }

    public void setVideoEnabled(boolean enable) {
        player.setVideoEnabled(enable);
    }

    public void setVolume(float left, float right) {
        player.setVolume(left);
    }

    public void setWakeMode(Context ctx, int mode) {
        player.setWakeMode(ctx, mode);
    }

    public void start() throws IllegalStateException {
        player.start();
    }

    public void stop() throws IllegalStateException {
        if (player != null) {
            player.stop();
        }
        // Set even when player is null, so a later release does not call stop again.
        stopped = true;
    }

    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        // -1 means the player has been released; it is not a real position.
        return -1;
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return -1;
    }

    public BigInteger getHttpBufferSize() {
        return player.getHttpBufferSize();
    }

    public HashMap<String, String> getMetadata() {
        return player.getMetadata();
    }

    public PlayerState getPlayerState() {
        return player.getPlayerState();
    }

    public String getResponseInfo() {
        return player.getResponseInfo();
    }

    public long getRtmpAudioTimestamp() {
        return player.getRtmpAudioTimestamp();
    }

    public long getRtmpVideoTimestamp() {
        return player.getRtmpVideoTimestamp();
    }

    public long getVideoBitrate() {
        return player.getVideoBitrate();
    }

    public int getVideoFps() {
        return player.getVideoFps();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void pause() throws IllegalStateException {
        if (player != null) {
            player.pause();
        }
    }

    public void prepareAsync() throws IllegalStateException {
        player.prepareAsync();
        // Cleared only after prepareAsync returns. If that call throws, the flag stays true and
        // release will not call stop.
        stopped = false;
    }

    public void release() {
        // Stop runs first only when playback was prepared and not yet stopped, and stop sets the
        // flag back to true.
        if (!stopped) {
            stop();
        }
        if (player != null) {
            player.release();
            // Nulling the field makes a second release do nothing and sends later guarded calls
            // down their null branches.
            player = null;
        }
    }

    public void seekTo(long msec) throws IllegalStateException {
        // The msec value is narrowed to int, so values above Integer.MAX_VALUE (about 24.8 days)
        // wrap around to negative numbers.
        player.seekTo((int)msec);
    }

    public void setAVOptions(TypedMap opts) {
        // Null options are dropped here instead of being forwarded.
        if (opts == null) {
            return;
        }
        player.setAVOptions(opts);
    }

    public void setBufferingEnabled(boolean enableRunOnUiThread) {
        player.setBufferingEnabled(enableRunOnUiThread);
    }

    public void setOnAudioFrameListener(AudioFrameListener listener) {
        player.setOnAudioFrameListener(listener);
    }

    public void setOnBufferingUpdateListener(BufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener);
    }

    public void setOnCompletionListener(CompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(ErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void setOnImageCapturedListener(ImageCapturedListener listener) {
        player.setOnImageCapturedListener(listener);
    }

    public void setOnInfoListener(InfoListener listener) {
        player.setOnInfoListener(listener);
    }

    public void setOnPreparedListener(PreparedListener listener) {
        player.setOnPreparedListener(listener);
    }

    public void setOnSeekCompleteListener(SeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener);
    }

    public void setOnVideoFrameListener(VideoFrameListener listener) {
        player.setOnVideoFrameListener(listener);
    }

    public void setOnVideoSizeChangedListener(VideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener);
    }

    public void setDataSource(String path) throws IOException {
        // Delegates with null headers.
        setDataSource(path, null);
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        player.setDataSource(path, headers, true);
    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        player.setDisplay(surfaceHolder);
    }

    public void setIOCacheSize(long size) {
        player.setIOCacheSize(size);
    }

    public void setLooping(boolean enableRunOnUiThread) {
        player.setLooping(enableRunOnUiThread);
    }

    public void setCacheEnabled(boolean enableRunOnUiThread) {
        // Only writes a log line; the flag is never passed to the player.
        PlayerLog.d("PLMediaPlayer", "not implemented !");
    }

    private MediaPlayer player;
    /**
     * True until prepareAsync succeeds, so releasing a wrapper that was never prepared skips stop.
     */
    private boolean stopped = true;

    public void setSurface(Surface surface) {
        // Guarded, so setting a surface after release does nothing.
        if (this.player != null) {
            this.player.setSurface(surface);
        }
    }
}
