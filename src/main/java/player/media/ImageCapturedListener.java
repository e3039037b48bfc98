/*
 * Callback given to the player through PlayerWrapper, receiving the captured image bytes.
 */
package player.media;

public interface ImageCapturedListener {
    void onImageCaptured(byte[] image);
}
