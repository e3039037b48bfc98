/*
 * Holds typed references to fourteen views of the fragment_fristlove_main layout, among them
 * custom layouts from this project and a shared view module, and offers the static factories that
 * inflate or bind that layout. Factories without a component use DataBindingUtil's default
 * component and forward to the overloads that take one; those pass this layout id to
 * inflateInternal or to ViewDataBinding.bind. The protected constructor stores the views a
 * subclass passes in and does nothing else, so every field is fixed once the binding exists.
 */
package com.evvovia.main.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.evvovia.commonview.view.ViewPagerIndicator2;
import com.evvovia.main.R;
import com.evvovia.main.view.HomeInvitingLayout;
import com.evvovia.main.view.HomeRewardLayout;

public abstract class FragmentFristloveMainBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnSearch;

  /**
   * The subclass casts slot 7 to ViewPagerIndicator2, so the view with this id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final ViewPagerIndicator2 indicator2;

  @NonNull
  public final ImageView ivOneScreen;

  @NonNull
  public final HomeInvitingLayout layoutHomeInviting;

  @NonNull
  public final HomeRewardLayout layoutHomeReward;

  /**
   * layoutOperate and layoutOperate2 are separate containers, each with two RelativeLayout
   * children held below.
   */
  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final LinearLayout layoutOperate2;

  @NonNull
  public final LinearLayout layoutRealPeople;

  @NonNull
  public final RelativeLayout shortVideo;

  @NonNull
  public final RelativeLayout speechMatching;

  @NonNull
  public final TextView tvRealPeopleAuth;

  @NonNull
  public final RelativeLayout videoDating;

  @NonNull
  public final RelativeLayout videoMatching;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments follow field order, while slot numbers follow the id table, so the two never line
   * up: btnSearch comes first yet is taken from slot 8, and viewpager last from slot 12.
   */
  protected FragmentFristloveMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSearch, ViewPagerIndicator2 indicator2,
      ImageView ivOneScreen, HomeInvitingLayout layoutHomeInviting,
      HomeRewardLayout layoutHomeReward, LinearLayout layoutOperate, LinearLayout layoutOperate2,
      LinearLayout layoutRealPeople, RelativeLayout shortVideo, RelativeLayout speechMatching,
      TextView tvRealPeopleAuth, RelativeLayout videoDating, RelativeLayout videoMatching,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.indicator2 = indicator2;
    this.ivOneScreen = ivOneScreen;
    this.layoutHomeInviting = layoutHomeInviting;
    this.layoutHomeReward = layoutHomeReward;
    this.layoutOperate = layoutOperate;
    this.layoutOperate2 = layoutOperate2;
    this.layoutRealPeople = layoutRealPeople;
    this.shortVideo = shortVideo;
    this.speechMatching = speechMatching;
    this.tvRealPeopleAuth = tvRealPeopleAuth;
    this.videoDating = videoDating;
    this.videoMatching = videoMatching;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root RelativeLayout is returned detached and without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<FragmentFristloveMainBinding>inflateInternal(inflater, R.layout.fragment_fristlove_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFristloveMainBinding>inflateInternal(inflater, R.layout.fragment_fristlove_main, null, false, component);
  }

  /**
   * For a view already inflated from fragment_fristlove_main, such as the one a fragment created.
   */
  public static FragmentFristloveMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFristloveMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a FragmentFristloveMainBinding
    // subclass.
    return (FragmentFristloveMainBinding)bind(component, view, R.layout.fragment_fristlove_main);
  }
}
