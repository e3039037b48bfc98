/*
 * Holds typed references to the four id-bearing views of the item_fans_group_list_layout layout:
 * two ImageViews and two TextViews. Every inflate overload ends in the four-argument form, which
 * passes the layout id to ViewDataBinding.inflateInternal. bind wraps a view that has already been
 * inflated. A concrete subclass supplies the views through the protected constructor.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

/**
 * The view fields are final and set only in the constructor, so they point at the same views for
 * the whole life of a binding.
 */
public abstract class ItemFansGroupListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGrade;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvIntimate;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemFansGroupListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGrade, android.widget.ImageView ivHead, android.widget.TextView tvIntimate, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrade = ivGrade;
    this.ivHead = ivHead;
    this.tvIntimate = tvIntimate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFansGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Because root is null and attachToRoot is false, the returned tree has no parent, and the
    // caller must add binding.getRoot() to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupListLayoutBinding>inflateInternal(inflater, R.layout.item_fans_group_list_layout, root, attachToRoot, component);
  }

  /**
   * The cast relies on the view having been inflated from item_fans_group_list_layout, whose id is
   * passed along with it.
   */
  public static ItemFansGroupListLayoutBinding bind(@NonNull View view) {
    return (ItemFansGroupListLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fans_group_list_layout);
  }
}
