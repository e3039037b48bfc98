/*
 * Declares the typed view holder for a live-gift cell: coin and gift images, a radio button, an
 * autofitting gift-number text and a price text. It also holds two bindable variables, a
 * NobLiveGift bean and an Integer mark source. Subclasses implement the setters, and the getters
 * here just return the stored fields. The static bind and inflate methods resolve
 * R.layout.item_live_gift through ViewDataBinding, and the shorter overloads add DataBindingUtil's
 * default component.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.commonview.R;

import me.grantland.widget.AutofitTextView;

public abstract class ItemLiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGiftCoin;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AutofitTextView tvGiftNumber;

  @NonNull
  public final TextView tvGiftPrice;

  @Bindable
  protected NobLiveGift mBean;

  /**
   * Stays null until setMarkSrc is called.
   */
  @Bindable
  protected Integer mMarkSrc;

  protected ItemLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, ImageView ivGiftCoin, RadioButton radioButton,
      AutofitTextView tvGiftNumber, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivGiftCoin = ivGiftCoin;
    this.radioButton = radioButton;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGiftPrice = tvGiftPrice;
  }

  /**
   * Each implementation decides which dirty bits to set and whether to request a rebind.
   */
  public abstract void setBean(@Nullable NobLiveGift Bean);

  @Nullable
  public NobLiveGift getBean() {
    return mBean;
  }

  public abstract void setMarkSrc(@Nullable Integer markSrc);

  @Nullable
  public Integer getMarkSrc() {
    return mMarkSrc;
  }

  /**
   * Returns a binding for a view already inflated from item_live_gift, using the default
   * component.
   */
  public static ItemLiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGiftBinding)bind(component, view, R.layout.item_live_gift);
  }

  @Deprecated
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return (ItemLiveGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_gift, null, false, component);
  }
}
