/*
 * Exposes the eleven id-bearing views of item_fans_group_rank together with one bindable RanksDto
 * variable, mBean. The views are the avatar, the order image and text, the noble, wealth and coin
 * images, the name and votes texts, and their container layouts. setBean is abstract, so a
 * subclass decides how a bean reaches the views, while getBean returns whatever mBean holds. All
 * inflate overloads end in the four-argument form with the layout id, and bind wraps an existing
 * view.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public abstract class ItemFansGroupRankBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  @NonNull
  public final android.widget.ImageView ivCoin;

  @NonNull
  public final android.widget.ImageView ivNobleGrade;

  @NonNull
  public final android.widget.ImageView ivOrder;

  @NonNull
  public final android.widget.ImageView ivWealthGradeImg;

  @NonNull
  public final android.widget.RelativeLayout layoutListItemBg;

  @NonNull
  public final android.widget.FrameLayout layoutOrder;

  @NonNull
  public final android.widget.LinearLayout layoutSex;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView order;

  @NonNull
  public final android.widget.TextView votes;

  @Bindable
  protected com.evvovia.libuser.model.RanksDto mBean;

  /**
   * The parameter order must match the order in which a subclass casts its bindings array. Two
   * ImageViews passed in swapped positions would still compile but would bind the wrong views, for
   * example ivCoin receiving the order badge.
   */
  protected ItemFansGroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView avatar, android.widget.ImageView ivCoin, android.widget.ImageView ivNobleGrade, android.widget.ImageView ivOrder, android.widget.ImageView ivWealthGradeImg, android.widget.RelativeLayout layoutListItemBg, android.widget.FrameLayout layoutOrder, android.widget.LinearLayout layoutSex, android.widget.TextView name, android.widget.TextView order, android.widget.TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.ivNobleGrade = ivNobleGrade;
    this.ivOrder = ivOrder;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.layoutListItemBg = layoutListItemBg;
    this.layoutOrder = layoutOrder;
    this.layoutSex = layoutSex;
    this.name = name;
    this.order = order;
    this.votes = votes;
  }

  public abstract void setBean(@Nullable com.evvovia.libuser.model.RanksDto bean);

  @Nullable
  public com.evvovia.libuser.model.RanksDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, because root is null and attachToRoot is false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupRankBinding>inflateInternal(inflater, R.layout.item_fans_group_rank, root, attachToRoot, component);
  }

  /**
   * The cast holds only for a view inflated from item_fans_group_rank.
   */
  public static ItemFansGroupRankBinding bind(@NonNull View view) {
    return (ItemFansGroupRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fans_group_rank);
  }
}
