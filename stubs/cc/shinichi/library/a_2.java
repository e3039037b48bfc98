/*
 * Stand-in for the image previewer's ImagePreview builder (cc.shinichi.library, not served by any
 * registry) under its shortened name cc.shinichi.library.a_2, with the shortened member names the
 * app's code calls. It records the images, the start index and the context, and start opens
 * ImagePreviewActivity on them. ImagePreview is the same builder under its full names.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class a_2 {
    Context context;
    List<String> imageList = new ArrayList<>();
    int index;
    boolean showDownload = true;

    a_2() {
    }

    /** getInstance under its shortened name: the one builder of the app. */
    public static a_2 j() {
        return ImagePreview.getInstance();
    }

    /** setContext under its shortened name. */
    public a_2 y(Context context) {
        this.context = context;
        return this;
    }

    /** setImage under its shortened name: a single image, shown first. */
    public a_2 z(String image) {
        imageList = new ArrayList<>(Collections.singletonList(image));
        index = 0;
        return this;
    }

    /** setImageList under its shortened name. */
    public a_2 A(List<String> images) {
        imageList = new ArrayList<>(images);
        return this;
    }

    /** setIndex under its shortened name: the image shown first. */
    public a_2 B(int index) {
        this.index = index;
        return this;
    }

    /** setShowDownload under its shortened name (recorded; the stand-in screen has no download). */
    public a_2 C(boolean show) {
        showDownload = show;
        return this;
    }

    /** start under its shortened name: opens the preview screen; nothing without a context or images. */
    public void D() {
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
