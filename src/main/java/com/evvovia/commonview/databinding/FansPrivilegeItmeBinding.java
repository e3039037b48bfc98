/*
 * Exposes the four id-bearing views of R.layout.fans_privilege_itme as final fields, set once by
 * the protected constructor. The inflate overloads all end in the four-argument one, which passes
 * the layout to ViewDataBinding.inflateInternal. bind wraps a view that is already inflated
 * instead of inflating a new one.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public abstract class FansPrivilegeItmeBinding extends ViewDataBinding {
  /**
   * Typed TextView despite the iv prefix; FansPrivilegeItmeBindingImpl fills it from bindings[1].
   */
  @NonNull
  public final android.widget.TextView ivContent;

  /**
   * FansPrivilegeItmeBindingImpl fills this from bindings[2].
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * FansPrivilegeItmeBindingImpl fills this from bindings[3].
   */
  @NonNull
  public final android.widget.LinearLayout llBg;

  /**
   * FansPrivilegeItmeBindingImpl fills this from bindings[4].
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views are assigned by position, so the parameter order must match the slots the Impl
   * passes. FansPrivilegeItmeBindingImpl passes 0 for _localFieldCount.
   */
  protected FansPrivilegeItmeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivContent, android.widget.ImageView ivIcon, android.widget.LinearLayout llBg, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false returns the view with no parent and no layout params taken from one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, root, attachToRoot, component);
  }

  public static FansPrivilegeItmeBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fans_privilege_itme.
    return (FansPrivilegeItmeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fans_privilege_itme);
  }
}
