/*
 * Holds typed references to the three views of the item_video_report layout: the row container, a
 * selection icon and a name label. The layout declares no variables, so there is no bean or
 * setter, and callers fill and toggle these views themselves. An instance comes from inflate,
 * which builds a new row, or from bind, which wraps a view already inflated from that layout.
 */
package com.evvovia.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.shortvideo.R;

public abstract class ItemVideoReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout layoutVideoReport;

    @NonNull
    public final TextView tvName;

    /**
     * The views arrive already located; each is stored once, so the references stay fixed for the
     * binding's lifetime.
     */
    protected ItemVideoReportBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        ImageView ivSelect, LinearLayout layoutVideoReport, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.layoutVideoReport = layoutVideoReport;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the report layout id, which keeps this binding
        // paired with item_video_report.
        return ViewDataBinding.<ItemVideoReportBinding>inflateInternal(inflater, R.layout.item_video_report, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is not attached, and its root layout parameters are not resolved
        // against a container.
        return ViewDataBinding.<ItemVideoReportBinding>inflateInternal(inflater, R.layout.item_video_report, null, false, component);
    }

    public static ItemVideoReportBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_video_report.
        return (ItemVideoReportBinding)bind(component, view, R.layout.item_video_report);
    }
}
