/*
 * Holds the three views of the square-ads item layout and offers static factories that inflate
 * R.layout.item_square_ads or bind a view already inflated from it. The class declares no bindable
 * variables, so there is nothing to set on a binding made here. Callers reach the icon, the title
 * and the container through the public final fields. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.main.R;

import me.grantland.widget.AutofitTextView;

public abstract class ItemSquareAdsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAdsIcon;

  @NonNull
  public final LinearLayout layoutSquareAds;

  @NonNull
  public final AutofitTextView tvAdsTitle;

  /**
   * The subclass passes in every view, and each is stored once; the fields are final, so they
   * cannot be swapped after construction.
   */
  protected ItemSquareAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAdsIcon, LinearLayout layoutSquareAds, AutofitTextView tvAdsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdsIcon = ivAdsIcon;
    this.layoutSquareAds = layoutSquareAds;
    this.tvAdsTitle = tvAdsTitle;
  }

  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareAdsBinding>inflateInternal(inflater, R.layout.item_square_ads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<ItemSquareAdsBinding>inflateInternal(inflater, R.layout.item_square_ads, null, false, component);
  }

  public static ItemSquareAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareAdsBinding)bind(component, view, R.layout.item_square_ads);
  }
}
