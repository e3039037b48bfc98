/*
 * Declares the typed handle on an inflated fragment_password_login view tree. It holds the five
 * views the screen uses as final fields, plus the PasswordLoginViewModel variable. It is abstract,
 * so the static inflate and bind methods always return an instance of a concrete subclass. That
 * subclass looks the views up and passes them to the protected constructor here.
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
import com.evvovia.loginpage.viewmodel.PasswordLoginViewModel;

import com.evvovia.loginpage.R;

/**
 * Binding base for R.layout.fragment_password_login: the views its screen reads, and the view model variable.
 */
public abstract class FragmentPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final EditText tvPhone3;

  @NonNull
  public final ImageView tvTextDel;

  @NonNull
  public final ImageView tvTextDel2;

  @Bindable
  protected PasswordLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentPasswordLoginBindingImpl passes 0. The views arrive already cast and are stored once,
   * and the fields are final, so a binding stays tied to one view tree.
   */
  protected FragmentPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, TextView tvCode3, EditText tvPhone3, ImageView tvTextDel, ImageView tvTextDel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvCode3 = tvCode3;
    this.tvPhone3 = tvPhone3;
    this.tvTextDel = tvTextDel;
    this.tvTextDel2 = tvTextDel2;
  }

  /**
   * The subclass decides what setting the model does. getViewModel returns whatever was last
   * stored, which is null before the first call.
   */
  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root only as the source of layout parameters when attachToRoot is false; the
   * caller must then add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view already inflated from fragment_password_login. It passes this
   * layout id so the library picks the matching binding class, which the cast narrows.
   */
  public static FragmentPasswordLoginBinding bind(@NonNull View view) {
    return (FragmentPasswordLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_password_login);
  }
}
