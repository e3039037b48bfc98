/*
 * Declares the typed view holder for the gift-person layout: an avatar image, the containing
 * RelativeLayout and a name text, each assigned once in the constructor. The static bind and
 * inflate methods wrap ViewDataBinding helpers for R.layout.item_gift_person_layout. The overloads
 * without a component fill in DataBindingUtil's default component, then delegate to the deprecated
 * forms that take one.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.commonview.R;

public abstract class ItemGiftPersonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout layoutPerson;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in views already located in the inflated layout; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemGiftPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RelativeLayout layoutPerson, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutPerson = layoutPerson;
    this.tvName = tvName;
  }

  /**
   * Wraps a view that is already inflated; the cast in the deprecated overload expects that view
   * to come from item_gift_person_layout.
   */
  public static ItemGiftPersonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftPersonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGiftPersonLayoutBinding)bind(component, view, R.layout.item_gift_person_layout);
  }

  @Deprecated
  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftPersonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so its root layout params are
    // not resolved against any parent.
    return (ItemGiftPersonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_person_layout, null, false, component);
  }
}
