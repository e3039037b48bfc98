/*
 * Exposes the four views of item_recommend_voice, including rlAll of type ItemLayout, plus an
 * AppHomeHallDTO view model, and builds instances through the data binding library. The views are
 * set once by the constructor. The view model is stored by a subclass's setViewModel and read back
 * by getViewModel.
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
 * Views of R.layout.item_recommend_voice, by their ids.
 */
public abstract class ItemRecommendVoiceBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.ImageView ivVoiceAnimation;

  @NonNull
  public final android.widget.TextView num;

  @NonNull
  public final com.evvovia.util.view.ItemLayout rlAll;

  @Bindable
  protected com.evvovia.buscommon.AppHomeHallDTO mViewModel;

  /**
   * The subclass locates the views and passes them in this order: cover, ivVoiceAnimation, num,
   * rlAll.
   */
  protected ItemRecommendVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cover, android.widget.ImageView ivVoiceAnimation, android.widget.TextView num, com.evvovia.util.view.ItemLayout rlAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivVoiceAnimation = ivVoiceAnimation;
    this.num = num;
    this.rlAll = rlAll;
  }

  public abstract void setViewModel(@Nullable com.evvovia.buscommon.AppHomeHallDTO viewModel);

  @Nullable
  public com.evvovia.buscommon.AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemRecommendVoiceBinding>inflateInternal(inflater, R.layout.item_recommend_voice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecommendVoiceBinding>inflateInternal(inflater, R.layout.item_recommend_voice, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_recommend_voice.
   */
  public static ItemRecommendVoiceBinding bind(@NonNull View view) {
    return (ItemRecommendVoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_voice);
  }
}
