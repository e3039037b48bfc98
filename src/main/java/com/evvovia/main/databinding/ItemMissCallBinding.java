/*
 * Exposes tvMissCallUser from item_miss_call along with two bindable variables: an
 * OOOLiveRoomNoAnswerDto in mBean and an ItemClickCallback in mCallback. The implementation reads
 * both when the item is clicked and reads mBean when it rebinds, so setting them is what makes the
 * item show data and respond to clicks. The getters return the last stored values, or null until
 * they are set.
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
 * Views of R.layout.item_miss_call, by their ids.
 */
public abstract class ItemMissCallBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvMissCallUser;

  @Bindable
  protected com.evvovia.libuser.model.OOOLiveRoomNoAnswerDto mBean;

  /**
   * Read at click time instead of being captured, so replacing it later changes what a click does
   * without registering a new listener.
   */
  @Bindable
  protected com.evvovia.util.callback.ItemClickCallback mCallback;

  protected ItemMissCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMissCallUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMissCallUser = tvMissCallUser;
  }

  /**
   * Abstract so that the implementation can mark its own dirty bit; bean and callback use separate
   * bits.
   */
  public abstract void setBean(@Nullable com.evvovia.libuser.model.OOOLiveRoomNoAnswerDto bean);

  @Nullable
  public com.evvovia.libuser.model.OOOLiveRoomNoAnswerDto getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback callback);

  @Nullable
  public com.evvovia.util.callback.ItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMissCallBinding>inflateInternal(inflater, R.layout.item_miss_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMissCallBinding>inflateInternal(inflater, R.layout.item_miss_call, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMissCallBinding bind(@NonNull View view) {
    return (ItemMissCallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_miss_call);
  }
}
