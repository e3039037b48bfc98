/*
 * Callback given to the player through PlayerWrapper, receiving frame bytes, dimensions and a
 * timestamp.
 */
package player.media;

public interface VideoFrameListener {
    void onVideoFrame(byte[] vals, int flag, int width, int height, int format, long timestamp);
}
