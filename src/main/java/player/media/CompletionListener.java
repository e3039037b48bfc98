package player.media;

/**
 * Called when playback reaches the end.
 */
public interface CompletionListener {
    void onCompletion();
}
