/*
 * Holds typed, final references to the views of the fragment_rank_family layout and offers static
 * factories that inflate it or attach to a view tree already inflated from it. Its fields match
 * those of FragmentRankContributionBinding without the user row and sort control, and each podium
 * slot has a family grade icon where that class has a medal. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rank_family. The library then
 * constructs the subclass registered for that id, which supplies the views through the protected
 * constructor.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract with a protected constructor, so callers obtain instances only through the static
 * inflate and bind methods.
 */
public abstract class FragmentRankFamilyBinding extends ViewDataBinding {
  /**
   * Fields ending in 1, 2 or 3 form three parallel podium slots, each with a container, wrap
   * image, avatar, name row and text, grade icon, and votes row with a coin and text.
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
   * Per-slot grade icon, in the position that ivNobleMedal1 to ivNobleMedal3 hold in the
   * contribution binding.
   */
  @NonNull
  public final ImageView ivFamilyGradeIcon1;

  @NonNull
  public final ImageView ivFamilyGradeIcon2;

  @NonNull
  public final ImageView ivFamilyGradeIcon3;

  @NonNull
  public final ImageView ivWrap1;

  @NonNull
  public final ImageView ivWrap2;

  @NonNull
  public final ImageView ivWrap3;

  @NonNull
  public final LinearLayout layoutName1;

  @NonNull
  public final LinearLayout layoutName2;

  @NonNull
  public final LinearLayout layoutName3;

  /**
   * Outer container of each podium slot; changing its visibility affects every view of that slot.
   */
  @NonNull
  public final RelativeLayout layoutRank1;

  @NonNull
  public final RelativeLayout layoutRank2;

  @NonNull
  public final RelativeLayout layoutRank3;

  /**
   * Fields ending in 0 to 3 form four tabs, each a LinearLayout with a TextView label and a plain
   * View indicator; tab numbering starts at 0, while slot numbering starts at 1.
   */
  @NonNull
  public final LinearLayout layoutType0;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout layoutType2;

  @NonNull
  public final LinearLayout layoutType3;

  @NonNull
  public final LinearLayout layoutVotes1;

  @NonNull
  public final LinearLayout layoutVotes2;

  @NonNull
  public final LinearLayout layoutVotes3;

  /**
   * The list and refresh container carry the same names as in FragmentRankContributionBinding;
   * nothing here sets an adapter, a layout manager or a refresh listener.
   */
  @NonNull
  public final RecyclerView recyProfit;

  @NonNull
  public final SmartRefreshLayout smartProfit;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Standalone text view outside the slots and tabs; this class never sets its text or visibility.
   */
  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvVotes1;

  @NonNull
  public final TextView tvVotes2;

  @NonNull
  public final TextView tvVotes3;

  @NonNull
  public final View viewIndicator0;

  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  /**
   * Takes 42 views, which the subclass must pass in exactly this order. Several neighbouring
   * parameters share a type, so a swap would compile and bind the wrong widget.
   */
  protected FragmentRankFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, RoundedImageView ivAvatar3,
      ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3, ImageView ivFamilyGradeIcon1,
      ImageView ivFamilyGradeIcon2, ImageView ivFamilyGradeIcon3, ImageView ivWrap1,
      ImageView ivWrap2, ImageView ivWrap3, LinearLayout layoutName1, LinearLayout layoutName2,
      LinearLayout layoutName3, RelativeLayout layoutRank1, RelativeLayout layoutRank2,
      RelativeLayout layoutRank3, LinearLayout layoutType0, LinearLayout layoutType1,
      LinearLayout layoutType2, LinearLayout layoutType3, LinearLayout layoutVotes1,
      LinearLayout layoutVotes2, LinearLayout layoutVotes3, RecyclerView recyProfit,
      SmartRefreshLayout smartProfit, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvNone, TextView tvType0, TextView tvType1, TextView tvType2, TextView tvType3,
      TextView tvVotes1, TextView tvVotes2, TextView tvVotes3, View viewIndicator0,
      View viewIndicator1, View viewIndicator2, View viewIndicator3) {
    // The base class keeps the component, the root and the number of observed local fields given
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivFamilyGradeIcon1 = ivFamilyGradeIcon1;
    this.ivFamilyGradeIcon2 = ivFamilyGradeIcon2;
    this.ivFamilyGradeIcon3 = ivFamilyGradeIcon3;
    this.ivWrap1 = ivWrap1;
    this.ivWrap2 = ivWrap2;
    this.ivWrap3 = ivWrap3;
    this.layoutName1 = layoutName1;
    this.layoutName2 = layoutName2;
    this.layoutName3 = layoutName3;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutType0 = layoutType0;
    this.layoutType1 = layoutType1;
    this.layoutType2 = layoutType2;
    this.layoutType3 = layoutType3;
    this.layoutVotes1 = layoutVotes1;
    this.layoutVotes2 = layoutVotes2;
    this.layoutVotes3 = layoutVotes3;
    this.recyProfit = recyProfit;
    this.smartProfit = smartProfit;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNone = tvNone;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvVotes1 = tvVotes1;
    this.tvVotes2 = tvVotes2;
    this.tvVotes3 = tvVotes3;
    this.viewIndicator0 = viewIndicator0;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankFamilyBinding>inflateInternal(inflater, R.layout.fragment_rank_family, null, false, component);
  }

  /**
   * Passing a parent resolves the root's layout_* attributes against it. With attachToRoot true,
   * the root is also added to that parent.
   */
  @NonNull
  public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the two-argument variant, naming
   * R.layout.fragment_rank_family so the library creates the matching subclass.
   */
  @Deprecated
  @NonNull
  public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankFamilyBinding>inflateInternal(inflater, R.layout.fragment_rank_family, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_rank_family; the view passed must be that layout's
   * root.
   */
  public static FragmentRankFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast; the layout id tells the
    // library which binding class to map the tree to.
    return (FragmentRankFamilyBinding)bind(component, view, R.layout.fragment_rank_family);
  }
}
