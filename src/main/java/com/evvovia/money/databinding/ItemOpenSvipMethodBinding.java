/*
 * Gives typed access to five views of item_open_svip_method: two image views, a row layout and two
 * text views. It also provides static factories to inflate that layout or bind an already inflated
 * view. The shorter overloads add the default binding component, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_open_svip_method. No
 * variables or getters are declared, so content is set on the views directly.
 */
package com.evvovia.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.money.R;

public abstract class ItemOpenSvipMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutSvipMethod;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMethod;

  /**
   * Views arrive in parameter order from the subclass. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemOpenSvipMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMethod, ImageView ivSelect, LinearLayout layoutSvipMethod, TextView tvCoin,
      TextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMethod = ivMethod;
    this.ivSelect = ivSelect;
    this.layoutSvipMethod = layoutSvipMethod;
    this.tvCoin = tvCoin;
    this.tvMethod = tvMethod;
  }

  @NonNull
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, so true adds the inflated row under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenSvipMethodBinding>inflateInternal(inflater, R.layout.item_open_svip_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenSvipMethodBinding>inflateInternal(inflater, R.layout.item_open_svip_method, null, false, component);
  }

  public static ItemOpenSvipMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenSvipMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_open_svip_method, because that layout id decides the binding
    // that is cast here.
    return (ItemOpenSvipMethodBinding)bind(component, view, R.layout.item_open_svip_method);
  }
}
