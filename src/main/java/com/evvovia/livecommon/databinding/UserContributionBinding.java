/*
 * Gives typed access to the user_contribution layout's RecyclerView and SmartRefreshLayout,
 * together with a slot for a UserContributionViewModel. All four inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.user_contribution. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. UserContributionBindingImpl sets the two
 * final view fields in its constructor and implements setViewModel; getViewModel only returns what
 * was last stored.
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
import com.evvovia.livecommon.viewmodel.UserContributionViewModel;

public abstract class UserContributionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contributionRecy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel is called. Nothing in this class reads it except getViewModel.
   */
  @Bindable
  protected UserContributionViewModel mViewModel;

  protected UserContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contributionRecy, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contributionRecy = contributionRecy;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable UserContributionViewModel viewModel);

  @Nullable
  public UserContributionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent without attaching lets the inflated root take its layout parameters from that
   * parent.
   */
  @NonNull
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserContributionBinding>inflateInternal(inflater, R.layout.user_contribution, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserContributionBinding>inflateInternal(inflater, R.layout.user_contribution, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one; the lookup is tied to
   * R.layout.user_contribution.
   */
  public static UserContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of taking the default one.
   */
  @Deprecated
  public static UserContributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserContributionBinding)bind(component, view, R.layout.user_contribution);
  }
}
