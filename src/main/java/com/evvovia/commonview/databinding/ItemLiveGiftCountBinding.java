/*
 * Declares the typed view holder for the gift-count row, exposing a content text and a number
 * text, each set once in the constructor. The static bind and inflate methods resolve
 * R.layout.item_live_gift_count through ViewDataBinding and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public abstract class ItemLiveGiftCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  /**
   * The views arrive in the order content, then number, and a subclass must match that order when
   * it picks them from its bindings array.
   */
  protected ItemLiveGiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  public static ItemLiveGiftCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGiftCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from item_live_gift_count.
    return (ItemLiveGiftCountBinding)bind(component, view, R.layout.item_live_gift_count);
  }

  @Deprecated
  @NonNull
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveGiftCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_gift_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (ItemLiveGiftCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_gift_count, null, false, component);
  }
}
