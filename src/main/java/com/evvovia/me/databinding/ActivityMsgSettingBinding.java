/*
 * Gives typed access to the two check boxes and two image views of the activity_msg_setting
 * layout. It can build that access by inflating the layout or by wrapping a view that was already
 * inflated. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand
 * R.layout.activity_msg_setting to ViewDataBinding, which returns the concrete subclass that
 * filled in the views.
 */
package com.evvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Abstract, so callers hold this type while the library supplies the subclass that locates the
 * views and runs the binding cycle.
 */
public abstract class ActivityMsgSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbClosePopup;

  @NonNull
  public final CheckBox cbMsgPush;

  @NonNull
  public final ImageView ivCloseMsgBeep;

  @NonNull
  public final ImageView ivMsgNotice;

  /**
   * The four views arrive already found in the root hierarchy and are stored unchanged;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbClosePopup, CheckBox cbMsgPush, ImageView ivCloseMsgBeep, ImageView ivMsgNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbClosePopup = cbClosePopup;
    this.cbMsgPush = cbMsgPush;
    this.ivCloseMsgBeep = ivCloseMsgBeep;
    this.ivMsgNotice = ivMsgNotice;
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated view to root only when attachToRoot is true; with a null
    // root the returned view has no parent.
    return ViewDataBinding.<ActivityMsgSettingBinding>inflateInternal(inflater, R.layout.activity_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityMsgSettingBinding>inflateInternal(inflater, R.layout.activity_msg_setting, null, false, component);
  }

  public static ActivityMsgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_msg_setting, since the layout id decides
    // which binding class is created.
    return (ActivityMsgSettingBinding)bind(component, view, R.layout.activity_msg_setting);
  }
}
