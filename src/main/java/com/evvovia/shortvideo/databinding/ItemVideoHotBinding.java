/*
 * Declares the thumbnail and type views of the item_video_hot layout, together with two bindable
 * values: an AppHotSort bean and an ItemClickCallback. The static inflate and bind overloads route
 * to inflateInternal or bind with R.layout.item_video_hot, adding the default component when none
 * is given. The abstract setters are left to the subclass, which marks its dirty bits and
 * schedules the rebind; the getters just return the stored fields.
 */
package com.evvovia.shortvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.shortvideo.R;
import com.evvovia.util.callback.ItemClickCallback;

public abstract class ItemVideoHotBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvType;

    /**
     * Written by the subclass setter, and read at bind time for the thumbnail URL taken from
     * bean.image.
     */
    @Bindable
    protected AppHotSort mBean;

    /**
     * Read when the item is clicked, not when views are bound.
     */
    @Bindable
    protected ItemClickCallback mCallback;

    /**
     * localFieldCount goes straight to the base class; the subclass passes 0 because it observes
     * no fields.
     */
    protected ItemVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.tvType = tvType;
    }
    @NonNull
    public static ItemVideoHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_video_hot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoHotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the caller must add the returned root itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_video_hot, null, false, component);
    }

    public static ItemVideoHotBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoHotBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoHotBinding)bind(component, view, R.layout.item_video_hot);
    }

    public abstract void setBean(@Nullable AppHotSort Bean);
    @Nullable
    public AppHotSort getBean() {
        return mBean;
    }

    public abstract void setCallback(@Nullable ItemClickCallback Callback);
    @Nullable
    public ItemClickCallback getCallback() {
        return mCallback;
    }

}
