/*
 * Gives typed access to the two views of item_main_live_channel, a LinearLayout and the TextView
 * tvChannel, with static inflate and bind entry points. No data variables are declared, so the
 * code using it sets the channel text on tvChannel itself.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

/**
 * Views of R.layout.item_main_live_channel, by their ids.
 */
public abstract class ItemMainLiveChannelBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutTypeLabel;

  @NonNull
  public final android.widget.TextView tvChannel;

  /**
   * Both views are final and assigned exactly once here; the subclass passes them in from its view
   * array.
   */
  protected ItemMainLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutTypeLabel, android.widget.TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTypeLabel = layoutTypeLabel;
    this.tvChannel = tvChannel;
  }

  @NonNull
  public static ItemMainLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMainLiveChannelBinding>inflateInternal(inflater, R.layout.item_main_live_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not applied until a
    // container adds the view.
    return ViewDataBinding.<ItemMainLiveChannelBinding>inflateInternal(inflater, R.layout.item_main_live_channel, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainLiveChannelBinding bind(@NonNull View view) {
    // Creates a new binding only when the view does not already carry one.
    return (ItemMainLiveChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_live_channel);
  }
}
