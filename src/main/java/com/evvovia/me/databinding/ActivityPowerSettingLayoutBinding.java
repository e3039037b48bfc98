/*
 * Gives typed access to four ImageViews and three LinearLayouts of activity_power_setting_layout,
 * plus a bindable PrivilegeShowInfo held in mBean. setBean is abstract: the subclass stores the
 * value, marks the binding dirty and schedules a rebind. getBean returns whatever was last stored.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take a component. Those pass R.layout.activity_power_setting_layout to
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.evvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.busgraderight.modelvo.PrivilegeShowInfo;
import com.evvovia.me.R;

/**
 * Abstract, so the subclass owns the bean-to-view logic while callers hold this type.
 */
public abstract class ActivityPowerSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBroadCast;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivDevote;

  @NonNull
  public final ImageView ivJoinRoom;

  @NonNull
  public final LinearLayout layoutStealthPrivileges;

  @NonNull
  public final LinearLayout layoutTotalStation;

  @NonNull
  public final LinearLayout ll;

  /**
   * Null until setBean runs; the subclass reads it at the start of each binding pass to decide
   * icons and visibility.
   */
  @Bindable
  protected PrivilegeShowInfo mBean;

  /**
   * The seven views arrive already found in the root hierarchy; the bean is not set here and stays
   * null.
   */
  protected ActivityPowerSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBroadCast, ImageView ivCharge, ImageView ivDevote,
      ImageView ivJoinRoom, LinearLayout layoutStealthPrivileges, LinearLayout layoutTotalStation,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBroadCast = ivBroadCast;
    this.ivCharge = ivCharge;
    this.ivDevote = ivDevote;
    this.ivJoinRoom = ivJoinRoom;
    this.layoutStealthPrivileges = layoutStealthPrivileges;
    this.layoutTotalStation = layoutTotalStation;
    this.ll = ll;
  }

  /**
   * Callers should use this rather than write mBean, because only the subclass implementation sets
   * the dirty bit and requests a rebind.
   */
  public abstract void setBean(@Nullable PrivilegeShowInfo bean);

  @Nullable
  public PrivilegeShowInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; a null root leaves it unparented.
    return ViewDataBinding.<ActivityPowerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_power_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the caller adds the returned view to a parent.
    return ViewDataBinding.<ActivityPowerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_power_setting_layout, null, false, component);
  }

  public static ActivityPowerSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_power_setting_layout, whose id picks the
    // binding class.
    return (ActivityPowerSettingLayoutBinding)bind(component, view, R.layout.activity_power_setting_layout);
  }
}
