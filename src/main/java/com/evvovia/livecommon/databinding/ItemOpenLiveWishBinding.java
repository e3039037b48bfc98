/*
 * Gives the wish item layout a binding type with only the root view and no variables. Its static
 * factories inflate item_open_live_wish or bind an already inflated view through ViewDataBinding.
 * Both shorter inflate overloads pass the default component down to the four-argument form.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.R;

public abstract class ItemOpenLiveWishBinding extends ViewDataBinding {
  protected ItemOpenLiveWishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no id'd views, the parent receives only the component, root and zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOpenLiveWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenLiveWishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenLiveWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenLiveWishBinding>inflateInternal(inflater, R.layout.item_open_live_wish, root, attachToRoot, component);
  }

  public static ItemOpenLiveWishBinding bind(@NonNull View view) {
    // Expects a view inflated from item_open_live_wish. The library uses the layout id to pick the
    // binding class.
    return (ItemOpenLiveWishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_live_wish);
  }
}
