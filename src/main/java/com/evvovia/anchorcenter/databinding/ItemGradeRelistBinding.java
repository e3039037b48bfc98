/*
 * Typed handle for the item_grade_relist layout that exposes an image view ivGifIcon and a text
 * view tvGiftName and binds no data. Callers fill both views themselves. The static inflate
 * overloads and bind create the handle through the default binding component, and the first
 * overload lets the caller choose the parent and whether to attach.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ItemGradeRelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGifIcon;

  @NonNull
  public final TextView tvGiftName;

  /**
   * The subclass passes the two views it located in the layout; they are stored once and stay
   * public for callers.
   */
  protected ItemGradeRelistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGifIcon, TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGifIcon = ivGifIcon;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemGradeRelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGradeRelistBinding>inflateInternal(inflater, R.layout.item_grade_relist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGradeRelistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemGradeRelistBinding>inflateInternal(inflater, R.layout.item_grade_relist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGradeRelistBinding bind(@NonNull View view) {
    return (ItemGradeRelistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_grade_relist);
  }
}
