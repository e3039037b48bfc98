/*
 * Exposes the coin image, gift image and price text of the treasure-chest gift item layout. It
 * offers inflate and bind factories that route item_treasure_chest_gift through ViewDataBinding.
 * The constructor fills the three view fields once from the concrete subclass's bindings. The
 * class declares no bindable variables, so display values are set on the views directly.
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

public abstract class ItemTreasureChestGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCoin;

  @NonNull
  public final android.widget.ImageView ivTreasureChestGift;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  /**
   * Parameter order (coin image, gift image, price text) must match the casts of bindings[1] to
   * bindings[3] in the subclass. No null check is made.
   */
  protected ItemTreasureChestGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCoin, android.widget.ImageView ivTreasureChestGift, android.widget.TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivTreasureChestGift = ivTreasureChestGift;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static ItemTreasureChestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so all inflate overloads end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTreasureChestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent and attachToRoot false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasureChestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreasureChestGiftBinding>inflateInternal(inflater, R.layout.item_treasure_chest_gift, root, attachToRoot, component);
  }

  public static ItemTreasureChestGiftBinding bind(@NonNull View view) {
    // Expects a view inflated from item_treasure_chest_gift. The library picks the binding class
    // from that layout id.
    return (ItemTreasureChestGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_treasure_chest_gift);
  }
}
