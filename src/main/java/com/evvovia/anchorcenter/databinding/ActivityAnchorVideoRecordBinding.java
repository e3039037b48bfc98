package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ActivityAnchorVideoRecordBinding extends ViewDataBinding {
  protected ActivityAnchorVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
    return (ActivityAnchorVideoRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_anchor_video_record);
  }
}
