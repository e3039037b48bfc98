/*
 * Declares the binding for the item_fans layout: eight public view references, with ivGrade and
 * tvStatus alongside the avatar, sex, name and age views, plus an ApiUserAtten view model applied
 * by the subclass. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_fans, and bind attaches to an existing view. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.evvovia.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.modelvo.ApiUserAtten;
import com.evvovia.fans.R;

public abstract class ItemFansBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout layoutBrowse;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a TextView; ItemFansBindingImpl toggles its visibility from the model's roomId
   * rather than setting its text.
   */
  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * Starts null; set through setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ApiUserAtten mViewModel;

  /**
   * Parameter order must match the casts in ItemFansBindingImpl, which take each view from a
   * different slot of the bindings array.
   */
  protected ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivSex, RelativeLayout layoutBrowse,
      TextView tvAge, TextView tvStatus, TextView tvUserName, TextView voiceOrLiveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivSex = ivSex;
    this.layoutBrowse = layoutBrowse;
    this.tvAge = tvAge;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  @Nullable
  public ApiUserAtten getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ApiUserAtten viewModel);

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }

  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_fans on an existing view instead of inflating a new one.
    return (ItemFansBinding) bind(component, view, R.layout.item_fans);
  }
}
