/*
 * Holds the views of the login layout that the screen reaches by field, plus the LoginViewModel
 * variable. The concrete class fills these fields and implements setViewModel, and the static
 * inflate and bind methods create it through the default binding component.
 */
package com.evvovia.loginpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvovia.loginpage.viewmodel.LoginViewModel;
import com.evvovia.util.view.MySpannableTextView;

import com.evvovia.loginpage.R;

/**
 * Binding base for R.layout.activity_login: the views its screen reads, and the view model variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is set once, in the constructor, from the views the concrete class found by
   * id.
   */
  @NonNull
  public final ImageView ivTipAgreement;

  @NonNull
  public final LinearLayout layoutTipAgreement;

  @NonNull
  public final RecyclerView rvLoginType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final MySpannableTextView tvTipAgreement;

  /**
   * Written only by setViewModel; getViewModel returns whatever was last set, or null before any
   * call.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTipAgreement, LinearLayout layoutTipAgreement, RecyclerView rvLoginType, TextView tvSure, MySpannableTextView tvTipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipAgreement = ivTipAgreement;
    this.layoutTipAgreement = layoutTipAgreement;
    this.rvLoginType = rvLoginType;
    this.tvSure = tvSure;
    this.tvTipAgreement = tvTipAgreement;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root at once. The one-argument form
   * below passes no parent and does not attach.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_login. The mapper checks the root's tag and throws
   * when it names another layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
