/*
 * Gives typed access to ten views of the watch_number layout: a SmartRefreshLayout, a RecyclerView
 * named fanRecy, and a LinearLayout named OwnFansRanking with image and text views whose names
 * start with contribution, plus ivCoin. It also holds a slot for a UserFansViewModel. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.watch_number, and the shorter
 * ones pass DataBindingUtil.getDefaultComponent(). WatchNumberBindingImpl sets all ten final
 * fields in its constructor and implements setViewModel; getViewModel returns whatever was last
 * stored.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.viewmodel.UserFansViewModel;

public abstract class WatchNumberBinding extends ViewDataBinding {
  /**
   * The field keeps the same name as its view id, R.id.OwnFansRanking, including the leading
   * capital letter.
   */
  @NonNull
  public final LinearLayout OwnFansRanking;

  @NonNull
  public final LinearLayout contributionGender;

  @NonNull
  public final ImageView contributionGrade;

  @NonNull
  public final RoundedImageView contributionHeadimage;

  @NonNull
  public final TextView contributionMoney;

  @NonNull
  public final TextView contributionName;

  @NonNull
  public final TextView contributionNumber;

  @NonNull
  public final RecyclerView fanRecy;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs. In this class only getViewModel reads it.
   */
  @Bindable
  protected UserFansViewModel mViewModel;

  /**
   * Parameters arrive in this fixed order, which is not the slot order. The caller is responsible
   * for passing each view in the right position.
   */
  protected WatchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout OwnFansRanking, LinearLayout contributionGender, ImageView contributionGrade,
      RoundedImageView contributionHeadimage, TextView contributionMoney,
      TextView contributionName, TextView contributionNumber, RecyclerView fanRecy,
      ImageView ivCoin, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OwnFansRanking = OwnFansRanking;
    this.contributionGender = contributionGender;
    this.contributionGrade = contributionGrade;
    this.contributionHeadimage = contributionHeadimage;
    this.contributionMoney = contributionMoney;
    this.contributionName = contributionName;
    this.contributionNumber = contributionNumber;
    this.fanRecy = fanRecy;
    this.ivCoin = ivCoin;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable UserFansViewModel viewModel);

  @Nullable
  public UserFansViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to the parent. With false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchNumberBinding>inflateInternal(inflater, R.layout.watch_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WatchNumberBinding>inflateInternal(inflater, R.layout.watch_number, null, false, component);
  }

  /**
   * The view must come from watch_number, because the lookup is keyed by that layout id.
   */
  public static WatchNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup as the one-argument bind, but with a component chosen by the caller.
   */
  @Deprecated
  public static WatchNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (WatchNumberBinding)bind(component, view, R.layout.watch_number);
  }
}
