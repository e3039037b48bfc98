/*
 * Typed handle for one item_search row: it keeps the row's seven views and the LiveBean the row
 * shows, and offers static factories that either inflate the layout or attach to a view already
 * inflated from it. All three factories go through ViewDataBinding with the default component and
 * R.layout.item_search. setViewModel is left to the subclass, which stores the bean in mViewModel
 * and schedules the rebind that fills the views.
 */
package com.evvovia.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evvovia.buscommon.model.LiveBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.fans.R;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout layoutSearchItem;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final ImageView anLevel;

  @NonNull
  public final ImageView userLevel;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel and executeBindings read
   * it. It stays null until the first call.
   */
  @Bindable
  protected LiveBean mViewModel;

  /**
   * The seven views arrive in this fixed order, and ItemSearchBindingImpl passes them from slots 1
   * to 7 of its bindings array.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvUserName, TextView tvUserId, LinearLayout layoutSearchItem, LinearLayout layoutSex, ImageView anLevel, ImageView userLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvUserId = tvUserId;
    this.layoutSearchItem = layoutSearchItem;
    this.layoutSex = layoutSex;
    this.anLevel = anLevel;
    this.userLevel = userLevel;
  }

  public abstract void setViewModel(@Nullable LiveBean viewModel);

  @Nullable
  public LiveBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the row gets no parent layout params and is not attached, so
    // the caller must add it to its container.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return (ItemSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search);
  }
}
