/*
 * The states PlayerWrapper.getPlayerState can report, passed straight through from the player.
 */
package player.media;

public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, BUFFERING, PAUSED, COMPLETED, ERROR, RECONNECTING, PLAYING_CACHE, DESTROYED;
}
