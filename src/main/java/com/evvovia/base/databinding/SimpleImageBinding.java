/*
 * Abstract data-binding class for the simple_image layout, exposing its root LinearLayout as
 * layoutIcon, a RoundedImageView as icon, and a SimpleImgBean variable. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.simple_image, using DataBindingUtil's default
 * component when none is given. Subclasses implement setBean.
 */
package com.evvovia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.R;
import com.evvovia.base.bean.SimpleImgBean;

public abstract class SimpleImageBinding extends ViewDataBinding {
  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleImageBinding>inflateInternal(inflater, R.layout.simple_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller adds the root view
    // itself.
    return ViewDataBinding.<SimpleImageBinding>inflateInternal(inflater, R.layout.simple_image, null, false, component);
  }

  public static SimpleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views that were inflated from R.layout.simple_image.
    return (SimpleImageBinding)bind(component, view, R.layout.simple_image);
  }

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final LinearLayout layoutIcon;

  /**
   * Read through getBean, and only a subclass assigns it, through setBean.
   */
  @Bindable
  protected SimpleImgBean mBean;

  /**
   * Receives the view references that the subclass's view mapping has already located and keeps
   * them in final fields.
   */
  protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon, LinearLayout layoutIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutIcon = layoutIcon;
  }

  public abstract void setBean(@Nullable SimpleImgBean bean);

  @Nullable
  public SimpleImgBean getBean() {
    return mBean;
  }
}
