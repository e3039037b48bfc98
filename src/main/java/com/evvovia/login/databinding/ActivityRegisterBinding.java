/*
 * Declares the binding for the register layout. It keeps final references to the layout's views
 * and holds five bindable variables: two enable flags, two text watchers and a register view
 * model. Static factories either inflate R.layout.activity_register or bind a view already
 * inflated from it. The setters are abstract, so the subclass decides how a change is recorded and
 * pushed to the views. The getters only return the last stored value. Callers inflate or bind
 * first, then set variables, and the subclass refreshes the views on its next binding pass.
 */
package com.evvovia.login.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.login.R;
import com.evvovia.login.viewmodel.RegisterViewModel;
import com.evvovia.util.view.MySpannableTextView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdMelody;

  @NonNull
  public final ImageView ivTipAgreement;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutTipAgreement;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final TextView tvForgetInfo;

  @NonNull
  public final MySpannableTextView tvTipAgreement;

  @NonNull
  public final View viewPwdLine;

  /**
   * Null until setIsCodeEnabled runs; the subclass unboxes null to false, which leaves the code
   * button disabled.
   */
  @Bindable
  protected Boolean mIsCodeEnabled;

  @Bindable
  protected TextWatcher mCodeTextWatcher;

  @Bindable
  protected TextWatcher mPhoneTextWatcher;

  @Bindable
  protected RegisterViewModel mViewModel;

  @Bindable
  protected Boolean mIsSureEnabled;

  /**
   * Only stores the view references it is handed; the caller resolves them from the inflated
   * hierarchy, and _localFieldCount tells the base class how many observed-object slots to
   * reserve.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView btnRegister, EditText editCode, EditText editPhone,
      EditText editPwd, EditText editPwdMelody, ImageView ivTipAgreement,
      RelativeLayout layoutPwd, LinearLayout layoutTipAgreement, LinearLayout llForget,
      TextView tvForgetInfo, MySpannableTextView tvTipAgreement, View viewPwdLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editPwdMelody = editPwdMelody;
    this.ivTipAgreement = ivTipAgreement;
    this.layoutPwd = layoutPwd;
    this.layoutTipAgreement = layoutTipAgreement;
    this.llForget = llForget;
    this.tvForgetInfo = tvForgetInfo;
    this.tvTipAgreement = tvTipAgreement;
    this.viewPwdLine = viewPwdLine;
  }

  /**
   * Abstract so that storing a value can also mark it dirty and schedule a rebind; the getter
   * below reads the field directly and does not wait for that rebind.
   */
  public abstract void setIsCodeEnabled(@Nullable Boolean isCodeEnabled);

  @Nullable
  public Boolean getIsCodeEnabled() {
    return mIsCodeEnabled;
  }

  public abstract void setCodeTextWatcher(@Nullable TextWatcher codeTextWatcher);

  @Nullable
  public TextWatcher getCodeTextWatcher() {
    return mCodeTextWatcher;
  }

  public abstract void setPhoneTextWatcher(@Nullable TextWatcher phoneTextWatcher);

  @Nullable
  public TextWatcher getPhoneTextWatcher() {
    return mPhoneTextWatcher;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSureEnabled(@Nullable Boolean isSureEnabled);

  @Nullable
  public Boolean getIsSureEnabled() {
    return mIsSureEnabled;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_register; the cast in the overload below expects
   * the binding returned for that layout.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
