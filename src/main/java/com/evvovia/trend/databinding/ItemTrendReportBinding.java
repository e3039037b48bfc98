/*
 * Exposes the three views of item_trend_report: ivSelect, the tvName label and layoutTrendReport.
 * ItemTrendReportBindingImpl takes layoutTrendReport from slot 0, which is the root view. No
 * variable is declared, so callers fill the views themselves after inflate or bind.
 */
package com.evvovia.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.trend.R;

/**
 * Binding of item_trend_report: the views its callers reach.
 */
public abstract class ItemTrendReportBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSelect;

    /**
     * This is the root view itself, so no separate root field is kept.
     */
    @NonNull
    public final android.widget.LinearLayout layoutTrendReport;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameters arrive in name order; the Impl passes slots 1, 0 and 2 for them.
     */
    protected ItemTrendReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelect, android.widget.LinearLayout layoutTrendReport, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.layoutTrendReport = layoutTrendReport;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemTrendReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrendReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrendReportBinding>inflateInternal(inflater, R.layout.item_trend_report, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates an unattached root with the default component.
        return inflate(inflater, null, false);
    }

    public static ItemTrendReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from item_trend_report and casts it to
        // this type.
        return (ItemTrendReportBinding) bind(component, view, R.layout.item_trend_report);
    }
}
