/*
 * Abstract data-binding class for the base layout, whose subclasses implement setViewModel to hold
 * a BaseModel. Every inflate and bind overload ends in ViewDataBinding with R.layout.base. The
 * one-argument and three-argument forms use DataBindingUtil's default component, while the
 * deprecated forms take the component explicitly.
 */
package com.evvovia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.R;
import com.evvovia.base.base.BaseModel;

public abstract class BaseBinding extends ViewDataBinding {
  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base, null, false, component);
  }

  public static BaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, and the cast relies on that view coming from
    // R.layout.base.
    return (BaseBinding)bind(component, view, R.layout.base);
  }

  /**
   * Read through getViewModel, and only a subclass assigns it, through setViewModel.
   */
  @Bindable
  protected BaseModel mViewModel;

  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseModel viewModel);

  @Nullable
  public BaseModel getViewModel() {
    return mViewModel;
  }
}
