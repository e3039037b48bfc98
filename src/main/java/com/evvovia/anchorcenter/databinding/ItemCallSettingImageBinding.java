/*
 * Typed handle for the item_call_setting_image layout with no bound data. It only exposes two
 * image views, ivImage and ivImageDelete, which callers fill and wire themselves. Instances come
 * from the static inflate overloads, or from bind on a view inflated from that layout, and both
 * use the default binding component.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ItemCallSettingImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageDelete;

  /**
   * Both views are found by the subclass and stored once; the layout declares no bindable
   * variable, so there is no bean getter or setter.
   */
  protected ItemCallSettingImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageDelete = ivImageDelete;
  }

  @NonNull
  public static ItemCallSettingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCallSettingImageBinding>inflateInternal(inflater, R.layout.item_call_setting_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallSettingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view to a
    // container later.
    return ViewDataBinding.<ItemCallSettingImageBinding>inflateInternal(inflater, R.layout.item_call_setting_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCallSettingImageBinding bind(@NonNull View view) {
    return (ItemCallSettingImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_call_setting_image);
  }
}
