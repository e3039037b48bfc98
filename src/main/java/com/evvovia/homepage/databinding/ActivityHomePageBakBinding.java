/*
 * Gives typed access to the views of the activity_home_page_bak layout through final fields. The
 * static inflate methods create the layout and its binding together, while bind wraps a view that
 * was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A subclass
 * supplies the views to the protected constructor, which stores each one in its field.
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
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.homepage.R;

public abstract class ActivityHomePageBakBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the iv prefix this is a LinearLayout, so only ViewGroup and LinearLayout methods
   * apply; the same holds for ivBottomLetter.
   */
  @NonNull
  public final LinearLayout ivBottomGift;

  @NonNull
  public final ImageView ivBottomGuard;

  @NonNull
  public final LinearLayout ivBottomLetter;

  @NonNull
  public final RoundedImageView ivGuardAvatar;

  @NonNull
  public final ImageView ivGuardAvatarFrame;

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
  public final ImageView ivTopFollow;

  @NonNull
  public final ImageView ivZhenrenImg;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGuardAvatar;

  @NonNull
  public final FrameLayout layoutLiveState2;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutO2OGuard;

  @NonNull
  public final LinearLayout layoutO2OVoice;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  /**
   * The tvBottom fields are LinearLayout containers, not TextViews, so setText is not available on
   * them.
   */
  @NonNull
  public final LinearLayout tvBottomMessage;

  @NonNull
  public final LinearLayout tvBottomVideo;

  @NonNull
  public final LinearLayout tvBottomVoice;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvO2OVoiceTime;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVoiceMoney;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The other parameters are stored in
   * declaration order, and several share a type, so a subclass that passed two of them swapped
   * would still compile but bind the wrong views.
   */
  protected ActivityHomePageBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
      ImageView ivBack, LinearLayout ivBottomGift, ImageView ivBottomGuard,
      LinearLayout ivBottomLetter, RoundedImageView ivGuardAvatar, ImageView ivGuardAvatarFrame,
      ImageView ivLiveState2, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade,
      ImageView ivO2OVoice, ImageView ivRight, ImageView ivTopFollow, ImageView ivZhenrenImg,
      RelativeLayout layoutAvatar, FrameLayout layoutBottom, RelativeLayout layoutGuardAvatar,
      FrameLayout layoutLiveState2, RelativeLayout layoutName, LinearLayout layoutO2OGuard,
      LinearLayout layoutO2OVoice, LinearLayout layoutTitle, FrameLayout layoutTopFollow,
      LinearLayout tvBottomMessage, LinearLayout tvBottomVideo, LinearLayout tvBottomVoice,
      TextView tvFollowTip, TextView tvName, TextView tvO2OVoiceTime, TextView tvOther,
      TextView tvSign, TextView tvSignTitle, TextView tvVideoMoney, TextView tvVoiceMoney,
      ViewPager viewPager, View viewPlaceholder, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivGuardAvatarFrame = ivGuardAvatarFrame;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivO2OVoice = ivO2OVoice;
    this.ivRight = ivRight;
    this.ivTopFollow = ivTopFollow;
    this.ivZhenrenImg = ivZhenrenImg;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutGuardAvatar = layoutGuardAvatar;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutO2OGuard = layoutO2OGuard;
    this.layoutO2OVoice = layoutO2OVoice;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.tvBottomMessage = tvBottomMessage;
    this.tvBottomVideo = tvBottomVideo;
    this.tvBottomVoice = tvBottomVoice;
    this.tvFollowTip = tvFollowTip;
    this.tvName = tvName;
    this.tvO2OVoiceTime = tvO2OVoiceTime;
    this.tvOther = tvOther;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityHomePageBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached
    // and gets no layout params from a parent.
    return ViewDataBinding.<ActivityHomePageBakBinding>inflateInternal(inflater, R.layout.activity_home_page_bak, null, false, component);
  }

  @NonNull
  public static ActivityHomePageBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBakBinding>inflateInternal(inflater, R.layout.activity_home_page_bak, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_home_page_bak, using the default component.
   */
  public static ActivityHomePageBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, and DataBinderMapperImpl.getDataBinder throws if the view has
    // no tag or its tag is not layout/activity_home_page_bak_0; the cast assumes the returned
    // binding is of this type.
    return (ActivityHomePageBakBinding)bind(component, view, R.layout.activity_home_page_bak);
  }
}
