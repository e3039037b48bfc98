/*
 * Exposes the llAll view of item_recommend_dynamic and an AppHomeHallDTO view model, and creates
 * instances through the data binding library. setViewModel is left to the subclass, which also
 * records that a rebind is due. getViewModel returns whatever was stored last, or null before any
 * call.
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
 * Views of R.layout.item_recommend_dynamic, by their ids.
 */
public abstract class ItemRecommendDynamicBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llAll;

  @Bindable
  protected com.evvovia.buscommon.AppHomeHallDTO mViewModel;

  protected ItemRecommendDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.evvovia.buscommon.AppHomeHallDTO viewModel);

  @Nullable
  public com.evvovia.buscommon.AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the returned root is not added to root, which only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecommendDynamicBinding>inflateInternal(inflater, R.layout.item_recommend_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecommendDynamicBinding>inflateInternal(inflater, R.layout.item_recommend_dynamic, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_recommend_dynamic for the cast to hold.
   */
  public static ItemRecommendDynamicBinding bind(@NonNull View view) {
    return (ItemRecommendDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_dynamic);
  }
}
