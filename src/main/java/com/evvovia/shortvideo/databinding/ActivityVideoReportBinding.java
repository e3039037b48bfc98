/*
 * Gives typed access to the views of the activity_video_report layout. The constructor fills seven
 * final view fields, and the static bind and inflate factories create instances. Every factory
 * ends in the library's bind or inflateInternal with R.layout.activity_video_report and casts the
 * result to this abstract type, so that layout must resolve to a subclass of it. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() down to the deprecated
 * overloads, which do the real work.
 */
package com.evvovia.shortvideo.databinding;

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

import com.evvovia.shortvideo.R;

public abstract class ActivityVideoReportBinding extends ViewDataBinding {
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
   * Receives views that a subclass has already located in the inflated tree. _localFieldCount goes
   * to the superclass, which sizes its observed-field bookkeeping from it.
   */
  protected ActivityVideoReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Attaches to a view that is already inflated instead of inflating a new one; the view is
   * expected to be the root of activity_video_report.
   */
  public static ActivityVideoReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoReportBinding)bind(component, view, R.layout.activity_video_report);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoReportBinding)inflateInternal(inflater, R.layout.activity_video_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return (ActivityVideoReportBinding)inflateInternal(inflater, R.layout.activity_video_report, null, false, component);
  }
}
