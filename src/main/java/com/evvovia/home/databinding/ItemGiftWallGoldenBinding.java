/*
 * Declares the typed binding for the item_gift_wall_golden layout, with the same shape as the
 * plain gift-wall binding: a bindable GiftWallDto, an abstract setter and static factories. The
 * factories differ from those only in the layout resource they pass,
 * R.layout.item_gift_wall_golden. The concrete subclass implements setBean and decides how the
 * bean reaches the views.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.home.R;

/**
 * Binding for the item_gift_wall_golden layout.
 */
public abstract class ItemGiftWallGoldenBinding extends ViewDataBinding {
  /**
   * The bean shown by the row; the subclass reads it during a rebind, and setBean replaces it.
   */
  @Bindable
  protected GiftWallDto mBean;

  protected ItemGiftWallGoldenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable GiftWallDto bean);

  @Nullable
  public GiftWallDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component and passes parent and
    // attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWallGoldenBinding>inflateInternal(inflater, R.layout.item_gift_wall_golden, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWallGoldenBinding>inflateInternal(inflater, R.layout.item_gift_wall_golden, null, false, component);
  }

  public static ItemGiftWallGoldenBinding bind(@NonNull View view) {
    // Wraps an existing view from item_gift_wall_golden in a binding instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWallGoldenBinding bind(@NonNull View view, @Nullable Object component) {
    // The overloads that take an explicit component are the deprecated ones; callers use the
    // one-argument form.
    return (ItemGiftWallGoldenBinding)bind(component, view, R.layout.item_gift_wall_golden);
  }
}
