/*
 * Declares the view fields of the item_woman_guard layout and the static factories that inflate or
 * bind it. Each factory passes R.layout.item_woman_guard to ViewDataBinding's bind or
 * inflateInternal and casts the result. The overloads that take no component use DataBindingUtil's
 * default component. The constructor only stores the views it is given, so a subclass must locate
 * them first.
 */
package com.evvovia.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.money.R;

public abstract class ItemWomanGuardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivChatVideo;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutVideoPrice;

  @NonNull
  public final TextView tvCharmInfo;

  @NonNull
  public final TextView tvCharmInfo2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the ten views are stored as given, in the
   * order the subclass supplies them.
   */
  protected ItemWomanGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivChatVideo, ImageView ivMessage,
      RelativeLayout layoutInfo, LinearLayout layoutName, LinearLayout layoutVideoPrice,
      TextView tvCharmInfo, TextView tvCharmInfo2, TextView tvName, TextView tvVideoPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivChatVideo = ivChatVideo;
    this.ivMessage = ivMessage;
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.layoutVideoPrice = layoutVideoPrice;
    this.tvCharmInfo = tvCharmInfo;
    this.tvCharmInfo2 = tvCharmInfo2;
    this.tvName = tvName;
    this.tvVideoPrice = tvVideoPrice;
  }

  /**
   * Wraps a view already inflated from item_woman_guard, using the default component.
   */
  public static ItemWomanGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWomanGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWomanGuardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemWomanGuardBinding)bind(bindingComponent, view, R.layout.item_woman_guard);
  }

  @Deprecated
  @NonNull
  public static ItemWomanGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemWomanGuardBinding)inflateInternal(inflater, R.layout.item_woman_guard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWomanGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWomanGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return (ItemWomanGuardBinding)inflateInternal(inflater, R.layout.item_woman_guard, null, false, bindingComponent);
  }
}
