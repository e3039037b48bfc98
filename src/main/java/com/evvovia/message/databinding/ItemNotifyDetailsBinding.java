/*
 * Abstract binding for item_notify_details with four final view fields, set once by a subclass
 * constructor from the views it mapped; layoutNotifyDetails is listed first. inflate builds the
 * layout through inflateInternal using the default binding component. bind attaches to a view
 * already inflated from that layout.
 */
package com.evvovia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.message.R;

/**
 * Binding for R.layout.item_notify_details: the views its callers read.
 */
public abstract class ItemNotifyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutNotifyDetails;

  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView contentTv;

  /**
   * Stores each view as given, in parameter order, without checking for null.
   */
  protected ItemNotifyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutNotifyDetails, android.widget.TextView timeTv, android.widget.TextView titleTv, android.widget.TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotifyDetails = layoutNotifyDetails;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
  }

  @NonNull
  public static ItemNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<ItemNotifyDetailsBinding>inflateInternal(inflater, R.layout.item_notify_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<ItemNotifyDetailsBinding>inflateInternal(inflater, R.layout.item_notify_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotifyDetailsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_notify_details.
    return (ItemNotifyDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notify_details);
  }
}
