/*
 * Binds the item_home_page_indicator layout, exposing a LinearLayout, a TextView and a bindable
 * String kept in mBean. Static inflate and bind factories resolve to that layout id, using
 * DataBindingUtil's default component unless one is passed. getBean reads mBean directly, while
 * setBean is abstract, so storing the value is left to a concrete subclass.
 */
package com.evvovia.homepage.databinding;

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

import com.evvovia.homepage.R;

public abstract class ItemHomePageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so a subclass can assign it; null until something does, so getBean returns null on a
   * fresh binding.
   */
  @Bindable
  protected String mBean;

  protected ItemHomePageIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutIndicator, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndicator = layoutIndicator;
    this.tvName = tvName;
  }

  /**
   * Returns the field as it stands, with no copy or default value.
   */
  @Nullable
  public String getBean() {
    return this.mBean;
  }

  public abstract void setBean(@Nullable String bean);

  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageIndicatorBinding>inflateInternal(inflater, R.layout.item_home_page_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageIndicatorBinding>inflateInternal(inflater, R.layout.item_home_page_indicator, null, false, component);
  }

  public static ItemHomePageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for item_home_page_indicator; the single-argument
   * bind arrives here with the default component.
   */
  @Deprecated
  public static ItemHomePageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePageIndicatorBinding)bind(component, view, R.layout.item_home_page_indicator);
  }
}
