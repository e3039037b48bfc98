/*
 * Declares typed access to the views of the activity_fans_contribution layout, plus the static
 * ways to obtain a binding for it. Most views fall into three numbered sets of avatar, coin, noble
 * medal, wrap, name, votes and rank views. A back button, a status bar view, a background view, a
 * SmartRefreshLayout, a RecyclerView and tvNone stand beside those sets. The inflate overloads
 * call inflateInternal and the bind overloads call ViewDataBinding.bind with this layout id,
 * casting to this type; the forms without a component pass DataBindingUtil.getDefaultComponent().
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.ranking.R;

/**
 * 粉丝贡献榜
 */
public abstract class ActivityFansContributionBinding extends ViewDataBinding {
  /**
   * Sets 1 to 3 run in parallel: each has an avatar, coin icon, noble medal, ivWrap image, name
   * layout and text, votes layout and text, and a rank layout.
   */
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ImageView ivNobleMedal1;

  @NonNull
  public final ImageView ivNobleMedal2;

  @NonNull
  public final ImageView ivNobleMedal3;

  /**
   * All three sets have an ivWrap image, but only sets 2 and 3 also have a layoutWrap FrameLayout.
   */
  @NonNull
  public final ImageView ivWrap1;

  @NonNull
  public final ImageView ivWrap2;

  @NonNull
  public final ImageView ivWrap3;

  /**
   * Only set 1 has an avatar FrameLayout, so code that treats the three sets alike by index has no
   * layoutAvatar2 or layoutAvatar3 to reach.
   */
  @NonNull
  public final FrameLayout layoutAvatar1;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutBg;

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
  public final LinearLayout layoutVotes1;

  @NonNull
  public final LinearLayout layoutVotes2;

  @NonNull
  public final LinearLayout layoutVotes3;

  @NonNull
  public final FrameLayout layoutWrap2;

  @NonNull
  public final FrameLayout layoutWrap3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed as the SmartRefreshLayout type, so callers can reach its refresh and load-more methods
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * A TextView kept apart from the three numbered sets.
   */
  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvVotes1;

  @NonNull
  public final TextView tvVotes2;

  @NonNull
  public final TextView tvVotes3;

  /**
   * Also typed as a plain View, like layoutBg.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Receives every view already looked up, in alphabetical field order. A subclass must pass them
   * in exactly this order, because many arguments share a type: swapping two ImageViews would
   * still compile but bind the wrong views.
   */
  protected ActivityFansContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar1, RoundedImageView ivAvatar2,
      RoundedImageView ivAvatar3, ImageView ivBack, ImageView ivCoin1, ImageView ivCoin2,
      ImageView ivCoin3, ImageView ivNobleMedal1, ImageView ivNobleMedal2, ImageView ivNobleMedal3,
      ImageView ivWrap1, ImageView ivWrap2, ImageView ivWrap3, FrameLayout layoutAvatar1,
      View layoutBg, LinearLayout layoutName1, LinearLayout layoutName2, LinearLayout layoutName3,
      RelativeLayout layoutRank1, RelativeLayout layoutRank2, RelativeLayout layoutRank3,
      LinearLayout layoutVotes1, LinearLayout layoutVotes2, LinearLayout layoutVotes3,
      FrameLayout layoutWrap2, FrameLayout layoutWrap3, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvNone, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3, View viewStatusBar) {
    // _localFieldCount goes to the base class as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBack = ivBack;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivNobleMedal1 = ivNobleMedal1;
    this.ivNobleMedal2 = ivNobleMedal2;
    this.ivNobleMedal3 = ivNobleMedal3;
    this.ivWrap1 = ivWrap1;
    this.ivWrap2 = ivWrap2;
    this.ivWrap3 = ivWrap3;
    this.layoutAvatar1 = layoutAvatar1;
    this.layoutBg = layoutBg;
    this.layoutName1 = layoutName1;
    this.layoutName2 = layoutName2;
    this.layoutName3 = layoutName3;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutVotes1 = layoutVotes1;
    this.layoutVotes2 = layoutVotes2;
    this.layoutVotes3 = layoutVotes3;
    this.layoutWrap2 = layoutWrap2;
    this.layoutWrap3 = layoutWrap3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNone = tvNone;
    this.tvVotes1 = tvVotes1;
    this.tvVotes2 = tvVotes2;
    this.tvVotes3 = tvVotes3;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityFansContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root still
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)} and pass <code>DataBindingUtil.getDefaultComponent()</code>
   */
  @Deprecated
  public static ActivityFansContributionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class result for this layout id to this type.
    return (ActivityFansContributionBinding)bind(bindingComponent, view, R.layout.activity_fans_contribution);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} and pass <code>DataBindingUtil.getDefaultComponent()</code>
   */
  @Deprecated
  @NonNull
  public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes this layout id so inflateInternal inflates activity_fans_contribution and returns its
    // binding.
    return (ActivityFansContributionBinding)inflateInternal(inflater, R.layout.activity_fans_contribution, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, Object)} and pass <code>DataBindingUtil.getDefaultComponent()</code>
   */
  @Deprecated
  @NonNull
  public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes root to null and attachToRoot to false before delegating.
    return (ActivityFansContributionBinding)inflateInternal(inflater, R.layout.activity_fans_contribution, null, false, bindingComponent);
  }
}
