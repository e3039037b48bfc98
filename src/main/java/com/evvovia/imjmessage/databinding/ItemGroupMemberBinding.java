/*
 * Gives typed access to the views of the group-member list item layout, item_group_member. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a
 * view that is already inflated. Either way the protected constructor receives the views found in
 * the tree and stores them in the final fields. Callers then fill in the item through those
 * fields.
 */
package com.evvovia.imjmessage.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.imjmessage.R;

/**
 * Holds one final, non-null reference per view in item_group_member that has an id, so callers
 * never need findViewById on the item.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivWealthGradeImg;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutItemGroupMember;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its slots for observed fields.
   * The view arguments are stored in the same order as the fields they fill.
   */
  protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade,
      ImageView ivWealthGradeImg, FrameLayout layoutAvatar, RelativeLayout layoutItemGroupMember,
      LinearLayout layoutSex, TextView tvHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.layoutAvatar = layoutAvatar;
    this.layoutItemGroupMember = layoutItemGroupMember;
    this.layoutSex = layoutSex;
    this.tvHead = tvHead;
    this.tvName = tvName;
  }

  /**
   * Inflates with no parent, so the item root gets no layout params from a container; uses the
   * process-wide default component.
   */
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the list's parent view as root with attachToRoot false so layout params are resolved
   * without attaching the item, which is what adapter items need.
   */
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, which always uses R.layout.item_group_member;
    // component may be null.
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, component);
  }

  /**
   * For a view already inflated from item_group_member, for example a recycled item view, instead
   * of inflating a new one.
   */
  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupMemberBinding)bind(component, view, R.layout.item_group_member);
  }
}
