/*
 * Holds typed references to six views of the fragment_birthday_welcome layout and supplies the
 * static ways to obtain them: inflating that layout fresh or binding to a view already inflated
 * from it. The two inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the two that take one, which call inflateInternal with this layout id;
 * the bind pair works the same way through ViewDataBinding.bind. The protected constructor only
 * copies the views a subclass supplies into the final fields.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.main.R;

public abstract class FragmentBirthdayWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView birthdayContent;

  @NonNull
  public final TextView birthdayName;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Arguments follow the field order, not the order of views in the layout; the subclass takes
   * each from its own slot of the bindings array, e.g. avatar from slot 3 and tv1 from slot 1.
   */
  protected FragmentBirthdayWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, TextView birthdayContent, TextView birthdayName,
      ImageView ivGif, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthdayContent = birthdayContent;
    this.birthdayName = birthdayName;
    this.ivGif = ivGif;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static FragmentBirthdayWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so the caller does not need to hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBirthdayWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true; the returned binding wraps the
    // inflated tree either way.
    return ViewDataBinding.<FragmentBirthdayWelcomeBinding>inflateInternal(inflater, R.layout.fragment_birthday_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayWelcomeBinding>inflateInternal(inflater, R.layout.fragment_birthday_welcome, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_birthday_welcome, for example the view a fragment
   * already created.
   */
  public static FragmentBirthdayWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a FragmentBirthdayWelcomeBinding
    // subclass.
    return (FragmentBirthdayWelcomeBinding)bind(component, view, R.layout.fragment_birthday_welcome);
  }
}
