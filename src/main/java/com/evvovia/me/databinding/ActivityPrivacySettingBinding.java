/*
 * Gives typed access to three ImageViews and three LinearLayouts of the activity_privacy_setting
 * layout. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads pass
 * R.layout.activity_privacy_setting to ViewDataBinding, which returns the concrete subclass that
 * filled in the six views. No bindable variable is declared here, so any state shown in these
 * views must be set directly through the fields.
 */
package com.evvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Abstract, so callers hold this type while the library supplies the subclass that locates the
 * views.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftBroadcast;

  @NonNull
  public final ImageView ivPersonality;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout layoutGiftBroadcast;

  @NonNull
  public final LinearLayout layoutPersonality;

  @NonNull
  public final LinearLayout layoutPosition;

  /**
   * The six views arrive already found in the root hierarchy and are stored unchanged;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGiftBroadcast, ImageView ivPersonality, ImageView ivPosition,
      LinearLayout layoutGiftBroadcast, LinearLayout layoutPersonality, LinearLayout layoutPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftBroadcast = ivGiftBroadcast;
    this.ivPersonality = ivPersonality;
    this.ivPosition = ivPosition;
    this.layoutGiftBroadcast = layoutGiftBroadcast;
    this.layoutPersonality = layoutPersonality;
    this.layoutPosition = layoutPosition;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; a null root leaves it unparented.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    // Uses the default component, so this works without a custom DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_privacy_setting, since that layout id
    // decides which binding class is created.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
