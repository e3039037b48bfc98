/*
 * Data-binding base for one row of the live admin list. It holds final references to the avatar,
 * delete button, user and anchor level images, name, sex icon and signature views, plus an
 * ApiUsersLiveManager view-model slot. The Impl subclass maps these views and writes the model.
 * The static inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.item_live_admin_list; the non-deprecated overloads add DataBindingUtil's default
 * component.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.model.ApiUsersLiveManager;
import com.evvovia.livecommon.R;

public abstract class ItemLiveAdminListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  /**
   * btnDelete receives no value in the Impl's executeBindings; it is exposed here for code that
   * handles the row.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvSign;

  @Bindable
  protected ApiUsersLiveManager mViewModel;

  /**
   * The argument order matches the Impl, which pulls each view from a fixed index in the mapped
   * bindings array.
   */
  protected ItemLiveAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView btnDelete, ImageView level, ImageView levelAnchor,
      TextView name, ImageView sex, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.level = level;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.sex = sex;
    this.tvSign = tvSign;
  }

  public abstract void setViewModel(@Nullable ApiUsersLiveManager viewModel);

  /**
   * Returns whatever setViewModel last stored, including null.
   */
  @Nullable
  public ApiUsersLiveManager getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so layout inflation
    // happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a root, so the row view starts with no parent and no layout params from
    // one.
    return ViewDataBinding.<ItemLiveAdminListBinding>inflateInternal(inflater, R.layout.item_live_admin_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveAdminListBinding>inflateInternal(inflater, R.layout.item_live_admin_list, root, attachToRoot, component);
  }

  public static ItemLiveAdminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAdminListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_live_admin_list.
    return (ItemLiveAdminListBinding)bind(component, view, R.layout.item_live_admin_list);
  }
}
