/*
 * Declares the typed binding for the item_my_info_dynamic_image layout, whose single public view
 * is the ivThumb image. The constructor stores the view passed up by the subclass. The static
 * factories either inflate R.layout.item_my_info_dynamic_image or wrap a view already inflated
 * from it.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.home.R;

/**
 * Binding for the item_my_info_dynamic_image layout.
 */
public abstract class ItemMyInfoDynamicImageBinding extends ViewDataBinding {
  /**
   * Filled by callers directly; the layout has no binding variables that would set it.
   */
  @NonNull
  public final ImageView ivThumb;

  protected ItemMyInfoDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyInfoDynamicImageBinding>inflateInternal(inflater, R.layout.item_my_info_dynamic_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyInfoDynamicImageBinding>inflateInternal(inflater, R.layout.item_my_info_dynamic_image, null, false, component);
  }

  public static ItemMyInfoDynamicImageBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInfoDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated path with an explicit component; the one-argument bind passes the default.
    return (ItemMyInfoDynamicImageBinding)bind(component, view, R.layout.item_my_info_dynamic_image);
  }
}
