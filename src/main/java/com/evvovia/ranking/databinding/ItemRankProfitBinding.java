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

/**
 * Binding for the item_rank_profit layout. It holds one RanksDto as viewModel and the view
 * references that the implementation's constructor passes in, one per layout slot.
 */
public abstract class ItemRankProfitBinding extends ViewDataBinding {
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
   * Written only by setViewModel. It is null until a view model is set, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected RanksDto mViewModel;

  /**
   * The views arrive already cast from the mapped slots. The order of these parameters must match
   * the order in which the implementation passes its casts.
   */
  protected ItemRankProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView ivCoin, ImageView ivNobleGrade,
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

  public abstract void setViewModel(@Nullable RanksDto viewModel);

  @Nullable
  public RanksDto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRankProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankProfitBinding>inflateInternal(inflater, R.layout.item_rank_profit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankProfitBinding>inflateInternal(inflater, R.layout.item_rank_profit, null, false, component);
  }

  /**
   * The view must come from item_rank_profit, because the lookup and the cast use that
   * layout id.
   */
  public static ItemRankProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankProfitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankProfitBinding)bind(component, view, R.layout.item_rank_profit);
  }
}
