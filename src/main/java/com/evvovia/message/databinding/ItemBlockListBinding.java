/*
 * Abstract binding for item_block_list that holds eight final view fields, set once by a subclass
 * constructor from the views it mapped. The static inflate methods build the layout via
 * inflateInternal with the default component. bind attaches to a view that was already inflated
 * from the same layout.
 */
package com.evvovia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.message.R;

/**
 * Binding for R.layout.item_block_list: the views its callers read.
 */
public abstract class ItemBlockListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutBlockListItem;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvUserMame;

  @NonNull
  public final android.widget.TextView tvSign;

  @NonNull
  public final android.widget.LinearLayout layoutSex;

  @NonNull
  public final android.widget.ImageView ivUserLevel;

  @NonNull
  public final android.widget.ImageView ivAnLevel;

  @NonNull
  public final android.widget.TextView tvBlockCancel;

  /**
   * Stores each view as given, in parameter order. layoutBlockListItem is the one the subclass
   * takes from slot 0, the root.
   */
  protected ItemBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutBlockListItem, android.widget.ImageView ivAvatar, android.widget.TextView tvUserMame, android.widget.TextView tvSign, android.widget.LinearLayout layoutSex, android.widget.ImageView ivUserLevel, android.widget.ImageView ivAnLevel, android.widget.TextView tvBlockCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBlockListItem = layoutBlockListItem;
    this.ivAvatar = ivAvatar;
    this.tvUserMame = tvUserMame;
    this.tvSign = tvSign;
    this.layoutSex = layoutSex;
    this.ivUserLevel = ivUserLevel;
    this.ivAnLevel = ivAnLevel;
    this.tvBlockCancel = tvBlockCancel;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or whether root only lends its layout
    // params.
    return ViewDataBinding.<ItemBlockListBinding>inflateInternal(inflater, R.layout.item_block_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemBlockListBinding>inflateInternal(inflater, R.layout.item_block_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBlockListBinding bind(@NonNull View view) {
    // Casts the result, which holds only for a view inflated from item_block_list.
    return (ItemBlockListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_block_list);
  }
}
