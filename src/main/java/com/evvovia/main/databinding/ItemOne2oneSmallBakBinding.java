/*
 * Holds the views of the item_one2one_small_bak layout and the AppHomeHallDTO model bound to them,
 * with static methods that inflate that layout or wrap a view already inflated from it. A caller
 * gets an instance from inflate or bind and then calls setViewModel, whose implementation writes
 * the model into the views.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.main.R;
import com.evvovia.util.view.ItemLayout;

public abstract class ItemOne2oneSmallBakBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutVideoPrice;

  @NonNull
  public final ItemLayout rlAll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; null until a model is
   * assigned.
   */
  @Bindable
  protected AppHomeHallDTO mViewModel;

  /**
   * Copies each resolved view into its final field; _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass shown passes 0.
   */
  protected ItemOne2oneSmallBakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLiveState, ImageView ivThumb,
      LinearLayout layoutVideoPrice, ItemLayout rlAll, TextView tvCity, TextView tvVideoPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveState = ivLiveState;
    this.ivThumb = ivThumb;
    this.layoutVideoPrice = layoutVideoPrice;
    this.rlAll = rlAll;
    this.tvCity = tvCity;
    this.tvVideoPrice = tvVideoPrice;
  }

  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);

  @Nullable
  public AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOne2oneSmallBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOne2oneSmallBakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params that need a parent are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOne2oneSmallBakBinding bind(@NonNull View view) {
    // Valid only for views inflated from item_one2one_small_bak, since the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneSmallBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOne2oneSmallBakBinding>inflateInternal(inflater, R.layout.item_one2one_small_bak, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneSmallBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-inflater overload that delegates here.
    return ViewDataBinding.<ItemOne2oneSmallBakBinding>inflateInternal(inflater, R.layout.item_one2one_small_bak, null, false, component);
  }

  @Deprecated
  public static ItemOne2oneSmallBakBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemOne2oneSmallBakBinding)bind(component, view, R.layout.item_one2one_small_bak);
  }
}
