/*
 * Declares the typed handle on an inflated fragment_phone_login view tree. It holds the three
 * views the screen reads as final fields, one of them the VerifyEditText code entry, plus the
 * PhoneLoginViewModel variable. The static inflate and bind methods return an instance of a
 * concrete subclass that finds the views and passes them to the constructor here.
 */
package com.evvovia.loginpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.loginpage.util.VerifyEditText;
import com.evvovia.loginpage.viewmodel.PhoneLoginViewModel;

import com.evvovia.loginpage.R;

/**
 * Binding base for R.layout.fragment_phone_login: the views its screen reads, and the view model variable.
 */
public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView etPhoneInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final VerifyEditText vet3;

  @Bindable
  protected PhoneLoginViewModel mViewModel;

  /**
   * Stored once and final; the subclass passes 0 for _localFieldCount and casts vet3 to
   * VerifyEditText before it arrives.
   */
  protected FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etPhoneInfo, TextView tvCode, VerifyEditText vet3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneInfo = etPhoneInfo;
    this.tvCode = tvCode;
    this.vet3 = vet3;
  }

  /**
   * The subclass decides what storing the model does; getViewModel reads it back, or null before
   * any call.
   */
  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot() to
   * a parent.
   */
  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the root has no container layout parameters until it is added.
   */
  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id makes the library build the fragment_phone_login binding for an already inflated
   * view; the cast narrows it.
   */
  public static FragmentPhoneLoginBinding bind(@NonNull View view) {
    return (FragmentPhoneLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phone_login);
  }
}
