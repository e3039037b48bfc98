/*
 * Data-binding base for the live ads item. It holds the rounded ad icon, the container layout and
 * an auto-fitting title view. No bindable variable is declared, so callers set content on these
 * views directly. The inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.item_live_ads; the non-deprecated overloads add DataBindingUtil's default component.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.livecommon.R;

import me.grantland.widget.AutofitTextView;

public abstract class ItemLiveAdsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAdsIcon;

  @NonNull
  public final LinearLayout layoutLiveAds;

  /**
   * AutofitTextView shrinks its text size so the title fits the space available.
   */
  @NonNull
  public final AutofitTextView tvAdsTitle;

  protected ItemLiveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAdsIcon, LinearLayout layoutLiveAds, AutofitTextView tvAdsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdsIcon = ivAdsIcon;
    this.layoutLiveAds = layoutLiveAds;
    this.tvAdsTitle = tvAdsTitle;
  }

  @NonNull
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the view is returned without a parent or layout params from one.
    return ViewDataBinding.<ItemLiveAdsBinding>inflateInternal(inflater, R.layout.item_live_ads, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveAdsBinding>inflateInternal(inflater, R.layout.item_live_ads, root, attachToRoot, component);
  }

  public static ItemLiveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_live_ads.
    return (ItemLiveAdsBinding)bind(component, view, R.layout.item_live_ads);
  }
}
