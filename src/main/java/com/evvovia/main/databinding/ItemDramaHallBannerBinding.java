/*
 * Holds the ConvenientBanner view of the item_drama_hall_banner layout. A binding can be obtained
 * by inflating the layout with or without a parent, or by binding a view that is already inflated.
 * All three paths go through ViewDataBinding with the default DataBindingComponent and the same
 * layout id.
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
 * Views of R.layout.item_drama_hall_banner, by their ids.
 */
public abstract class ItemDramaHallBannerBinding extends ViewDataBinding {

  @NonNull
  public final com.bigkoo.convenientbanner.ConvenientBanner convenientBanner;

  /**
   * The subclass passes in the banner view it found in the layout. _localFieldCount is the number
   * of observed fields, which is 0 in the subclass.
   */
  protected ItemDramaHallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bigkoo.convenientbanner.ConvenientBanner convenientBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
  }

  @NonNull
  public static ItemDramaHallBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemDramaHallBannerBinding>inflateInternal(inflater, R.layout.item_drama_hall_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaHallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied.
    return ViewDataBinding.<ItemDramaHallBannerBinding>inflateInternal(inflater, R.layout.item_drama_hall_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaHallBannerBinding bind(@NonNull View view) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ItemDramaHallBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drama_hall_banner);
  }
}
