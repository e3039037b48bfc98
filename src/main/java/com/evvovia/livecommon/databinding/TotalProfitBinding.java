/*
 * Gives typed access to the two views of the total_profit layout, a SmartRefreshLayout and a
 * RecyclerView, plus a slot for a TotalProfitViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.total_profit. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). bind wraps a view tree that already exists, and
 * TotalProfitBindingImpl supplies setViewModel and fills both final view fields once, in its
 * constructor.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.viewmodel.TotalProfitViewModel;

public abstract class TotalProfitBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView totalProfitRecy;

  /**
   * Read back by getViewModel. It stays null until setViewModel stores a value.
   */
  @Bindable
  protected TotalProfitViewModel mViewModel;

  protected TotalProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView totalProfitRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.totalProfitRecy = totalProfitRecy;
  }

  public abstract void setViewModel(@Nullable TotalProfitViewModel viewModel);

  @Nullable
  public TotalProfitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters. With true the inflated
   * view is also added to it.
   */
  @NonNull
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalProfitBinding>inflateInternal(inflater, R.layout.total_profit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TotalProfitBinding>inflateInternal(inflater, R.layout.total_profit, null, false, component);
  }

  /**
   * The view is looked up against R.layout.total_profit, so it should be the root of a view tree
   * inflated from that layout.
   */
  public static TotalProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup as the one-argument bind, with a caller-chosen component in place of the default
   * one.
   */
  @Deprecated
  public static TotalProfitBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotalProfitBinding)bind(component, view, R.layout.total_profit);
  }
}
