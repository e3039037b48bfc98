/*
 * Callback given to the player through PlayerWrapper, with no arguments.
 */
package player.media;

public interface SeekCompleteListener {
    void onSeekComplete();
}
