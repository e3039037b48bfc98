/*
 * Data binding adapters for text watchers, background and image resources, and image URLs. The
 * watcher adapter remembers the last watcher it set on each EditText, so rebinding swaps listeners
 * instead of stacking them. The URL adapter and its two plain wrappers all forward to
 * GlideImageLoader with no listeners.
 */
package com.evvovia.util.utils;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import com.evvovia.util.glide.GlideImageLoader;

public class BindingAdapters {
    /**
     * Weak keys let an EditText leave the map once it is collected, and the weak value does not
     * keep a watcher alive beyond the EditText's own listener list.
     */
    private static final WeakHashMap<EditText, WeakReference<TextWatcher>> BOUND_WATCHERS = new WeakHashMap<>();

    @BindingAdapter(value = "addTextChanged")
    public static void bindTextWatcher(EditText editText, TextWatcher watcher) {
        // Replaces the watcher previously bound through this adapter, so only the latest one stays registered.
        WeakReference<TextWatcher> oldRef = BOUND_WATCHERS.get(editText);
        TextWatcher old = oldRef != null ? oldRef.get() : null;
        // Binding the same watcher again removes it and then re-adds it, so it stays registered
        // once.
        if (old != null) editText.removeTextChangedListener(old);
        BOUND_WATCHERS.put(editText, new WeakReference<>(watcher));
        editText.addTextChangedListener(watcher);
    }

    @BindingAdapter(value = "background")
    public static void bindBackground(View view, int resId) {
        if (view != null) view.setBackgroundResource(resId);
    }

    @BindingAdapter(value = "image")
    public static void bindImage(ImageView view, int resId) {
        if (view != null) view.setImageResource(resId);
    }

    /**
     * requireAll = false lets any subset of the four attributes select this adapter; missing ints
     * arrive as 0 and circleCrop as false. The image attribute is shared with bindImage, and a
     * String value picks this one.
     */
    @BindingAdapter(
            value = {"image", "placeholderRes", "errorRes", "circleCrop"},
            requireAll = false)
    public static void bindImageUrl(ImageView view, String url, int placeholderRes, int errorRes, boolean circleCrop) {
        if (view != null)
            GlideImageLoader.displayUrlWithOptions(url, view, placeholderRes, errorRes, circleCrop, null, null, null);
    }

    public static void setImageUrl(ImageView view, String url, int placeholderRes, int errorRes, boolean circleCrop) {
        bindImageUrl(view, url, placeholderRes, errorRes, circleCrop);
    }

    public static void loadImage(ImageView view, String url, int placeholderRes, int errorRes, boolean circleCrop) {
        bindImageUrl(view, url, placeholderRes, errorRes, circleCrop);
    }
}
