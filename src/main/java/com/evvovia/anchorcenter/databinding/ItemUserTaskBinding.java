/*
 * Typed handle for the item_user_task layout that holds one TaskDto as bean and exposes no views
 * to callers. inflate and bind create instances through the default binding component. The
 * subclass implements setBean and writes the bean into the row, and getBean returns the last
 * stored bean, or null before any is set.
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

public abstract class ItemUserTaskBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setBean; protected so that subclass can read it when
   * rebinding.
   */
  @Bindable
  protected TaskDto mBean;

  protected ItemUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable TaskDto bean);

  @Nullable
  public TaskDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemUserTaskBinding>inflateInternal(inflater, R.layout.item_user_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemUserTaskBinding>inflateInternal(inflater, R.layout.item_user_task, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserTaskBinding bind(@NonNull View view) {
    return (ItemUserTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_task);
  }
}
