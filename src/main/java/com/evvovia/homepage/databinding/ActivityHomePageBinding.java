/*
 * Holds the views of the activity_home_page layout as typed final fields, so callers reach them
 * without looking views up by id. The fields are set once, in the constructor, from views that a
 * concrete subclass has already found in the inflated tree. The static inflate and bind methods
 * pick that layout and a binding component (the default one unless one is given), then hand the
 * work to the data binding library, which builds the concrete binding. Use inflate to create new
 * views, or bind for a view tree already inflated from this layout.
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
import com.evvovia.homepage.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the activity_home_page layout.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null, so callers read it without a null check. The constructor
   * stores whatever it is given and checks nothing.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner convenientBanner;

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
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutO2OVoice;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  @NonNull
  public final TextView tvBottomMessage;

  @NonNull
  public final TextView tvBottomVideo;

  @NonNull
  public final TextView tvBottomVoice;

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
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVoiceMoney;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Arguments follow the field order one to one, so a subclass must pass each view in the same
   * position. If two views of the same type were swapped here, each would land in the other's
   * field with no error, because the types still match.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ConvenientBanner convenientBanner,
      RoundedImageView ivAvatar,
      ImageView ivBack,
      ImageView ivBottomGift,
      ImageView ivBottomGuard,
      ImageView ivBottomLetter,
      ImageView ivNobleAvatarFrame,
      ImageView ivNobleGrade,
      ImageView ivO2OVoice,
      ImageView ivRight,
      ImageView ivTopFollow,
      ImageView ivZhenrenImg,
      RelativeLayout layoutAvatar,
      FrameLayout layoutBottom,
      RelativeLayout layoutName,
      LinearLayout layoutO2OVoice,
      LinearLayout layoutTitle,
      FrameLayout layoutTopFollow,
      TextView tvBottomMessage,
      TextView tvBottomVideo,
      TextView tvBottomVoice,
      TextView tvFollowTip,
      TextView tvName,
      TextView tvO2OVoiceTime,
      TextView tvOther,
      TextView tvSign,
      TextView tvVideoMoney,
      TextView tvVoiceMoney,
      ViewPager viewPager,
      View viewPlaceholder) {
    // The root view and the local field count go to ViewDataBinding, which keeps the root and
    // sizes its tracking of observed fields from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivO2OVoice = ivO2OVoice;
    this.ivRight = ivRight;
    this.ivTopFollow = ivTopFollow;
    this.ivZhenrenImg = ivZhenrenImg;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutName = layoutName;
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
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new views are
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent and builds the concrete binding
    // for its root. The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  /**
   * For views that have no parent yet, such as a content view that the activity sets later.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the root gets no layout parameters from a parent
    // until it is added to one.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_home_page; the default component is used, as in
   * inflate.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the binding made for this layout id, and it is cast to this type
    // here. The view passed in should be the root of that layout.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
