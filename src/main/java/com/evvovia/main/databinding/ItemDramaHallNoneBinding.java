/*
 * Gives typed access to the item_drama_hall_none layout, which exposes no views by id. The binding
 * is created by inflating the layout or by binding a view that already exists, and each path uses
 * the default DataBindingComponent.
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
 * Views of R.layout.item_drama_hall_none, by their ids.
 */
public abstract class ItemDramaHallNoneBinding extends ViewDataBinding {

  /**
   * There are no view fields to pass, so only the root and the field count reach ViewDataBinding.
   */
  protected ItemDramaHallNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDramaHallNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemDramaHallNoneBinding>inflateInternal(inflater, R.layout.item_drama_hall_none, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaHallNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are dropped.
    return ViewDataBinding.<ItemDramaHallNoneBinding>inflateInternal(inflater, R.layout.item_drama_hall_none, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaHallNoneBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (ItemDramaHallNoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drama_hall_none);
  }
}
