/*
 * Exposes the eight views of item_kuolie_info as final fields and carries one bindable variable,
 * an AppKuolieBaseDTO held in mViewModel. The subclass assigns the views once through the
 * protected constructor and implements setViewModel, which stores the value and triggers a rebind.
 * getViewModel returns whatever was last stored, or null until a value is set. The static inflate
 * and bind methods are how callers get an instance for a new or an existing item view.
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
 * Views of R.layout.item_kuolie_info, by their ids.
 */
public abstract class ItemKuolieInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.LinearLayout layoutSecondType;

  @NonNull
  public final android.widget.LinearLayout layoutViewNum;

  @NonNull
  public final com.evvovia.util.view.ItemLayout rlAll;

  @NonNull
  public final android.widget.TextView tvSecondType;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.widget.TextView tvViewNum;

  @Bindable
  protected com.evvovia.buscommon.AppKuolieBaseDTO mViewModel;

  protected ItemKuolieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivThumb, android.widget.LinearLayout layoutSecondType, android.widget.LinearLayout layoutViewNum, com.evvovia.util.view.ItemLayout rlAll, android.widget.TextView tvSecondType, android.widget.TextView tvTitle, android.widget.TextView tvUpdateTime, android.widget.TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.layoutSecondType = layoutSecondType;
    this.layoutViewNum = layoutViewNum;
    this.rlAll = rlAll;
    this.tvSecondType = tvSecondType;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvViewNum = tvViewNum;
  }

  /**
   * Abstract so that the implementation can record a dirty bit and schedule a rebind as well as
   * store the value.
   */
  public abstract void setViewModel(@Nullable com.evvovia.buscommon.AppKuolieBaseDTO viewModel);

  @Nullable
  public com.evvovia.buscommon.AppKuolieBaseDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKuolieInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemKuolieInfoBinding>inflateInternal(inflater, R.layout.item_kuolie_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKuolieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemKuolieInfoBinding>inflateInternal(inflater, R.layout.item_kuolie_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKuolieInfoBinding bind(@NonNull View view) {
    // Reuses the binding stored on the view by an earlier inflate or bind; otherwise it creates
    // one for item_kuolie_info.
    return (ItemKuolieInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_kuolie_info);
  }
}
