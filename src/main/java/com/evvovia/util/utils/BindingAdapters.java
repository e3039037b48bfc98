package com.evvovia.util.utils;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.evvovia.util.glide.GlideImageLoader;

public class BindingAdapters {
    @BindingAdapter(value = "addTextChanged")
    public static void bindTextWatcher(EditText editText, TextWatcher watcher) {
        // Adds rather than replaces, so binding the same watcher again registers it a second time.
        editText.addTextChangedListener(watcher);
    }

    @BindingAdapter(value = "background")
    public static void bindBackground(View view, int resId) {
        if (view != null) view.setBackgroundResource(resId);
    }

    /**
     * The int overload takes resource ids; a String value for image goes to bindImageUrl.
     */
    @BindingAdapter(value = "image")
    public static void bindImage(ImageView view, int resId) {
        if (view != null) view.setImageResource(resId);
    }

    /**
     * requireAll = false lets any subset bind; missing ints arrive as 0 and circleCrop as false.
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
