/*
 * Binding for the item_live_user layout that exposes no views, only static inflate and bind
 * factories. Every overload reaches the four-argument inflate, which passes this layout id to
 * ViewDataBinding.inflateInternal.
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

public abstract class ItemLiveUserBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout maps no ids.
   */
  protected ItemLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted.
    return ViewDataBinding.<ItemLiveUserBinding>inflateInternal(inflater, R.layout.item_live_user, root, attachToRoot, component);
  }

  public static ItemLiveUserBinding bind(@NonNull View view) {
    // For a view already inflated from item_live_user.
    return (ItemLiveUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_user);
  }
}
