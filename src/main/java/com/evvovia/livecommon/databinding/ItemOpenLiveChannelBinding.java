/*
 * Exposes the single TextView of the open-live channel item layout. It also provides the factories
 * that inflate or bind that layout through ViewDataBinding. The constructor fills the view field
 * once from what the concrete subclass found, and the class holds no bindable variables.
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

public abstract class ItemOpenLiveChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChannelName;

  protected ItemOpenLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers may cache the reference.
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static ItemOpenLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate overload shares one path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenLiveChannelBinding>inflateInternal(inflater, R.layout.item_open_live_channel, root, attachToRoot, component);
  }

  public static ItemOpenLiveChannelBinding bind(@NonNull View view) {
    // For a view already inflated from item_open_live_channel. The layout id lets the library
    // choose the matching binding class.
    return (ItemOpenLiveChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_live_channel);
  }
}
