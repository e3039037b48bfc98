/*
 * Abstract binding for the activity_video_choose layout, exposing its empty-state text and its
 * list as final fields set by the implementing subclass. Every inflate overload narrows to
 * inflateInternal with that layout id, and both bind overloads call ViewDataBinding.bind with it.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.evvovia.videocommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.R;

/**
 * Binding of activity_video_choose: the views its callers reach.
 */
public abstract class ActivityVideoChooseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView noData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Only subclasses construct this, with the views already found in the inflated tree.
     */
    protected ActivityVideoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noData, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityVideoChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoChooseBinding>inflateInternal(inflater, R.layout.activity_video_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent and no attaching here, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoChooseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_video_choose for this cast to hold.
        return (ActivityVideoChooseBinding) bind(component, view, R.layout.activity_video_choose);
    }
}
