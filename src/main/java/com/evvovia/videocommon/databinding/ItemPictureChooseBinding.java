/*
 * Holds typed references to the two image views and two text views of the item_picture_choose
 * layout. Instances come from inflate, which inflates that layout, or from bind, which wraps an
 * existing tree. Both go through ViewDataBinding with the layout id, and the subclass fills the
 * final fields once through the protected constructor. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.evvovia.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.R;

@SuppressWarnings("unchecked")
public abstract class ItemPictureChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelect;

  /**
   * Stores each view in its same-named field. _localFieldCount goes to ViewDataBinding; the
   * subclass passes 0.
   */
  protected ItemPictureChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNone, ImageView ivPicture, TextView tvNum, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNone = ivNone;
    this.ivPicture = ivPicture;
    this.tvNum = tvNum;
    this.tvSelect = tvSelect;
  }

  /**
   * Uses the default component. When attachToParent is true, the root is added to parent.
   */
  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_picture_choose and returns its binding, typed as this class.
    return ViewDataBinding.<ItemPictureChooseBinding>inflateInternal(inflater, R.layout.item_picture_choose, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemPictureChooseBinding>inflateInternal(inflater, R.layout.item_picture_choose, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_picture_choose layout.
   */
  public static ItemPictureChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the inherited bind returns.
    return (ItemPictureChooseBinding)bind(component, view, R.layout.item_picture_choose);
  }
}
