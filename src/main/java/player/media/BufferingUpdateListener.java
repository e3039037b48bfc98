/*
 * Callback given to the player through PlayerWrapper, receiving one int percentage.
 */
package player.media;

public interface BufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
