/*
 * Gives typed access to the views of the activity_home_page_old layout. An abstract
 * ViewDataBinding holds one final, non-null field per view with an id, and static factories either
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_home_page_old, and the shorter overloads
 * first fill in DataBindingUtil's default component. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. A subclass supplies the views through the
 * constructor, in its declared parameter order.
 */
package com.evvovia.homepage.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.homepage.R;

/**
 * Abstract, so callers get instances from the static factories; every field is public and final,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityHomePageOldBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the ConvenientBanner library class rather than a plain View, so banner methods can be
   * called without a cast.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  /**
   * RoundedImageView extends ImageView, so ordinary ImageView calls such as setting a drawable
   * work on the avatar too.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomGift;

  @NonNull
  public final ImageView ivBottomGuard;

  @NonNull
  public final ImageView ivBottomLetter;

  @NonNull
  public final ImageView ivBottomVoiceVideo;

  @NonNull
  public final ImageView ivCharmGradeImg;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivLiveState2;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivO2OVoice;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  /**
   * ivStar0 through ivStar4 are five separate fields with no array holding them, so code that
   * shows a star count has to address each image by name.
   */
  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivSvipIcon;

  @NonNull
  public final ImageView ivWealthGrade;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFamily;

  @NonNull
  public final FrameLayout layoutHomeWx;

  @NonNull
  public final LinearLayout layoutLiveState;

  @NonNull
  public final FrameLayout layoutLiveState2;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutO2OVoice;

  @NonNull
  public final LinearLayout layoutOne2One;

  @NonNull
  public final LinearLayout layoutSillTitle;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout layoutTaWealth;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  /**
   * The binding only hands over these RecyclerView instances; each shows nothing until a caller
   * gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvUserFamily;

  @NonNull
  public final RecyclerView rvUserSkillList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvBottomLetterTa;

  @NonNull
  public final TextView tvBottomVoiceVideo;

  @NonNull
  public final TextView tvCharmPoint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvO2OVoiceTime;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSkillEvaluate;

  @NonNull
  public final TextView tvTopFollowInfo;

  @NonNull
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVoiceMoney;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, like viewStatusBar below, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStatusBar;

  /**
   * Despite the name, this field is declared as a TextView, so casting it to ImageView would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The remaining
   * parameters map one to one onto the fields, so adding or reordering a view means changing this
   * signature and the subclass call together.
   */
  protected ActivityHomePageOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
      ImageView ivBack, ImageView ivBottomGift, ImageView ivBottomGuard, ImageView ivBottomLetter,
      ImageView ivBottomVoiceVideo, ImageView ivCharmGradeImg, ImageView ivGrade,
      ImageView ivLiveState, ImageView ivLiveState2, ImageView ivNobleAvatarFrame,
      ImageView ivNobleGrade, ImageView ivO2OVoice, ImageView ivRight, ImageView ivSex,
      ImageView ivStar0, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
      ImageView ivSvipIcon, ImageView ivWealthGrade, RelativeLayout layoutAvatar,
      FrameLayout layoutBottom, LinearLayout layoutFamily, FrameLayout layoutHomeWx,
      LinearLayout layoutLiveState, FrameLayout layoutLiveState2, RelativeLayout layoutName,
      LinearLayout layoutO2OVoice, LinearLayout layoutOne2One, LinearLayout layoutSillTitle,
      LinearLayout layoutStar, LinearLayout layoutTaWealth, LinearLayout layoutTitle,
      FrameLayout layoutTopFollow, RecyclerView rvIndicator, RecyclerView rvUserFamily,
      RecyclerView rvUserSkillList, TextView tvAge, TextView tvAppoint, TextView tvBottomLetterTa,
      TextView tvBottomVoiceVideo, TextView tvCharmPoint, TextView tvCity, TextView tvConsumption,
      TextView tvFollowTip, TextView tvLiveState, TextView tvName, TextView tvO2OVoiceTime,
      TextView tvOther, TextView tvSign, TextView tvSkillEvaluate, TextView tvTopFollowInfo,
      TextView tvVideoMoney, TextView tvVoiceMoney, ViewPager viewPager, View viewPlaceholder,
      View viewStatusBar, TextView voiceOrLiveIv) {
    // Java requires this call first; the superclass records the component and the root view before
    // any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivBottomVoiceVideo = ivBottomVoiceVideo;
    this.ivCharmGradeImg = ivCharmGradeImg;
    this.ivGrade = ivGrade;
    this.ivLiveState = ivLiveState;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivO2OVoice = ivO2OVoice;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivSvipIcon = ivSvipIcon;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutFamily = layoutFamily;
    this.layoutHomeWx = layoutHomeWx;
    this.layoutLiveState = layoutLiveState;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutO2OVoice = layoutO2OVoice;
    this.layoutOne2One = layoutOne2One;
    this.layoutSillTitle = layoutSillTitle;
    this.layoutStar = layoutStar;
    this.layoutTaWealth = layoutTaWealth;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.rvIndicator = rvIndicator;
    this.rvUserFamily = rvUserFamily;
    this.rvUserSkillList = rvUserSkillList;
    this.tvAge = tvAge;
    this.tvAppoint = tvAppoint;
    this.tvBottomLetterTa = tvBottomLetterTa;
    this.tvBottomVoiceVideo = tvBottomVoiceVideo;
    this.tvCharmPoint = tvCharmPoint;
    this.tvCity = tvCity;
    this.tvConsumption = tvConsumption;
    this.tvFollowTip = tvFollowTip;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.tvO2OVoiceTime = tvO2OVoiceTime;
    this.tvOther = tvOther;
    this.tvSign = tvSign;
    this.tvSkillEvaluate = tvSkillEvaluate;
    this.tvTopFollowInfo = tvTopFollowInfo;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  /**
   * Reaches the two-argument overload below, which inflates with a null parent and attachToRoot
   * false, so the layout parameters of the layout's root element are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityHomePageOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when the view is headed for a container: root supplies the layout parameters, and
   * attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ActivityHomePageOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the three-argument overload arrives here with
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageOldBinding>inflateInternal(inflater, R.layout.activity_home_page_old, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, which is the path the
   * single-argument inflate takes.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageOldBinding>inflateInternal(inflater, R.layout.activity_home_page_old, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_home_page_old instead of inflating a new
   * hierarchy.
   */
  public static ActivityHomePageOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageOldBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id; the cast assumes that the result
    // belongs to this layout.
    return (ActivityHomePageOldBinding)bind(component, view, R.layout.activity_home_page_old);
  }
}
