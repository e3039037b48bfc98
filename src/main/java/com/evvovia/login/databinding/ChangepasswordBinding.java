/*
 * Declares the abstract binding for the change-password layout: it holds the confirm button, the
 * two password EditTexts and the bindable view model, and offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.changepassword. Both bind overloads end in the base bind. The overloads without a
 * component fill it from DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel and performs the view updates.
 */
package com.evvovia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.login.R;
import com.evvovia.login.viewmodel.ChangePasswordModel;

public abstract class ChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editConfirm;

  @NonNull
  public final EditText editNew;

  /**
   * Written only by the subclass's setViewModel. getViewModel reads it back and returns null until
   * a model is set.
   */
  @Bindable
  protected ChangePasswordModel mViewModel;

  /**
   * The three views arrive already resolved from the layout by the subclass. _localFieldCount is
   * the number of observable slots the subclass registers.
   */
  protected ChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText editConfirm, EditText editNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editConfirm = editConfirm;
    this.editNew = editNew;
  }

  public abstract void setViewModel(@Nullable ChangePasswordModel viewModel);

  @Nullable
  public ChangePasswordModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the inflated view is not attached to any
   * parent.
   */
  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangepasswordBinding>inflateInternal(inflater, R.layout.changepassword, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangepasswordBinding>inflateInternal(inflater, R.layout.changepassword, null, false, component);
  }

  public static ChangepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangepasswordBinding)bind(component, view, R.layout.changepassword);
  }
}
