/*
 * Info callback from the player carrying two int codes and an extra object.
 */
package player.media;

public interface InfoListener {
    void onInfo(int what, int extra, Object extra2);
}
