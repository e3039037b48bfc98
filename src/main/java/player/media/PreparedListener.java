/*
 * Callback given to the player through PlayerWrapper, receiving one int result.
 */
package player.media;

public interface PreparedListener {
    void onPrepared(int res);
}
