/*
 * Holds typed references to ten views of the item_man_guard layout and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in the four- or two-argument form, which passes R.layout.item_man_guard to
 * ViewDataBinding.inflateInternal. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id and casts the result. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and are
 * final afterwards.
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

public abstract class ItemManGuardBinding extends ViewDataBinding {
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
   * Takes views already located in the inflated hierarchy. _localFieldCount is handed unchanged to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemManGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemManGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, so with attachToRoot true the inflated layout is
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManGuardBinding>inflateInternal(inflater, R.layout.item_man_guard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemManGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManGuardBinding>inflateInternal(inflater, R.layout.item_man_guard, null, false, component);
  }

  public static ItemManGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_man_guard, because that layout id decides which
    // binding is built for it before the cast to this type.
    return (ItemManGuardBinding)bind(component, view, R.layout.item_man_guard);
  }
}
