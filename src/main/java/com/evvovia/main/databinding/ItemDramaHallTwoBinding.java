/*
 * Holds the RecyclerView and the title TextView of item_drama_hall_two, each set once by the
 * constructor. A binding comes from inflating the layout, with or without a parent, or from bind
 * on a view already inflated from it, always through ViewDataBinding with the default
 * DataBindingComponent.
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
 * Views of R.layout.item_drama_hall_two, by their ids.
 */
public abstract class ItemDramaHallTwoBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDramaHallTwo;

  @NonNull
  public final android.widget.TextView tvPartitionName;

  /**
   * The RecyclerView comes before the TextView, and the subclass passes slots 2 and 1 in that
   * order.
   */
  protected ItemDramaHallTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvDramaHallTwo, android.widget.TextView tvPartitionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDramaHallTwo = rvDramaHallTwo;
    this.tvPartitionName = tvPartitionName;
  }

  @NonNull
  public static ItemDramaHallTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemDramaHallTwoBinding>inflateInternal(inflater, R.layout.item_drama_hall_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaHallTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied.
    return ViewDataBinding.<ItemDramaHallTwoBinding>inflateInternal(inflater, R.layout.item_drama_hall_two, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaHallTwoBinding bind(@NonNull View view) {
    // Expects a view inflated from item_drama_hall_two, and the result is cast to this type.
    return (ItemDramaHallTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drama_hall_two);
  }
}
