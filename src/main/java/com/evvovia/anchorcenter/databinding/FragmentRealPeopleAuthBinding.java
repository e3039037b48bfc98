/*
 * Gives typed access to the fragment_real_people_auth layout's views and the static factories that
 * create or attach a binding for it. Inflation and binding both go through ViewDataBinding with
 * R.layout.fragment_real_people_auth, and the short overloads fill in the default component.
 * tvTipAgreement is typed as MySpannableTextView, so the layout must use that class for the id.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;
import com.evvovia.util.view.MySpannableTextView;

public abstract class FragmentRealPeopleAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivTipAgreement;

  @NonNull
  public final LinearLayout layoutTipAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final MySpannableTextView tvTipAgreement;

  protected FragmentRealPeopleAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivTipAgreement, LinearLayout layoutTipAgreement, TextView tvCode,
      TextView tvDescription1, TextView tvDescription2, MySpannableTextView tvTipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivTipAgreement = ivTipAgreement;
    this.layoutTipAgreement = layoutTipAgreement;
    this.tvCode = tvCode;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTipAgreement = tvTipAgreement;
  }

  /**
   * Reuses an already inflated view tree instead of creating one, through the deprecated overload
   * with the default component.
   */
  public static FragmentRealPeopleAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Suited to fragment use, where the container is passed as root with attachToRoot false and the
   * fragment returns the root view itself.
   */
  @NonNull
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealPeopleAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns the general type.
    return (FragmentRealPeopleAuthBinding)bind(component, view, R.layout.fragment_real_people_auth);
  }

  @Deprecated
  @NonNull
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealPeopleAuthBinding>inflateInternal(inflater, R.layout.fragment_real_people_auth, root, attachToRoot, component);
  }

  /**
   * Produces a tree with no parent by routing to the overload below with null and false.
   */
  @NonNull
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealPeopleAuthBinding>inflateInternal(inflater, R.layout.fragment_real_people_auth, null, false, component);
  }
}
