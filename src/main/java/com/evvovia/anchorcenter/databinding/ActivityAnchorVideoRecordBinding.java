/*
 * Abstract binding for activity_anchor_video_record that exposes a plain View, two TextViews and a
 * ProgressBar found by id. Its inflate and bind methods pass this layout id and the default
 * binding component to ViewDataBinding, which builds the generated subclass.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ActivityAnchorVideoRecordBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget subclass, so code that needs a specific view type must cast
   * it.
   */
  @NonNull
  public final View viewStartRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final ProgressBar dynamicProgressView;

  /**
   * Each view parameter is stored in the final field of the same name; _localFieldCount goes to
   * the parent unchanged.
   */
  protected ActivityAnchorVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewStartRecord, TextView tvTime, TextView tvReRecord, ProgressBar dynamicProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStartRecord = viewStartRecord;
    this.tvTime = tvTime;
    this.tvReRecord = tvReRecord;
    this.dynamicProgressView = dynamicProgressView;
  }

  @NonNull
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAnchorVideoRecordBinding>inflateInternal(inflater, R.layout.activity_anchor_video_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAnchorVideoRecordBinding>inflateInternal(inflater, R.layout.activity_anchor_video_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnchorVideoRecordBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of an activity_anchor_video_record layout.
    return (ActivityAnchorVideoRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_anchor_video_record);
  }
}
