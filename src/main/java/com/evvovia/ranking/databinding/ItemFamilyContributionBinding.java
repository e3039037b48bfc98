/*
 * Gives typed access to the views of the item_family_contribution layout together with one
 * bindable AppFamilyUserRankVO row value. Instances come from the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding and get back the concrete subclass it
 * builds. A row is pushed in through setViewModel, whose implementation records the change and
 * schedules a later bind pass, while getViewModel only reads the last value set.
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
import com.evvovia.buschatroom.modelvo.AppFamilyUserRankVO;
import com.evvovia.ranking.R;

public abstract class ItemFamilyContributionBinding extends ViewDataBinding {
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
  public final TextView tvVotes;

  /**
   * Last value handed to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected AppFamilyUserRankVO mViewModel;

  /**
   * Each view argument is kept in a final field, so the set of views is fixed for the binding's
   * lifetime; _localFieldCount goes to the base class as the number of observable fields it may
   * track.
   */
  protected ItemFamilyContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView ivCoin, ImageView ivNobleGrade, ImageView ivWealthGradeImg,
      LinearLayout layoutListItemBg, LinearLayout layoutSex, TextView name, TextView order,
      TextView tvVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.ivNobleGrade = ivNobleGrade;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.layoutListItemBg = layoutListItemBg;
    this.layoutSex = layoutSex;
    this.name = name;
    this.order = order;
    this.tvVotes = tvVotes;
  }

  public abstract void setViewModel(@Nullable AppFamilyUserRankVO viewModel);

  @Nullable
  public AppFamilyUserRankVO getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemFamilyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyContributionBinding>inflateInternal(inflater, R.layout.item_family_contribution, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyContributionBinding>inflateInternal(inflater, R.layout.item_family_contribution, null, false, component);
  }

  public static ItemFamilyContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for an already inflated view; its
    // general ViewDataBinding result is then cast to this type.
    return (ItemFamilyContributionBinding)bind(component, view, R.layout.item_family_contribution);
  }
}
