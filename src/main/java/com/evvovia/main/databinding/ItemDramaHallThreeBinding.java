/*
 * Exposes a RadioGroup, a TextView and a ViewPager from item_drama_hall_three. A binding comes
 * from inflate, with or without a parent, or from bind on an inflated view. All of these paths use
 * ViewDataBinding and the default DataBindingComponent.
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
 * Views of R.layout.item_drama_hall_three, by their ids.
 */
public abstract class ItemDramaHallThreeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RadioGroup rgSelect;

  @NonNull
  public final android.widget.TextView tvPartitionName;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Each view is stored exactly as passed, so the subclass must match this parameter order.
   */
  protected ItemDramaHallThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup rgSelect, android.widget.TextView tvPartitionName, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgSelect = rgSelect;
    this.tvPartitionName = tvPartitionName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemDramaHallThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemDramaHallThreeBinding>inflateInternal(inflater, R.layout.item_drama_hall_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaHallThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied.
    return ViewDataBinding.<ItemDramaHallThreeBinding>inflateInternal(inflater, R.layout.item_drama_hall_three, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaHallThreeBinding bind(@NonNull View view) {
    // Expects a view inflated from item_drama_hall_three, and the result is cast to this type.
    return (ItemDramaHallThreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drama_hall_three);
  }
}
