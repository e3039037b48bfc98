/*
 * Exposes the six views of item_live_guild_room (thumb and voice-tag images, a container layout
 * and three text views) as final fields, with static inflate and bind factories. The overloads
 * meet in the four-argument inflate, which passes this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The subclass supplies the view
 * references and holds the rebind state.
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

public abstract class ItemLiveGuildRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.ImageView ivVoiceTag;

  @NonNull
  public final android.widget.LinearLayout layoutItemGuildRoom;

  @NonNull
  public final android.widget.TextView tvChannelName;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order matches bindings[1] to bindings[6] in the subclass, so the two lists must
   * change together.
   */
  protected ItemLiveGuildRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivThumb, android.widget.ImageView ivVoiceTag, android.widget.LinearLayout layoutItemGuildRoom, android.widget.TextView tvChannelName, android.widget.TextView tvNum, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.ivVoiceTag = ivVoiceTag;
    this.layoutItemGuildRoom = layoutItemGuildRoom;
    this.tvChannelName = tvChannelName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLiveGuildRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the row only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveGuildRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGuildRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // End point of the inflate overloads for item_live_guild_room; a null component is accepted.
    return ViewDataBinding.<ItemLiveGuildRoomBinding>inflateInternal(inflater, R.layout.item_live_guild_room, root, attachToRoot, component);
  }

  public static ItemLiveGuildRoomBinding bind(@NonNull View view) {
    // Use on a view already inflated from item_live_guild_room; the layout id decides the binding
    // class.
    return (ItemLiveGuildRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_guild_room);
  }
}
