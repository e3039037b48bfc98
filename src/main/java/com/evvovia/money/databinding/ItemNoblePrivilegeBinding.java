/*
 * Holds the image, title and description views of item_noble_privilege and offers static ways to
 * inflate that layout or bind a view already built from it. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_noble_privilege. No
 * data variables are declared, so callers set view content directly through the three fields.
 */
package com.evvovia.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.money.R;

public abstract class ItemNoblePrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilegeDescription;

  @NonNull
  public final TextView tvPrivilegeTitle;

  /**
   * The description parameter comes before the title, and the subclass passes its views in that
   * order.
   */
  protected ItemNoblePrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrivilege, TextView tvPrivilegeDescription, TextView tvPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilegeDescription = tvPrivilegeDescription;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
  }

  @NonNull
  public static ItemNoblePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoblePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoblePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoblePrivilegeBinding>inflateInternal(inflater, R.layout.item_noble_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoblePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemNoblePrivilegeBinding>inflateInternal(inflater, R.layout.item_noble_privilege, null, false, component);
  }

  public static ItemNoblePrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoblePrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_noble_privilege, because that layout id decides the binding
    // that is cast to this type.
    return (ItemNoblePrivilegeBinding)bind(component, view, R.layout.item_noble_privilege);
  }
}
