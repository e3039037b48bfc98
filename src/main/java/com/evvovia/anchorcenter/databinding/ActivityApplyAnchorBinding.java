/*
 * Keeps typed handles to the views of the activity_apply_anchor layout and offers static factories
 * that either inflate that layout or wrap a view tree that already exists. Every factory ends in
 * one of two ViewDataBinding entry points: bind for an existing view, or inflateInternal for a new
 * one. Both are keyed by R.layout.activity_apply_anchor plus a binding component, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The view fields are
 * final and are set once, by a subclass constructor that has already located the views.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.FlowLayout;
import com.evvovia.anchorcenter.R;

public abstract class ActivityApplyAnchorBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvCallInfo;

  @NonNull
  public final RecyclerView rvImageInfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvMoreInfo;

  @NonNull
  public final RecyclerView rvOtherInfo;

  @NonNull
  public final TextView tvAvatarStatus;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCallInfo;

  @NonNull
  public final TextView tvImageInfo;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityApplyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutInterestList, ImageView ivAvatar, RecyclerView rvBaseInfo,
      RecyclerView rvCallInfo, RecyclerView rvImageInfo, RecyclerView rvImages,
      RecyclerView rvMoreInfo, RecyclerView rvOtherInfo, TextView tvAvatarStatus,
      TextView tvBaseInfo, TextView tvCallInfo, TextView tvImageInfo, TextView tvMoreInfo,
      TextView tvOtherInfo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.ivAvatar = ivAvatar;
    this.rvBaseInfo = rvBaseInfo;
    this.rvCallInfo = rvCallInfo;
    this.rvImageInfo = rvImageInfo;
    this.rvImages = rvImages;
    this.rvMoreInfo = rvMoreInfo;
    this.rvOtherInfo = rvOtherInfo;
    this.tvAvatarStatus = tvAvatarStatus;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCallInfo = tvCallInfo;
    this.tvImageInfo = tvImageInfo;
    this.tvMoreInfo = tvMoreInfo;
    this.tvOtherInfo = tvOtherInfo;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Delegates to the deprecated overload with the default component, which in turn calls
   * ViewDataBinding.bind with this layout id.
   */
  public static ActivityApplyAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is forwarded unchanged. When it is true the inflated tree is added to root; when
   * it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this type's implementation for the view.
    return (ActivityApplyAnchorBinding)bind(component, view, R.layout.activity_apply_anchor);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, root, attachToRoot, component);
  }

  /**
   * Takes the path with no parent: the component overload below passes null and false, so the new
   * root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, null, false, component);
  }
}
