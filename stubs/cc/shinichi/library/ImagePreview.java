/*
 * Stand-in for the image previewer's ImagePreview builder (cc.shinichi.library, not served by any
 * registry), with the member names the app's code calls. It records the images, the start index
 * and the context, and start opens ImagePreviewActivity on them.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    Context context;
    List<String> imageList = new ArrayList<>();
    int index;
    boolean showDownButton = true;

    private ImagePreview() {
    }

    /** The one builder of the app. */
    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** A single image, shown first. */
    public ImagePreview setImage(String image) {
        imageList = new ArrayList<>(Collections.singletonList(image));
        index = 0;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        imageList = new ArrayList<>(images);
        return this;
    }

    /** The image shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Recorded; the stand-in screen has no download. */
    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    /** Opens the preview screen; nothing without a context or images. */
    public void start() {
        if (context == null || imageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(imageList));
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
