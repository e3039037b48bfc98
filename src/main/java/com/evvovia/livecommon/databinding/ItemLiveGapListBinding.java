/*
 * Exposes the avatar and delete button of item_live_gap_list and holds one bindable variable, an
 * ApiShutUp view model. Static inflate and bind factories produce the concrete binding.
 * setViewModel is left abstract so the subclass can record a dirty bit and request a rebind
 * whenever the value changes, while getViewModel just returns the stored field.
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

public abstract class ItemLiveGapListBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  @NonNull
  public final android.widget.TextView btnDelete;

  @Bindable
  protected com.evvovia.buscommon.modelvo.ApiShutUp mViewModel;

  /**
   * The subclass passes bindings[1] and bindings[2] here, in this order.
   */
  protected ItemLiveGapListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView avatar, android.widget.TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnDelete = btnDelete;
  }

  public abstract void setViewModel(@Nullable com.evvovia.buscommon.modelvo.ApiShutUp viewModel);

  @Nullable
  public com.evvovia.buscommon.modelvo.ApiShutUp getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating item_live_gap_list; a null component is accepted.
    return ViewDataBinding.<ItemLiveGapListBinding>inflateInternal(inflater, R.layout.item_live_gap_list, root, attachToRoot, component);
  }

  public static ItemLiveGapListBinding bind(@NonNull View view) {
    // For a view already inflated from item_live_gap_list; the layout id decides which binding is
    // returned.
    return (ItemLiveGapListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_gap_list);
  }
}
