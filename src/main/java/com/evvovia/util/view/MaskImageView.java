/*
 * Wraps a fixed translucent black color filter in Glide request options. The view draws nothing
 * extra by itself: the veil appears only when a caller loads its image with the options from
 * getRequestOptions.
 */
package com.evvovia.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/**
 * An image shown under a dark veil, so text laid over it stays readable.
 */
public class MaskImageView extends AppCompatImageView {
    /**
     * ARGB with alpha 0x66 = 102 of 255, so black at about 40% opacity over the picture.
     */
    private static final int MASK_COLOR = 0x66000000;

    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call builds new options, so callers may change the result without affecting other
     * loads.
     */
    public RequestOptions getRequestOptions() {
        return RequestOptions.bitmapTransform(new ColorFilterTransformation(MASK_COLOR));
    }
}
