/*
 * Declares the typed view references for the guard-contribution screen layout, along with static
 * entry points that inflate R.layout.activity_guard_contribution or bind an existing view of it
 * through ViewDataBinding. Unlike the gift binding, it declares no view-model variable, so a
 * caller only reads views from it and fills them itself. The constructor receives every view
 * positionally from the implementing subclass and stores it in a public final field.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.ranking.R;

/**
 * 守护贡献榜
 *
 * <p>guard_contribution
 */
public abstract class ActivityGuardContributionBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;
  /**
   * Fields suffixed 1, 2 and 3 form three parallel sets of avatar, frame, name, coin and votes
   * views. The first set uses layoutAvatar1 where the other two use layoutWrap2 and layoutWrap3.
   */
  @NonNull
  public final RoundedImageView ivAvatar1;
  @NonNull
  public final RoundedImageView ivAvatar2;
  @NonNull
  public final RoundedImageView ivAvatar3;
  @NonNull
  public final ImageView ivCoin1;
  @NonNull
  public final ImageView ivCoin2;
  @NonNull
  public final ImageView ivCoin3;
  /**
   * ivGuardAvatar, ivGuardAvatarFrame and layoutGuardAvatar form a group separate from the three
   * numbered sets.
   */
  @NonNull
  public final RoundedImageView ivGuardAvatar;
  @NonNull
  public final ImageView ivGuardAvatarFrame;
  @NonNull
  public final ImageView ivWrap1;
  @NonNull
  public final ImageView ivWrap2;
  @NonNull
  public final ImageView ivWrap3;
  @NonNull
  public final FrameLayout layoutAvatar1;
  /**
   * Typed as a plain View, as is layoutTitle, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutBg;
  @NonNull
  public final RelativeLayout layoutGuardAvatar;
  @NonNull
  public final LinearLayout layoutName1;
  @NonNull
  public final LinearLayout layoutName2;
  @NonNull
  public final LinearLayout layoutName3;
  @NonNull
  public final RelativeLayout layoutRank1;
  @NonNull
  public final RelativeLayout layoutRank2;
  @NonNull
  public final RelativeLayout layoutRank3;
  @NonNull
  public final View layoutTitle;
  @NonNull
  public final LinearLayout layoutVotes1;
  @NonNull
  public final LinearLayout layoutVotes2;
  @NonNull
  public final LinearLayout layoutVotes3;
  @NonNull
  public final LinearLayout layoutWeek;
  @NonNull
  public final FrameLayout layoutWrap2;
  @NonNull
  public final FrameLayout layoutWrap3;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvName1;
  @NonNull
  public final TextView tvName2;
  @NonNull
  public final TextView tvName3;
  @NonNull
  public final TextView tvNone;
  @NonNull
  public final TextView tvVotes1;
  @NonNull
  public final TextView tvVotes2;
  @NonNull
  public final TextView tvVotes3;
  @NonNull
  public final TextView tvWeekName;

  /**
   * The implementing subclass supplies every view positionally in this order. Many parameters
   * share a type, such as the runs of ImageView and TextView, so reordering them would still
   * compile but store the wrong view in a field.
   */
  protected ActivityGuardContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RoundedImageView ivAvatar1,
      RoundedImageView ivAvatar2, RoundedImageView ivAvatar3, ImageView ivCoin1, ImageView ivCoin2,
      ImageView ivCoin3, RoundedImageView ivGuardAvatar, ImageView ivGuardAvatarFrame,
      ImageView ivWrap1, ImageView ivWrap2, ImageView ivWrap3, FrameLayout layoutAvatar1,
      View layoutBg, RelativeLayout layoutGuardAvatar, LinearLayout layoutName1,
      LinearLayout layoutName2, LinearLayout layoutName3, RelativeLayout layoutRank1,
      RelativeLayout layoutRank2, RelativeLayout layoutRank3, View layoutTitle,
      LinearLayout layoutVotes1, LinearLayout layoutVotes2, LinearLayout layoutVotes3,
      LinearLayout layoutWeek, FrameLayout layoutWrap2, FrameLayout layoutWrap3,
      RecyclerView recyclerView, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvNone, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3,
      TextView tvWeekName) {
    // The base class receives the component, the root and the count of observable fields before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivGuardAvatarFrame = ivGuardAvatarFrame;
    this.ivWrap1 = ivWrap1;
    this.ivWrap2 = ivWrap2;
    this.ivWrap3 = ivWrap3;
    this.layoutAvatar1 = layoutAvatar1;
    this.layoutBg = layoutBg;
    this.layoutGuardAvatar = layoutGuardAvatar;
    this.layoutName1 = layoutName1;
    this.layoutName2 = layoutName2;
    this.layoutName3 = layoutName3;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutTitle = layoutTitle;
    this.layoutVotes1 = layoutVotes1;
    this.layoutVotes2 = layoutVotes2;
    this.layoutVotes3 = layoutVotes3;
    this.layoutWeek = layoutWeek;
    this.layoutWrap2 = layoutWrap2;
    this.layoutWrap3 = layoutWrap3;
    this.recyclerView = recyclerView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNone = tvNone;
    this.tvVotes1 = tvVotes1;
    this.tvVotes2 = tvVotes2;
    this.tvVotes3 = tvVotes3;
    this.tvWeekName = tvWeekName;
  }

  @NonNull
  public static ActivityGuardContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuardContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation; the cast assumes the binding created for
    // activity_guard_contribution extends this type.
    return (ActivityGuardContributionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_guard_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuardContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuardContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGuardContributionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_guard_contribution, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_guard_contribution.
   */
  public static ActivityGuardContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuardContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ActivityGuardContributionBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_guard_contribution);
  }
}
