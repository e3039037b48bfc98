/*
 * Abstract data-binding class for the simple_imageurl_text layout, exposing three views (icon,
 * layoutIcon and a name TextView) plus a SimpleImageUrlTextBean variable. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.simple_imageurl_text, and the forms without a
 * component argument use DataBindingUtil's default component. A subclass must implement setBean
 * and pass the located views to the protected constructor.
 */
package com.evvovia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.R;
import com.evvovia.base.bean.SimpleImageUrlTextBean;

public abstract class SimpleImageurlTextBinding extends ViewDataBinding {
  @NonNull
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleImageurlTextBinding>inflateInternal(inflater, R.layout.simple_imageurl_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet in any
    // view hierarchy.
    return ViewDataBinding.<SimpleImageurlTextBinding>inflateInternal(inflater, R.layout.simple_imageurl_text, null, false, component);
  }

  public static SimpleImageurlTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImageurlTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view inflated from this layout and casts it to this type.
    return (SimpleImageurlTextBinding)bind(component, view, R.layout.simple_imageurl_text);
  }

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView name;

  /**
   * Read through getBean, and set only by a subclass's setBean.
   */
  @Bindable
  protected SimpleImageUrlTextBean mBean;

  /**
   * Stores the three views in the order icon, layoutIcon, name, so a subclass must pass them in
   * that order.
   */
  protected SimpleImageurlTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon, LinearLayout layoutIcon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutIcon = layoutIcon;
    this.name = name;
  }

  public abstract void setBean(@Nullable SimpleImageUrlTextBean bean);

  @Nullable
  public SimpleImageUrlTextBean getBean() {
    return mBean;
  }
}
