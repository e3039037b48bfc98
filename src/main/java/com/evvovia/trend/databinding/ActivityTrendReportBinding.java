/*
 * Binding for the activity_trend_report layout, holding typed references to its seven views: an
 * edit text, a scroll container, a success layout, two RecyclerViews and two text views. The
 * static inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which do the
 * actual work. inflate without a root passes null and attachToRoot false, so the view that comes
 * back is detached. bind casts whatever bind(component, view, layoutId) returns for an existing
 * view of that layout.
 */
package com.evvovia.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.trend.R;

public abstract class ActivityTrendReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in alphabetical order of their names; the implementing class must pass them in
   * the same order.
   */
  protected ActivityTrendReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, NestedScrollView layoutContent, LinearLayout layoutSuccess,
      RecyclerView rvImages, RecyclerView rvReport, TextView tvNum, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.layoutSuccess = layoutSuccess;
    this.rvImages = rvImages;
    this.rvReport = rvReport;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  public static ActivityTrendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTrendReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the layout's root size parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityTrendReportBinding>inflateInternal(inflater, R.layout.activity_trend_report, null, false, component);
  }

  @Deprecated
  public static ActivityTrendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendReportBinding>inflateInternal(inflater, R.layout.activity_trend_report, root, attachToRoot, component);
  }

  public static ActivityTrendReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_trend_report.
    return (ActivityTrendReportBinding)bind(component, view, R.layout.activity_trend_report);
  }
}
