/*
 * Callback given to the player through PlayerWrapper.setOnAudioFrameListener, receiving raw bytes
 * and sample metadata.
 */
package player.media;

public interface AudioFrameListener {
    void onAudioFrame(byte[] vals, int flag, int nb_samples, int channel_layout, int format, long timestamp);
}
