/*
 * Holds the icon ImageView and the two LinearLayouts of item_drama_hall_operate, each set once by
 * the constructor. The inflate overloads create the layout together with its binding, and bind
 * wraps a view already inflated from the layout. Each path uses the default DataBindingComponent.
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
 * Views of R.layout.item_drama_hall_operate, by their ids.
 */
public abstract class ItemDramaHallOperateBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout layoutDramaHallIcon;

  @NonNull
  public final android.widget.LinearLayout layoutDramaHallTask;

  /**
   * The two LinearLayouts share a type. Passing them in the wrong order would swap
   * layoutDramaHallIcon and layoutDramaHallTask without any error.
   */
  protected ItemDramaHallOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.LinearLayout layoutDramaHallIcon, android.widget.LinearLayout layoutDramaHallTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutDramaHallIcon = layoutDramaHallIcon;
    this.layoutDramaHallTask = layoutDramaHallTask;
  }

  @NonNull
  public static ItemDramaHallOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False only uses root for layout params.
    return ViewDataBinding.<ItemDramaHallOperateBinding>inflateInternal(inflater, R.layout.item_drama_hall_operate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaHallOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are dropped.
    return ViewDataBinding.<ItemDramaHallOperateBinding>inflateInternal(inflater, R.layout.item_drama_hall_operate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaHallOperateBinding bind(@NonNull View view) {
    // The view must come from item_drama_hall_operate, because the result is cast to this type.
    return (ItemDramaHallOperateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drama_hall_operate);
  }
}
