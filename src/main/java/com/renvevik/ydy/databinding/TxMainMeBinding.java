/*
 * Abstract binding for the tx_main_me layout that exposes each view with an id as a public final
 * field. Callers obtain an instance through inflate or bind. Both delegate to ViewDataBinding with
 * this layout id and, through the data-binding mapper, yield the concrete TxMainMeBindingImpl. The
 * fields are assigned once in the constructor and never change, so callers can hold them for the
 * binding's lifetime.
 */
package com.renvevik.ydy.databinding;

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
import com.renvevik.ydy.R;

public abstract class TxMainMeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivOpenMedia;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * Typed as a plain View rather than an ImageView, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View ivSingInView;

  @NonNull
  public final ImageView ivWealthGrade;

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

  /**
   * The three RecyclerViews carry no adapter or layout manager here; whoever uses the binding must
   * set them up.
   */
  @NonNull
  public final RecyclerView recyclerViewTabMeBottom;

  @NonNull
  public final RecyclerView recyclerViewTabMeLast;

  @NonNull
  public final RecyclerView recyclerViewTabMeTop;

  /**
   * The SmartRefreshLayout holds slot 1 in the implementation's id table, directly below the root.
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
   * Parameters follow the alphabetical field order rather than layout order, so the subclass must
   * pass the mapped views in exactly this sequence or the fields receive the wrong views.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected TxMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivNobleAvatarFrame,
      ImageView ivNobleGrade, ImageView ivOpenMedia, ImageView ivSignIn, View ivSingInView,
      ImageView ivWealthGrade, RelativeLayout layFans, RelativeLayout layoutBrowse,
      RelativeLayout layoutCollect, RelativeLayout layoutDrama, RelativeLayout layoutFollow,
      LinearLayout layoutMeSeekOrder, LinearLayout layoutMeTitle,
      LinearLayout layoutSeekOrderAll, FrameLayout layoutSeekOrderComplete,
      FrameLayout layoutSeekOrderEvaluate, FrameLayout layoutSeekOrderIng, LinearLayout layoutSex,
      RelativeLayout layoutZan, RecyclerView recyclerViewTabMeBottom,
      RecyclerView recyclerViewTabMeLast, RecyclerView recyclerViewTabMeTop,
      SmartRefreshLayout refreshMe, TextView tvCollectNum, TextView tvDramaNum, TextView tvEyeRed,
      TextView tvFansNum, TextView tvFollowNum, TextView tvId, TextView tvIdName,
      TextView tvReadNum, TextView tvSeekEvaluateNum, TextView tvSeekIngNum, TextView tvSign,
      TextView tvUserName, TextView tvZanNum) {
    // The base class keeps the component, the root view and the observable-field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivOpenMedia = ivOpenMedia;
    this.ivSignIn = ivSignIn;
    this.ivSingInView = ivSingInView;
    this.ivWealthGrade = ivWealthGrade;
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
    this.recyclerViewTabMeLast = recyclerViewTabMeLast;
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
  public static TxMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set through DataBindingUtil, which may be null
    // when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TxMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters; the new tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<TxMainMeBinding>inflateInternal(inflater, R.layout.tx_main_me, root, attachToRoot, component);
  }

  @NonNull
  public static TxMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TxMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<TxMainMeBinding>inflateInternal(inflater, R.layout.tx_main_me, null, false, component);
  }

  public static TxMainMeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TxMainMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call routes through the registered mappers, so the view's tag must be the
    // tx_main_me tag or DataBinderMapperImpl throws; the cast assumes that mapper produced the
    // binding.
    return (TxMainMeBinding)bind(component, view, R.layout.tx_main_me);
  }
}
