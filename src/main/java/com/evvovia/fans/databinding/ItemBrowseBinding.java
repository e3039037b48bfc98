/*
 * Declares the binding for the item_browse layout: seven public view references fixed at
 * construction, plus an ApiUserBrowse view model that the subclass stores and applies. Callers get
 * an instance through the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.item_browse, or through bind for a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvovia.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.modelvo.ApiUserBrowse;
import com.evvovia.fans.R;

public abstract class ItemBrowseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout layoutBrowse;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLiaoTa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Starts null; setViewModel writes it and getViewModel returns it as stored.
   */
  @Bindable
  protected ApiUserBrowse mViewModel;

  protected ItemBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivSex, RelativeLayout layoutBrowse, TextView tvAge,
      TextView tvLiaoTa, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.layoutBrowse = layoutBrowse;
    this.tvAge = tvAge;
    this.tvLiaoTa = tvLiaoTa;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Nullable
  public ApiUserBrowse getViewModel() {
    return mViewModel;
  }

  /**
   * ItemBrowseBindingImpl stores the value in mViewModel, marks its view-model dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ApiUserBrowse viewModel);

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ItemBrowseBinding>inflateInternal(inflater, R.layout.item_browse, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseBinding>inflateInternal(inflater, R.layout.item_browse, root, attachToRoot, component);
  }

  public static ItemBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_browse on an existing view instead of inflating a new one.
    return (ItemBrowseBinding) bind(component, view, R.layout.item_browse);
  }
}
