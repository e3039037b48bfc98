/*
 * Typed handle for the item_anchor_task layout that holds one TaskDto as its bean. The static
 * inflate and bind methods build an instance through the library's default binding component. The
 * concrete subclass supplies setBean and decides how the bean reaches the views, while getBean
 * only returns the last bean stored.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.evvovia.buscommon.model.TaskDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ItemAnchorTaskBinding extends ViewDataBinding {
  /**
   * Bean last passed to setBean; null until one is set, and read by the subclass on every rebind.
   */
  @Bindable
  protected TaskDto mBean;

  protected ItemAnchorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable TaskDto bean);

  @Nullable
  public TaskDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAnchorTaskBinding>inflateInternal(inflater, R.layout.item_anchor_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAnchorTaskBinding>inflateInternal(inflater, R.layout.item_anchor_task, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_anchor_task instead of inflating a new one.
   */
  public static ItemAnchorTaskBinding bind(@NonNull View view) {
    return (ItemAnchorTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_anchor_task);
  }
}
