/*
 * Exposes four views of the item_my_guard layout and a bindable GuardUserVO bean that the subclass
 * draws into the rest of the layout. Factories inflate the layout or bind an existing view. The
 * shorter overloads fill in the default binding component, and all of them end in inflateInternal
 * or ViewDataBinding.bind with R.layout.item_my_guard. getBean returns whatever setBean last
 * stored, which may be null.
 */
package com.evvovia.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.money.R;

public abstract class ItemMyGuardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final ImageView ivGuardContinue;

  @NonNull
  public final RelativeLayout layoutMyGuard;

  @Bindable
  protected GuardUserVO mBean;

  /**
   * Receives the views located by the subclass and passes _localFieldCount on to ViewDataBinding.
   */
  protected ItemMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, ImageView ivGuardContinue,
      RelativeLayout layoutMyGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivGuardContinue = ivGuardContinue;
    this.layoutMyGuard = layoutMyGuard;
  }

  @NonNull
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGuardBinding>inflateInternal(inflater, R.layout.item_my_guard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGuardBinding>inflateInternal(inflater, R.layout.item_my_guard, null, false, component);
  }

  public static ItemMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_my_guard, because that layout id decides which binding is
    // created before the cast.
    return (ItemMyGuardBinding)bind(component, view, R.layout.item_my_guard);
  }

  @Nullable
  public GuardUserVO getBean() {
    return mBean;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind. Null is accepted
   * and leaves the views with default values.
   */
  public abstract void setBean(@Nullable GuardUserVO bean);
}
