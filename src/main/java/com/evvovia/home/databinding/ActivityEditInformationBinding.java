/*
 * Holds the seven views of the activity_edit_information layout and creates the binding either by
 * inflating that layout or by attaching to a view already inflated from it. The layout has no
 * bound variable, so the class only exposes views. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and that twin calls
 * ViewDataBinding with R.layout.activity_edit_information.
 */
package com.evvovia.home.databinding;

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
import com.evvovia.home.R;
import com.google.android.material.internal.FlowLayout;

/**
 * Binding for the activity_edit_information layout.
 */
public abstract class ActivityEditInformationBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvAvatarStatus;

  /**
   * The parameters must come in this order. A subclass hands the views over by position, so
   * swapping two views of the same type would still compile but bind the wrong view.
   */
  protected ActivityEditInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutInterestList,
      ImageView ivAvatar,
      RecyclerView rvBaseInfo,
      RecyclerView rvImages,
      RecyclerView rvLabel,
      RecyclerView rvOther,
      TextView tvAvatarStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.ivAvatar = ivAvatar;
    this.rvBaseInfo = rvBaseInfo;
    this.rvImages = rvImages;
    this.rvLabel = rvLabel;
    this.rvOther = rvOther;
    this.tvAvatarStatus = tvAvatarStatus;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, yet the non-deprecated inflate overloads rely on it. The
   * component is passed straight through and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout params and is not attached to
    // anything.
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
  }

  public static ActivityEditInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_information.
    return (ActivityEditInformationBinding)bind(component, view, R.layout.activity_edit_information);
  }
}
