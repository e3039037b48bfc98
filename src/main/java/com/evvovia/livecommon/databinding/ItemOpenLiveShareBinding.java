/*
 * Gives the share item layout a binding type with no view fields and no variables. It inflates
 * item_open_live_share, or binds to an already inflated copy, through ViewDataBinding, and carries
 * the root view. All inflate overloads converge on the deprecated four-argument one.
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

public abstract class ItemOpenLiveShareBinding extends ViewDataBinding {
  protected ItemOpenLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No id'd views are needed, so only the component, root and field count reach the parent.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOpenLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and attachToRoot false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenLiveShareBinding>inflateInternal(inflater, R.layout.item_open_live_share, root, attachToRoot, component);
  }

  public static ItemOpenLiveShareBinding bind(@NonNull View view) {
    // Casts the library's result. The layout id selects which binding class it builds.
    return (ItemOpenLiveShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_live_share);
  }
}
