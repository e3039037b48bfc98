/*
 * Declares the typed handle on an inflated fragment_phone_code view tree. It holds the three views
 * the screen reads as final fields, plus the PhoneCodeViewModel variable. The static inflate and
 * bind methods return an instance of a concrete subclass, whose constructor looks the views up and
 * passes them in.
 */
package com.evvovia.loginpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.loginpage.viewmodel.PhoneCodeViewModel;

import com.evvovia.loginpage.R;

/**
 * Binding base for R.layout.fragment_phone_code: the views its screen reads, and the view model variable.
 */
public abstract class FragmentPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final EditText tvPhone2;

  @NonNull
  public final ImageView tvTextDel;

  @Bindable
  protected PhoneCodeViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass, which passes 0 for _localFieldCount. Being
   * final, they tie the binding to one view tree.
   */
  protected FragmentPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, EditText tvPhone2, ImageView tvTextDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvPhone2 = tvPhone2;
    this.tvTextDel = tvTextDel;
  }

  /**
   * Implemented by the subclass. getViewModel returns the last stored value, or null before any
   * call.
   */
  public abstract void setViewModel(@Nullable PhoneCodeViewModel viewModel);

  @Nullable
  public PhoneCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent.
   */
  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_phone_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_phone_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_phone_code; the layout id tells the library which
   * binding class to build, and the cast narrows it.
   */
  public static FragmentPhoneCodeBinding bind(@NonNull View view) {
    return (FragmentPhoneCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phone_code);
  }
}
