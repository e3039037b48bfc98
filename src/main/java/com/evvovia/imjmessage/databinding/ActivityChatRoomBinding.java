/*
 * Abstract data-binding holder for the activity_chat_room layout. It exposes one public final
 * field per view that the layout marks with an id, plus the container and root views. The
 * protected constructor receives every view positionally from ActivityChatRoomBindingImpl, which
 * finds them in the inflated tree. The static inflate and bind factories delegate to
 * ViewDataBinding with R.layout.activity_chat_room. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. No
 * binding variables are declared, so callers use only the view references.
 */
package com.evvovia.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.imjmessage.R;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor. Its declared type must match the
   * view class in the layout, because the subclass casts entries of an Object array into these
   * parameters.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivCallVoice;

  @NonNull
  public final ImageView ivChatTop;

  /**
   * RoundedImageView comes from the com.makeramen library. It is used here and for ivTopAvatar.
   */
  @NonNull
  public final RoundedImageView ivContributionFirstAvatar;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final ImageView ivShortcut;

  @NonNull
  public final RoundedImageView ivTopAvatar;

  @NonNull
  public final ImageView ivTopGrade;

  @NonNull
  public final ImageView ivTopNobleAvatarFrame;

  @NonNull
  public final FrameLayout layoutChatRoot;

  @NonNull
  public final RelativeLayout layoutChatTop;

  @NonNull
  public final FrameLayout layoutRank;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final FrameLayout layoutTopAvatar;

  @NonNull
  public final LinearLayout layoutTopName;

  @NonNull
  public final LinearLayout layoutTopSex;

  @NonNull
  public final LinearLayout layoutUser;

  /**
   * This is a SmartRefreshLayout from the com.scwang library, not a platform widget.
   */
  @NonNull
  public final SmartRefreshLayout refreshChatMsg;

  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final RecyclerView rvCommonWords;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsClose;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final View viewStatusBar;

  /**
   * ViewFlipper is a platform widget that shows one child at a time.
   */
  @NonNull
  public final ViewFlipper viewWishList;

  /**
   * The views arrive in alphabetical field order, not in layout order. Many parameters share the
   * type ImageView or TextView, so swapping two arguments would compile and silently bind the
   * wrong views. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout container, EditText etInput, ImageView ivAudioRecord,
      ImageView ivCallVideo, ImageView ivCallVoice, ImageView ivChatTop,
      RoundedImageView ivContributionFirstAvatar, ImageView ivFace, ImageView ivGift, ImageView ivHot,
      ImageView ivMore, ImageView ivPicture1, ImageView ivPicture2, ImageView ivRank,
      ImageView ivRedEnvelope, ImageView ivShortcut, RoundedImageView ivTopAvatar,
      ImageView ivTopGrade, ImageView ivTopNobleAvatarFrame, FrameLayout layoutChatRoot,
      RelativeLayout layoutChatTop, FrameLayout layoutRank, LinearLayout layoutTips,
      FrameLayout layoutTopAvatar, LinearLayout layoutTopName, LinearLayout layoutTopSex,
      LinearLayout layoutUser, SmartRefreshLayout refreshChatMsg, RecyclerView rvChatMsg,
      RecyclerView rvCommonWords, TextView tvCity, TextView tvFollow, TextView tvStory, TextView tvTips,
      TextView tvTipsClose, TextView tvTitleName, TextView tvTopContent, TextView tvTopName,
      TextView tvTopTime, View viewStatusBar, ViewFlipper viewWishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.container = container;
    this.etInput = etInput;
    this.ivAudioRecord = ivAudioRecord;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVoice = ivCallVoice;
    this.ivChatTop = ivChatTop;
    this.ivContributionFirstAvatar = ivContributionFirstAvatar;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.ivHot = ivHot;
    this.ivMore = ivMore;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivRank = ivRank;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivShortcut = ivShortcut;
    this.ivTopAvatar = ivTopAvatar;
    this.ivTopGrade = ivTopGrade;
    this.ivTopNobleAvatarFrame = ivTopNobleAvatarFrame;
    this.layoutChatRoot = layoutChatRoot;
    this.layoutChatTop = layoutChatTop;
    this.layoutRank = layoutRank;
    this.layoutTips = layoutTips;
    this.layoutTopAvatar = layoutTopAvatar;
    this.layoutTopName = layoutTopName;
    this.layoutTopSex = layoutTopSex;
    this.layoutUser = layoutUser;
    this.refreshChatMsg = refreshChatMsg;
    this.rvChatMsg = rvChatMsg;
    this.rvCommonWords = rvCommonWords;
    this.tvCity = tvCity;
    this.tvFollow = tvFollow;
    this.tvStory = tvStory;
    this.tvTips = tvTips;
    this.tvTipsClose = tvTipsClose;
    this.tvTitleName = tvTitleName;
    this.tvTopContent = tvTopContent;
    this.tvTopName = tvTopName;
    this.tvTopTime = tvTopTime;
    this.viewStatusBar = viewStatusBar;
    this.viewWishList = viewWishList;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_chat_room through DataBindingUtil and returns the
   * binding built for it, typed to the caller's expected class.
   */
  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached. The caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout, such as an activity's content view.
   */
  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class that matches this layout before the
    // cast.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
