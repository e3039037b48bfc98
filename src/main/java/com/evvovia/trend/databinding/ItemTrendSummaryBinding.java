/*
 * Exposes three views of item_trend_summary, the coverIv and rvPicture image views and the
 * layoutVideo frame, with the inflate and bind entry points that produce this type. No variable or
 * view-model property is declared, so the binding only hands back views that the caller then
 * fills. Inflate overloads narrow to the four-argument one and bind overloads to the two-argument
 * one, each adding the default component where none is given.
 */
package com.evvovia.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.trend.R;

/**
 * Binding of item_trend_summary: the views its callers reach.
 */
public abstract class ItemTrendSummaryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView coverIv;

    @NonNull
    public final android.widget.FrameLayout layoutVideo;

    @NonNull
    public final android.widget.ImageView rvPicture;

    /**
     * Each argument is kept in its matching final field, which is set only here.
     */
    protected ItemTrendSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverIv, android.widget.FrameLayout layoutVideo, android.widget.ImageView rvPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverIv = coverIv;
        this.layoutVideo = layoutVideo;
        this.rvPicture = rvPicture;
    }

    @NonNull
    public static ItemTrendSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrendSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrendSummaryBinding>inflateInternal(inflater, R.layout.item_trend_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns a root with no parent; the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static ItemTrendSummaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_trend_summary.
        return (ItemTrendSummaryBinding) bind(component, view, R.layout.item_trend_summary);
    }
}
