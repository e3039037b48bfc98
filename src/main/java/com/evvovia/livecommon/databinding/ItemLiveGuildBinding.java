/*
 * Exposes the six views of item_live_guild (two images, a container layout and three text views)
 * as final fields and provides static inflate and bind factories. Every inflate overload passes
 * through the four-argument form to ViewDataBinding.inflateInternal with this layout id, and bind
 * attaches to an already-inflated view. The subclass supplies the views and keeps the rebind
 * state.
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

public abstract class ItemLiveGuildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMoneyIcon;

  @NonNull
  public final android.widget.LinearLayout layoutItemGuild;

  @NonNull
  public final android.widget.TextView tvButton;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The views arrive in slot order 1 to 6 from the subclass, so this parameter list and its casts
   * must change together.
   */
  protected ItemLiveGuildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivMoneyIcon, android.widget.LinearLayout layoutItemGuild, android.widget.TextView tvButton, android.widget.TextView tvCoin, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMoneyIcon = ivMoneyIcon;
    this.layoutItemGuild = layoutItemGuild;
    this.tvButton = tvButton;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLiveGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attachment, the row is returned without a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; a null component is accepted.
    return ViewDataBinding.<ItemLiveGuildBinding>inflateInternal(inflater, R.layout.item_live_guild, root, attachToRoot, component);
  }

  public static ItemLiveGuildBinding bind(@NonNull View view) {
    // Attaches to a view inflated from item_live_guild; the layout id decides the binding
    // returned.
    return (ItemLiveGuildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_guild);
  }
}
