/*
 * Exposes the six views of a video grid cell plus two bindable variables, a click callback and a
 * video bean. The setters are abstract and left to a generated subclass, while the getters return
 * whatever mCallback and mBean currently hold. The inflate overloads reach inflateInternal with
 * this layout's id, filling in the default component and a missing parent when they are not given,
 * and bind casts the result of the library lookup.
 */
package com.evvovia.shortvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.shortvideo.R;

/**
 * Binding of item_video_classify: the views its callers reach.
 */
public abstract class ItemVideoClassifyBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final com.evvovia.util.view.MaskImageView ivImagesShadow;

    @NonNull
    public final android.widget.ImageView ivNobleAvatarFrame;

    @NonNull
    public final android.widget.ImageView ivThumb;

    @NonNull
    public final android.widget.LinearLayout layoutZan;

    @NonNull
    public final android.widget.TextView tvLike;

    @Bindable
    protected com.evvovia.util.callback.ItemClickCallback mCallback;

    @Bindable
    protected com.evvovia.libuser.model.ApiShortVideoDto mBean;

    protected ItemVideoClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivAvatar, com.evvovia.util.view.MaskImageView ivImagesShadow, android.widget.ImageView ivNobleAvatarFrame, android.widget.ImageView ivThumb, android.widget.LinearLayout layoutZan, android.widget.TextView tvLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivImagesShadow = ivImagesShadow;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivThumb = ivThumb;
        this.layoutZan = layoutZan;
        this.tvLike = tvLike;
    }

    /**
     * VideoListFragment's grid sets only the bean, then calls executePendingBindings so the cell
     * is updated before it is shown.
     */
    public abstract void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback Callback);

    @Nullable
    public com.evvovia.util.callback.ItemClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setBean(@Nullable com.evvovia.libuser.model.ApiShortVideoDto Bean);

    @Nullable
    public com.evvovia.libuser.model.ApiShortVideoDto getBean() {
        return mBean;
    }

    @NonNull
    public static ItemVideoClassifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoClassifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is the generated subclass that the library maps to item_video_classify, and
        // that subclass implements the two setters.
        return ViewDataBinding.<ItemVideoClassifyBinding>inflateInternal(inflater, R.layout.item_video_classify, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoClassifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent and no attaching mean the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static ItemVideoClassifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only on a view inflated from this layout.
        return (ItemVideoClassifyBinding) bind(component, view, R.layout.item_video_classify);
    }
}
