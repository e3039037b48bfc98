/*
 * Abstract binding for item_notify with three final view fields, set once by a subclass
 * constructor. inflate creates the layout through inflateInternal with the default component, and
 * bind attaches to a view already inflated from it.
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
 * Binding for R.layout.item_notify: the views its callers read.
 */
public abstract class ItemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutNotifyItem;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvUnread;

  /**
   * Views are stored as passed, in parameter order; layoutNotifyItem receives the root.
   */
  protected ItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutNotifyItem, android.widget.TextView titleTv, android.widget.TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotifyItem = layoutNotifyItem;
    this.titleTv = titleTv;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotifyBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_notify.
    return (ItemNotifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notify);
  }
}
