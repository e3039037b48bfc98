/*
 * Exposes the views of the item_fans_group_contribution layout as public final fields and carries
 * one bindable RanksDto row value. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. A row is supplied through setBean, whose
 * implementation marks the binding dirty and schedules a bind pass; getBean returns the last value
 * set.
 */
package com.evvovia.ranking.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;

public abstract class ItemFansGroupContributionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivWealthGradeImg;

  @NonNull
  public final LinearLayout layoutListItemBg;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView votes;

  /**
   * Holds the RanksDto given to setBean, or null before the first call.
   */
  @Bindable
  protected RanksDto mBean;

  /**
   * Views are fixed in final fields here; the count of observable fields the base class tracks
   * arrives as _localFieldCount.
   */
  protected ItemFansGroupContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, ImageView ivCoin, ImageView ivNobleGrade,
      ImageView ivWealthGradeImg, LinearLayout layoutListItemBg, LinearLayout layoutSex,
      TextView name, TextView order, TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.ivNobleGrade = ivNobleGrade;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.layoutListItemBg = layoutListItemBg;
    this.layoutSex = layoutSex;
    this.name = name;
    this.order = order;
    this.votes = votes;
  }

  public abstract void setBean(@Nullable RanksDto bean);

  @Nullable
  public RanksDto getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the row to root immediately; false uses root only for layout
   * parameters, leaving the caller to add the view.
   */
  @NonNull
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupContributionBinding>inflateInternal(inflater, R.layout.item_fans_group_contribution, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupContributionBinding>inflateInternal(inflater, R.layout.item_fans_group_contribution, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ItemFansGroupContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansGroupContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built by the base bind, whose ViewDataBinding result is cast
    // to this type.
    return (ItemFansGroupContributionBinding)bind(component, view, R.layout.item_fans_group_contribution);
  }
}
