/*
 * Abstract data-binding class for the main_me_bak layout that gives callers typed, final
 * references to that layout's views, so they need no findViewById calls. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.main_me_bak, and every bind overload ends
 * in the base bind with the same layout id. The concrete subclass resolves the views and passes
 * them to the protected constructor, which only stores them. Nothing here changes after
 * construction.
 */
package com.evvovia.me.databinding;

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
import com.evvovia.me.R;

/**
 * Each field is assigned once in the constructor and never reassigned, so a view reference stays
 * the same for the life of the binding.
 */
public abstract class MainMeBakBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivOpenMedia;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * Typed as a plain View, not an ImageView, so only View methods are reachable on it without a
   * cast.
   */
  @NonNull
  public final View ivSingInView;

  @NonNull
  public final ImageView ivWealthGrade;

  @NonNull
  public final ImageView ivZhenrenImg;

  @NonNull
  public final RelativeLayout layFans;

  @NonNull
  public final RelativeLayout layoutBrowse;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final RelativeLayout layoutDrama;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutMeSeekOrder;

  @NonNull
  public final LinearLayout layoutMeTitle;

  @NonNull
  public final LinearLayout layoutSeekOrderAll;

  @NonNull
  public final FrameLayout layoutSeekOrderComplete;

  @NonNull
  public final FrameLayout layoutSeekOrderEvaluate;

  @NonNull
  public final FrameLayout layoutSeekOrderIng;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final RelativeLayout layoutZan;

  @NonNull
  public final RecyclerView recyclerViewTabMeBottom;

  @NonNull
  public final RecyclerView recyclerViewTabMeTop;

  /**
   * Third-party SmartRefreshLayout container; pull-to-refresh behaviour is configured by the
   * caller, not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshMe;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDramaNum;

  @NonNull
  public final TextView tvEyeRed;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSeekEvaluateNum;

  @NonNull
  public final TextView tvSeekIngNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Parameter order is the contract with the subclass, which passes its mapped views positionally.
   * Swapping two arguments of the same type, such as two TextViews, still compiles but silently
   * binds the wrong view to a field.
   */
  protected MainMeBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivNobleGrade,
      ImageView ivOpenMedia, ImageView ivSignIn, View ivSingInView, ImageView ivWealthGrade,
      ImageView ivZhenrenImg, RelativeLayout layFans, RelativeLayout layoutBrowse,
      RelativeLayout layoutCollect, RelativeLayout layoutDrama, RelativeLayout layoutFollow,
      LinearLayout layoutMeSeekOrder, LinearLayout layoutMeTitle, LinearLayout layoutSeekOrderAll,
      FrameLayout layoutSeekOrderComplete, FrameLayout layoutSeekOrderEvaluate,
      FrameLayout layoutSeekOrderIng, LinearLayout layoutSex, RelativeLayout layoutZan,
      RecyclerView recyclerViewTabMeBottom, RecyclerView recyclerViewTabMeTop,
      SmartRefreshLayout refreshMe, TextView tvCollectNum, TextView tvDramaNum,
      TextView tvEyeRed, TextView tvFansNum, TextView tvFollowNum, TextView tvId,
      TextView tvIdName, TextView tvReadNum, TextView tvSeekEvaluateNum, TextView tvSeekIngNum,
      TextView tvSign, TextView tvUserName, TextView tvZanNum) {
    // The base class receives the binding component, root view and count of observed local fields
    // before any view field is stored. The subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivNobleGrade = ivNobleGrade;
    this.ivOpenMedia = ivOpenMedia;
    this.ivSignIn = ivSignIn;
    this.ivSingInView = ivSingInView;
    this.ivWealthGrade = ivWealthGrade;
    this.ivZhenrenImg = ivZhenrenImg;
    this.layFans = layFans;
    this.layoutBrowse = layoutBrowse;
    this.layoutCollect = layoutCollect;
    this.layoutDrama = layoutDrama;
    this.layoutFollow = layoutFollow;
    this.layoutMeSeekOrder = layoutMeSeekOrder;
    this.layoutMeTitle = layoutMeTitle;
    this.layoutSeekOrderAll = layoutSeekOrderAll;
    this.layoutSeekOrderComplete = layoutSeekOrderComplete;
    this.layoutSeekOrderEvaluate = layoutSeekOrderEvaluate;
    this.layoutSeekOrderIng = layoutSeekOrderIng;
    this.layoutSex = layoutSex;
    this.layoutZan = layoutZan;
    this.recyclerViewTabMeBottom = recyclerViewTabMeBottom;
    this.recyclerViewTabMeTop = recyclerViewTabMeTop;
    this.refreshMe = refreshMe;
    this.tvCollectNum = tvCollectNum;
    this.tvDramaNum = tvDramaNum;
    this.tvEyeRed = tvEyeRed;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvIdName = tvIdName;
    this.tvReadNum = tvReadNum;
    this.tvSeekEvaluateNum = tvSeekEvaluateNum;
    this.tvSeekIngNum = tvSeekIngNum;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvZanNum = tvZanNum;
  }

  @NonNull
  public static MainMeBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers that never set one
    // get the same result as passing null to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainMeBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMeBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_me_bak under the given parent and returns the binding
    // created for it; the generic argument only fixes the return type.
    return ViewDataBinding.<MainMeBakBinding>inflateInternal(inflater, R.layout.main_me_bak, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainMeBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false: the returned root
    // is detached and must be added by the caller.
    return ViewDataBinding.<MainMeBakBinding>inflateInternal(inflater, R.layout.main_me_bak, null, false, component);
  }

  public static MainMeBakBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example one inflated by other code; it relies on
    // the default component just like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMeBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen from the layout id, so the cast
    // narrows it to this type. The view passed in is expected to come from main_me_bak.
    return (MainMeBakBinding)bind(component, view, R.layout.main_me_bak);
  }
}
