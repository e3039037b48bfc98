/*
 * Exposes the views of the activity_customer_room screen as twenty public final fields. These
 * cover a top bar, a SmartRefreshLayout around the message RecyclerView, an input row built around
 * an EditText, and the layoutChatTop block with its avatar, name, grade, time and content views.
 * The static bind and inflate overloads all reach ViewDataBinding with the activity_customer_room
 * layout id, using DataBindingUtil's default component unless the deprecated overloads are given
 * one. The concrete Impl subclass resolves each view and passes it to the protected constructor in
 * the parameter order shown there.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.imjmessage.R;

public abstract class ActivityCustomerRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivPicture1;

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
  public final FrameLayout layoutTopAvatar;

  @NonNull
  public final LinearLayout layoutTopName;

  @NonNull
  public final LinearLayout layoutTopSex;

  @NonNull
  public final SmartRefreshLayout refreshChatMsg;

  @NonNull
  public final RecyclerView rvChatMsg;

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
   * The twenty views arrive in alphabetical field order, not layout order. A subclass must pass
   * each view in its matching position, because the types alone cannot tell apart the several
   * ImageView, LinearLayout, FrameLayout and TextView parameters.
   */
  protected ActivityCustomerRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout container, EditText etInput, ImageView ivFace,
      ImageView ivPicture1, RoundedImageView ivTopAvatar, ImageView ivTopGrade,
      ImageView ivTopNobleAvatarFrame, FrameLayout layoutChatRoot, RelativeLayout layoutChatTop,
      FrameLayout layoutTopAvatar, LinearLayout layoutTopName, LinearLayout layoutTopSex,
      SmartRefreshLayout refreshChatMsg, RecyclerView rvChatMsg, TextView tvTitleName,
      TextView tvTopContent, TextView tvTopName, TextView tvTopTime, View viewStatusBar) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding. The Impl passes 0 because it
    // tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.container = container;
    this.etInput = etInput;
    this.ivFace = ivFace;
    this.ivPicture1 = ivPicture1;
    this.ivTopAvatar = ivTopAvatar;
    this.ivTopGrade = ivTopGrade;
    this.ivTopNobleAvatarFrame = ivTopNobleAvatarFrame;
    this.layoutChatRoot = layoutChatRoot;
    this.layoutChatTop = layoutChatTop;
    this.layoutTopAvatar = layoutTopAvatar;
    this.layoutTopName = layoutTopName;
    this.layoutTopSex = layoutTopSex;
    this.refreshChatMsg = refreshChatMsg;
    this.rvChatMsg = rvChatMsg;
    this.tvTitleName = tvTitleName;
    this.tvTopContent = tvTopContent;
    this.tvTopName = tvTopName;
    this.tvTopTime = tvTopTime;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Attaches to a view that has already been inflated from activity_customer_room, using the
   * default binding component.
   */
  public static ActivityCustomerRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCustomerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the activity_customer_room layout id, and the cast
   * relies on that id selecting this binding type.
   */
  @Deprecated
  public static ActivityCustomerRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerRoomBinding)bind(component, view, R.layout.activity_customer_room);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerRoomBinding>inflateInternal(inflater, R.layout.activity_customer_room, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
   * root view.
   */
  @NonNull
  public static ActivityCustomerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerRoomBinding>inflateInternal(inflater, R.layout.activity_customer_room, null, false, component);
  }
}
