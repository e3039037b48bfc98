/*
 * Exposes the single layoutBanner view of layout_head_banner and builds instances through the data
 * binding library, either by inflating the layout or by binding an existing view.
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
 * Views of R.layout.layout_head_banner, by their ids.
 */
public abstract class LayoutHeadBannerBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutBanner;

  /**
   * layoutBanner is a child of the root, not the root itself; the subclass finds it.
   */
  protected LayoutHeadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
  }

  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<LayoutHeadBannerBinding>inflateInternal(inflater, R.layout.layout_head_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutHeadBannerBinding>inflateInternal(inflater, R.layout.layout_head_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view tree inflated from layout_head_banner.
   */
  public static LayoutHeadBannerBinding bind(@NonNull View view) {
    return (LayoutHeadBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_head_banner);
  }
}
