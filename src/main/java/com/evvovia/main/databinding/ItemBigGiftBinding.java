/*
 * Exposes two ImageViews and a price TextView of item_big_gift, set once by the concrete subclass
 * through the protected constructor. It also offers inflate and bind factories that pass the
 * layout id with DataBindingUtil's default component.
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
 * Views of R.layout.item_big_gift, by their ids.
 */
public abstract class ItemBigGiftBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivDayTag;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * No bindable variables are declared, so callers fill these views directly.
   */
  protected ItemBigGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDayTag, android.widget.ImageView ivGift, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDayTag = ivDayTag;
    this.ivGift = ivGift;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBigGiftBinding>inflateInternal(inflater, R.layout.item_big_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes are discarded.
    return ViewDataBinding.<ItemBigGiftBinding>inflateInternal(inflater, R.layout.item_big_gift, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBigGiftBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from item_big_gift.
    return (ItemBigGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_big_gift);
  }
}
