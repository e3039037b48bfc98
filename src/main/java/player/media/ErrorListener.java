/*
 * Error callback given to the player through PlayerWrapper, which returns a boolean to it.
 */
package player.media;

public interface ErrorListener {
    boolean onError(int error, Object whatError);
}
