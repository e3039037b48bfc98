/*
 * Follows the same pattern as ActivityTrendPublishBinding for activity_trend_publish_new. It has
 * seven final view fields, set once through the constructor, static inflate overloads that create
 * and bind the layout, and bind overloads for a view that is already inflated. Each overload
 * without a component forwards to the one that takes DataBindingUtil's default component.
 */
package com.evvovia.videocommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.R;

/**
 * Binding of activity_trend_publish_new: the views its callers reach.
 */
public abstract class ActivityTrendPublishNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.FrameLayout layoutVideo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPicture;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvTrendPublish;

    @NonNull
    public final android.view.TextureView videoView;

    /**
     * The view arguments arrive in field order, supplied by ActivityTrendPublishNewBindingImpl,
     * which DataBinderMapperImpl builds.
     */
    protected ActivityTrendPublishNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, android.widget.ImageView ivDelete, android.widget.FrameLayout layoutVideo, androidx.recyclerview.widget.RecyclerView recyclerViewPicture, android.widget.TextView tvNum, android.widget.TextView tvTrendPublish, android.view.TextureView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivDelete = ivDelete;
        this.layoutVideo = layoutVideo;
        this.recyclerViewPicture = recyclerViewPicture;
        this.tvNum = tvNum;
        this.tvTrendPublish = tvTrendPublish;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityTrendPublishNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrendPublishNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_trend_publish_new. The inflated root's tag must be
        // layout/activity_trend_publish_new_0 for the mapper to build the binding.
        return ViewDataBinding.<ActivityTrendPublishNewBinding>inflateInternal(inflater, R.layout.activity_trend_publish_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrendPublishNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach: the caller adds getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    public static ActivityTrendPublishNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrendPublishNewBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view's tag is not this layout's, DataBinderMapperImpl throws
        // IllegalArgumentException, and an untagged view throws RuntimeException.
        return (ActivityTrendPublishNewBinding) bind(component, view, R.layout.activity_trend_publish_new);
    }
}
