/*
 * Gives callers the one ImageView of item_trend_picture_single, from a fresh inflation or from a
 * view already inflated from that layout. The three inflate overloads end in inflateInternal with
 * R.layout.item_trend_picture_single, adding the default component and, for the one-argument form,
 * a null parent with attachToRoot false. The two bind overloads end in the id-based lookup and
 * cast its result to this type.
 */
package com.evvovia.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.trend.R;

/**
 * Binding of item_trend_picture_single: the views its callers reach.
 */
public abstract class ItemTrendPictureSingleBinding extends ViewDataBinding {

    /**
     * Assigned only in the constructor; the layout's sole view with an id.
     */
    @NonNull
    public final android.widget.ImageView ivPicture;

    protected ItemTrendPictureSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
    }

    @NonNull
    public static ItemTrendPictureSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrendPictureSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrendPictureSingleBinding>inflateInternal(inflater, R.layout.item_trend_picture_single, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendPictureSingleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ItemTrendPictureSingleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendPictureSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_trend_picture_single.
        return (ItemTrendPictureSingleBinding) bind(component, view, R.layout.item_trend_picture_single);
    }
}
