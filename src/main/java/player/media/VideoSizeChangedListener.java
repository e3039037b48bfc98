/*
 * Callback given to the player through PlayerWrapper, receiving two int values.
 */
package player.media;

public interface VideoSizeChangedListener {
    void onVideoSizeChanged(int arg0, int arg1);
}
