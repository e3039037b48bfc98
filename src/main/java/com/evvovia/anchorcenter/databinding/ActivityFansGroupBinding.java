/*
 * Exposes the views of the activity_fans_group layout as final typed fields, including a
 * SmartRefreshLayout, a RoundedImageView and a ranking RecyclerView. It also supplies the static
 * inflate and bind factories for that layout. Each factory resolves to either ViewDataBinding.bind
 * on an existing view or inflateInternal on a new tree, always with R.layout.activity_fans_group.
 * Overloads without a component default to DataBindingUtil.getDefaultComponent(). A subclass fills
 * every field exactly once through the protected constructor.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.anchorcenter.R;

public abstract class ActivityFansGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnchorCenterBack;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout llRewardGroup;

  @NonNull
  public final RecyclerView recyclerViewRank;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFansMoney;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order matters: the subclass passes the views positionally, and two LinearLayouts or
   * four TextViews given in a swapped order would compile but point the fields at the wrong views.
   */
  protected ActivityFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnchorCenterBack, RoundedImageView ivAvatar, ImageView ivCoin, ImageView ivCoin2,
      LinearLayout layoutMoney, LinearLayout llRewardGroup, RecyclerView recyclerViewRank,
      SmartRefreshLayout refreshLayout, TextView tvFansMoney, TextView tvFansNum, TextView tvMoney,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorCenterBack = ivAnchorCenterBack;
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.ivCoin2 = ivCoin2;
    this.layoutMoney = layoutMoney;
    this.llRewardGroup = llRewardGroup;
    this.recyclerViewRank = recyclerViewRank;
    this.refreshLayout = refreshLayout;
    this.tvFansMoney = tvFansMoney;
    this.tvFansNum = tvFansNum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  /**
   * Wraps a view inflated from activity_fans_group by delegating to the deprecated overload with
   * the default component.
   */
  public static ActivityFansGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only when the view came from this layout, since the lookup is keyed by
    // its layout id.
    return (ActivityFansGroupBinding)bind(component, view, R.layout.activity_fans_group);
  }

  @Deprecated
  @NonNull
  public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansGroupBinding>inflateInternal(inflater, R.layout.activity_fans_group, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false down the chain, so the returned tree is detached.
   */
  @NonNull
  public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansGroupBinding>inflateInternal(inflater, R.layout.activity_fans_group, null, false, component);
  }
}
