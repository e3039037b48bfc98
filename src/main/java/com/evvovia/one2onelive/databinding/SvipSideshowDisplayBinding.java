/*
 * Declares the binding type for the svip_sideshow_display layout. It exposes one RelativeLayout
 * field, layoutO2OLiveAudience, set by the protected constructor, along with static inflate and
 * bind methods on the default component.
 */
package com.evvovia.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.one2onelive.R;

/**
 * Views of R.layout.svip_sideshow_display, by their ids.
 */
public abstract class SvipSideshowDisplayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout layoutO2OLiveAudience;

  /**
   * This is the only view argument; the subclass passes it from mapped slot 1.
   */
  protected SvipSideshowDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutO2OLiveAudience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutO2OLiveAudience = layoutO2OLiveAudience;
  }

  @NonNull
  public static SvipSideshowDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout params and, with attachToRoot true, receives the
    // inflated tree.
    return ViewDataBinding.<SvipSideshowDisplayBinding>inflateInternal(inflater, R.layout.svip_sideshow_display, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SvipSideshowDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SvipSideshowDisplayBinding>inflateInternal(inflater, R.layout.svip_sideshow_display, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SvipSideshowDisplayBinding bind(@NonNull View view) {
    // Only valid for a view inflated from svip_sideshow_display. The result is not marked NonNull.
    return (SvipSideshowDisplayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.svip_sideshow_display);
  }
}
