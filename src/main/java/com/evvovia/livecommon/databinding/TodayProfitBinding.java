/*
 * Typed access to the today_profit layout: a SmartRefreshLayout and a RecyclerView held as final
 * fields, plus a bindable TodayProfitViewModel. TodayProfitBindingImpl implements the abstract
 * setViewModel, which records the change and schedules a rebind. getViewModel returns the last
 * value stored, or null before any set. The inflation overloads funnel into inflateInternal with
 * the today_profit layout id, and TodayProfitFragment reaches the list through todayProfitRecy.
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

import com.evvovia.livecommon.R;

public abstract class TodayProfitBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the Impl takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView todayProfitRecy;

  /**
   * Set it through setViewModel; writing the field directly skips the dirty bit and the rebind.
   */
  @Bindable
  protected com.evvovia.livecommon.viewmodel.TodayProfitViewModel mViewModel;

  protected TodayProfitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView todayProfitRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.todayProfitRecy = todayProfitRecy;
  }

  /**
   * Implementations record the value and queue a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.evvovia.livecommon.viewmodel.TodayProfitViewModel viewModel);

  @Nullable
  public com.evvovia.livecommon.viewmodel.TodayProfitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each other inflate overload ends here with the today_profit layout id.
    return ViewDataBinding.<TodayProfitBinding>inflateInternal(inflater, R.layout.today_profit, root, attachToRoot, component);
  }

  public static TodayProfitBinding bind(@NonNull View view) {
    return (TodayProfitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.today_profit);
  }
}
