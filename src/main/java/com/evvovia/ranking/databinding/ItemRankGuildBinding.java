/*
 * Declares the typed view holder for one guild-ranking row. It exposes six views of the
 * item_rank_guild layout and keeps a GuildListVO as the bound model. Every inflate and bind
 * overload ends in ViewDataBinding with this layout id and returns the concrete subclass. Storing
 * the model and refreshing the views happen in the subclass's setViewModel.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.modelvo.GuildListVO;
import com.evvovia.ranking.R;

public abstract class ItemRankGuildBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout layoutListItemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView votes;

  /**
   * The guild displayed by the row. It is null until set, and only the subclass assigns it.
   */
  @Bindable
  protected GuildListVO mViewModel;

  /**
   * The order here must match the subclass's call. name, order and votes share the TextView type,
   * so a swap would go unnoticed by the compiler.
   */
  protected ItemRankGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView ivCoin, LinearLayout layoutListItemBg, TextView name,
      TextView order, TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.layoutListItemBg = layoutListItemBg;
    this.name = name;
    this.order = order;
    this.votes = votes;
  }

  public abstract void setViewModel(@Nullable GuildListVO viewModel);

  @Nullable
  public GuildListVO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRankGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for the item_rank_guild layout. A non-attached parent only provides
    // layout params.
    return ViewDataBinding.<ItemRankGuildBinding>inflateInternal(inflater, R.layout.item_rank_guild, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params come only from the container that later adds the
    // root.
    return ViewDataBinding.<ItemRankGuildBinding>inflateInternal(inflater, R.layout.item_rank_guild, null, false, component);
  }

  public static ItemRankGuildBinding bind(@NonNull View view) {
    // The view should be the root of an item_rank_guild layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to the guild row type.
    return (ItemRankGuildBinding)bind(component, view, R.layout.item_rank_guild);
  }
}
