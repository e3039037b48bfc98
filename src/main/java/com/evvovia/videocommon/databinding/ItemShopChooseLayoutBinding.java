/*
 * Holds typed references to the close and picture image views and the name and price text views of
 * the item_shop_choose_layout layout. A binding comes from inflate, which inflates that layout, or
 * from bind, which wraps a tree that is already inflated. Both paths call ViewDataBinding with
 * R.layout.item_shop_choose_layout, and a subclass sets the final fields once through the
 * protected constructor. Overloads without a component use DataBindingUtil's default.
 */
package com.evvovia.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.R;

@SuppressWarnings("unchecked")
public abstract class ItemShopChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores each view argument in its same-named field. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemShopChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPic, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Uses the default component. When attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_shop_choose_layout and returns its binding, typed as
    // this class by the explicit type argument.
    return ViewDataBinding.<ItemShopChooseLayoutBinding>inflateInternal(inflater, R.layout.item_shop_choose_layout, parent, attachToParent, component);
  }

  /**
   * No parent and no attach, so getRoot() must be added to a container by the caller.
   */
  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopChooseLayoutBinding>inflateInternal(inflater, R.layout.item_shop_choose_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_shop_choose_layout, since lookup uses that
   * layout id.
   */
  public static ItemShopChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast to this class.
    return (ItemShopChooseLayoutBinding)bind(component, view, R.layout.item_shop_choose_layout);
  }
}
