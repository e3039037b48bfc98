/*
 * Holds a typed, non-null reference to each id-bearing view of R.layout.fragment_rank_profit.
 * These are a SmartRefreshLayout and a RecyclerView, three numbered view groups (1 to 3) each with
 * avatar, wrap, name, medal, coin and votes views, four type tabs (0 to 3) with indicator views, a
 * sort control, and an unnumbered avatar, name and votes group. The class is abstract with a
 * protected constructor, so callers obtain instances through the static inflate and bind methods.
 * Those methods hand the layout id to the data binding library, which returns the binding for that
 * layout. No bindable variables are declared, so the binding gives view access only.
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

public abstract class FragmentRankProfitBinding extends ViewDataBinding {
  /**
   * ivAvatar, which has no number, is filled from the same run of views as tvUserName, ivCoin4 and
   * tvVotes, not from the numbered groups 1 to 3.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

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
   * The 4 does not start a fourth numbered group: the subclass fills this field from the
   * unnumbered run that holds ivAvatar, tvUserName and tvVotes.
   */
  @NonNull
  public final ImageView ivCoin4;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivNobleMedal1;

  @NonNull
  public final ImageView ivNobleMedal2;

  @NonNull
  public final ImageView ivNobleMedal3;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivWealthGradeImg;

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

  @NonNull
  public final RelativeLayout layoutRank1;

  @NonNull
  public final RelativeLayout layoutRank2;

  @NonNull
  public final RelativeLayout layoutRank3;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutSort;

  /**
   * The type views run 0 to 3 (four entries), while the rank, name and votes groups run 1 to 3, so
   * one index range cannot serve both.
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
   * The layout ids behind recyProfit and smartProfit are R.id.recy_Profit and R.id.smart_Profit,
   * with underscores, unlike the field names.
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

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVotes;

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
   * The subclass must pass views in exactly this order. Many parameters share a type (13 are
   * ImageView), so swapping two still compiles but silently wires the wrong view to a field.
   */
  protected FragmentRankProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedImageView ivAvatar1, RoundedImageView ivAvatar2,
      RoundedImageView ivAvatar3, ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3,
      ImageView ivCoin4, ImageView ivNobleGrade, ImageView ivNobleMedal1, ImageView ivNobleMedal2,
      ImageView ivNobleMedal3, ImageView ivSort, ImageView ivWealthGradeImg, ImageView ivWrap1,
      ImageView ivWrap2, ImageView ivWrap3, LinearLayout layoutName1, LinearLayout layoutName2,
      LinearLayout layoutName3, RelativeLayout layoutRank1, RelativeLayout layoutRank2,
      RelativeLayout layoutRank3, LinearLayout layoutSex, LinearLayout layoutSort,
      LinearLayout layoutType0, LinearLayout layoutType1, LinearLayout layoutType2,
      LinearLayout layoutType3, LinearLayout layoutVotes1, LinearLayout layoutVotes2,
      LinearLayout layoutVotes3, RecyclerView recyProfit, SmartRefreshLayout smartProfit,
      TextView tvName1, TextView tvName2, TextView tvName3, TextView tvNone, TextView tvSort,
      TextView tvType0, TextView tvType1, TextView tvType2, TextView tvType3, TextView tvUserName,
      TextView tvVotes, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3, View viewIndicator0,
      View viewIndicator1, View viewIndicator2, View viewIndicator3) {
    // The local field count tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivCoin4 = ivCoin4;
    this.ivNobleGrade = ivNobleGrade;
    this.ivNobleMedal1 = ivNobleMedal1;
    this.ivNobleMedal2 = ivNobleMedal2;
    this.ivNobleMedal3 = ivNobleMedal3;
    this.ivSort = ivSort;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.ivWrap1 = ivWrap1;
    this.ivWrap2 = ivWrap2;
    this.ivWrap3 = ivWrap3;
    this.layoutName1 = layoutName1;
    this.layoutName2 = layoutName2;
    this.layoutName3 = layoutName3;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutSex = layoutSex;
    this.layoutSort = layoutSort;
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
    this.tvSort = tvSort;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvUserName = tvUserName;
    this.tvVotes = tvVotes;
    this.tvVotes1 = tvVotes1;
    this.tvVotes2 = tvVotes2;
    this.tvVotes3 = tvVotes3;
    this.viewIndicator0 = viewIndicator0;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, LayoutInflater uses
   * root only to build layout parameters and does not add the view to it.
   */
  @NonNull
  public static FragmentRankProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentRankProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here: inflateInternal inflates R.layout.fragment_rank_profit and
   * returns the binding for that layout, typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentRankProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankProfitBinding>inflateInternal(inflater, R.layout.fragment_rank_profit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankProfitBinding>inflateInternal(inflater, R.layout.fragment_rank_profit, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding using the default component.
   */
  public static FragmentRankProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.fragment_rank_profit, since that layout
    // id chooses the binding built.
    return (FragmentRankProfitBinding)bind(component, view, R.layout.fragment_rank_profit);
  }
}
