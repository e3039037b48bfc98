/*
 * Declares the typed view holder for a red-packet receive record: an avatar, a coin image, the
 * received-value text and the user-name text, each assigned once in the constructor. It declares
 * no bindable variables. The static bind and inflate methods resolve
 * R.layout.item_red_packet_receive_record through ViewDataBinding, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.commonview.R;

public abstract class ItemRedPacketReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvMyReceivedValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * A subclass passes views already located in the inflated layout, in the order avatar, coin,
   * value, name.
   */
  protected ItemRedPacketReceiveRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar, ImageView ivCoin, TextView tvMyReceivedValue,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.tvMyReceivedValue = tvMyReceivedValue;
    this.tvUserName = tvUserName;
  }

  /**
   * Binds a view already inflated from item_red_packet_receive_record, using the default
   * component.
   */
  public static ItemRedPacketReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketReceiveRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRedPacketReceiveRecordBinding)bind(component, view, R.layout.item_red_packet_receive_record);
  }

  @Deprecated
  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRedPacketReceiveRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_red_packet_receive_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached.
    return (ItemRedPacketReceiveRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_red_packet_receive_record, null, false, component);
  }
}
