/*
 * Gives typed access to the item_treasure_chest_price layout: a coin image, a coin text and a
 * count text, held in final fields that the constructor fills once. Each inflate overload funnels
 * into the four-argument one, which passes the layout id to ViewDataBinding.inflateInternal and
 * uses the default component when none is given. bind wraps a view already inflated from this
 * layout. ItemTreasureChestPriceBindingImpl is the subclass that supplies the three views.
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

public abstract class ItemTreasureChestPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCoin;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 0,
   * since this layout observes none.
   */
  protected ItemTreasureChestPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCoin, android.widget.TextView tvCoin, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemTreasureChestPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTreasureChestPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasureChestPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreasureChestPriceBinding>inflateInternal(inflater, R.layout.item_treasure_chest_price, root, attachToRoot, component);
  }

  /**
   * Casts the library's result to this type, so the view must come from item_treasure_chest_price.
   */
  public static ItemTreasureChestPriceBinding bind(@NonNull View view) {
    return (ItemTreasureChestPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_treasure_chest_price);
  }
}
