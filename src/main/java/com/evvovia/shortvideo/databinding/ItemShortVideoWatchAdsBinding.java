/*
 * Gives typed access to the three views of the watch ad item. Each inflate overload ends in
 * inflateInternal with this layout's id, and each bind overload ends in the library's bind with
 * that id. The shorter overloads supply the default component, and the one-argument inflate also
 * supplies a null parent and no attaching.
 */
package com.evvovia.shortvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.shortvideo.R;

/**
 * Binding of item_short_video_watch_ads: the views its callers reach.
 */
public abstract class ItemShortVideoWatchAdsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAdsIcon;

    @NonNull
    public final android.widget.LinearLayout layoutShortVideoAds;

    @NonNull
    public final android.widget.TextView tvAdsTitle;

    /**
     * Receives views already located in the inflated layout; after the constructor, the final
     * fields always point at those same views.
     */
    protected ItemShortVideoWatchAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdsIcon, android.widget.LinearLayout layoutShortVideoAds, android.widget.TextView tvAdsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdsIcon = ivAdsIcon;
        this.layoutShortVideoAds = layoutShortVideoAds;
        this.tvAdsTitle = tvAdsTitle;
    }

    @NonNull
    public static ItemShortVideoWatchAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoWatchAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library maps the layout id to its generated subclass, so callers get a concrete
        // binding even though this class is abstract.
        return ViewDataBinding.<ItemShortVideoWatchAdsBinding>inflateInternal(inflater, R.layout.item_short_video_watch_ads, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShortVideoWatchAdsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // the caller adds the view itself.
        return inflate(inflater, null, false);
    }

    public static ItemShortVideoWatchAdsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemShortVideoWatchAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from this same item layout.
        return (ItemShortVideoWatchAdsBinding) bind(component, view, R.layout.item_short_video_watch_ads);
    }
}
