/*
 * Declares the typed view fields of activity_trend_publish and the static entry points that
 * produce them. inflate creates the layout and binds it, while bind attaches to a view that is
 * already inflated. Both paths go through ViewDataBinding and the registered mappers, which build
 * ActivityTrendPublishBindingImpl and fill these fields through the constructor. The fields are
 * final, so they refer to the same views for the binding's whole life.
 */
package com.evvovia.videocommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.R;

/**
 * Binding of activity_trend_publish: the views its callers reach.
 */
public abstract class ActivityTrendPublishBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbAddress;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.LinearLayout layoutAddress;

    @NonNull
    public final android.widget.LinearLayout layoutTopic;

    @NonNull
    public final android.widget.LinearLayout layoutTrendTopic;

    @NonNull
    public final android.widget.FrameLayout layoutVideo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPicture;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvTrendPublish;

    @NonNull
    public final android.view.TextureView videoView;

    /**
     * The view arguments arrive in field order. ActivityTrendPublishBindingImpl passes 0 as
     * _localFieldCount, as it observes nothing.
     */
    protected ActivityTrendPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAddress, android.widget.EditText etInput, android.widget.LinearLayout layoutAddress, android.widget.LinearLayout layoutTopic, android.widget.LinearLayout layoutTrendTopic, android.widget.FrameLayout layoutVideo, androidx.recyclerview.widget.RecyclerView recyclerViewPicture, android.widget.TextView tvAddress, android.widget.TextView tvNum, android.widget.TextView tvTrendPublish, android.view.TextureView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAddress = cbAddress;
        this.etInput = etInput;
        this.layoutAddress = layoutAddress;
        this.layoutTopic = layoutTopic;
        this.layoutTrendTopic = layoutTrendTopic;
        this.layoutVideo = layoutVideo;
        this.recyclerViewPicture = recyclerViewPicture;
        this.tvAddress = tvAddress;
        this.tvNum = tvNum;
        this.tvTrendPublish = tvTrendPublish;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityTrendPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrendPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_trend_publish. With attachToRoot false, root only supplies
        // the layout params, and the caller must add getRoot() itself.
        return ViewDataBinding.<ActivityTrendPublishBinding>inflateInternal(inflater, R.layout.activity_trend_publish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrendPublishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the root is added to
        // a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityTrendPublishBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrendPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // A view whose tag does not belong to this layout fails in DataBinderMapperImpl with
        // IllegalArgumentException, and an untagged view fails with RuntimeException.
        return (ActivityTrendPublishBinding) bind(component, view, R.layout.activity_trend_publish);
    }
}
