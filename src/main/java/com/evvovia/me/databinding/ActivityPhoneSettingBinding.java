/*
 * Gives typed access to the three image views of the activity_phone_setting layout. It builds that
 * access by inflating the layout or by wrapping an already inflated view. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads pass R.layout.activity_phone_setting to
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.evvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Abstract, so callers hold this type while the library supplies the subclass that locates the
 * views.
 */
public abstract class ActivityPhoneSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMateInfo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The three views arrive already found in the root hierarchy and are stored unchanged.
   */
  protected ActivityPhoneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMateInfo, ImageView ivVideo, ImageView ivVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMateInfo = ivMateInfo;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
  }

  @NonNull
  public static ActivityPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; a null root leaves it unparented.
    return ViewDataBinding.<ActivityPhoneSettingBinding>inflateInternal(inflater, R.layout.activity_phone_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the caller adds the returned view to a parent.
    return ViewDataBinding.<ActivityPhoneSettingBinding>inflateInternal(inflater, R.layout.activity_phone_setting, null, false, component);
  }

  public static ActivityPhoneSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_phone_setting, whose id picks the binding
    // class.
    return (ActivityPhoneSettingBinding)bind(component, view, R.layout.activity_phone_setting);
  }
}
