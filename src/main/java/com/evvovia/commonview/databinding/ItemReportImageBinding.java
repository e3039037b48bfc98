/*
 * Holds the two ImageViews of item_report_image, ivImage and ivImageDelete, for a subclass to fill
 * in through the constructor. The three-argument and one-argument inflate overloads delegate to
 * the four-argument form with the default component, and that form passes the layout id to
 * inflateInternal. bind wraps an already inflated view.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

/**
 * The fields are final and never null once constructed, so callers can attach listeners without
 * checking for null.
 */
public abstract class ItemReportImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivImageDelete;

  /**
   * The argument order is ivImage, then ivImageDelete, and a subclass must pass them in that
   * order.
   */
  protected ItemReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.ImageView ivImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageDelete = ivImageDelete;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller attaches it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportImageBinding>inflateInternal(inflater, R.layout.item_report_image, root, attachToRoot, component);
  }

  /**
   * The cast assumes the view came from item_report_image.
   */
  public static ItemReportImageBinding bind(@NonNull View view) {
    return (ItemReportImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_report_image);
  }
}
