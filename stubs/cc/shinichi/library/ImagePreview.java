/*
 * Stand-in for the image previewer's ImagePreview builder (cc.shinichi.library, not served by any
 * registry) under its full names; the work is done by a_2, the same builder under the shortened
 * names.
 */
package cc.shinichi.library;

import android.content.Context;

import java.util.List;

public class ImagePreview extends a_2 {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        y(context);
        return this;
    }

    public ImagePreview setImage(String image) {
        z(image);
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        A(images);
        return this;
    }

    public ImagePreview setIndex(int index) {
        B(index);
        return this;
    }

    public ImagePreview setShowDownload(boolean show) {
        C(show);
        return this;
    }

    public ImagePreview setShowDownloadButton(boolean show) {
        C(show);
        return this;
    }

    public void start() {
        D();
    }
}
