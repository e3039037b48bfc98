/*
 * Abstract binding for the activity_anchor_auth layout that exposes four TextViews found by id.
 * Its static inflate and bind methods pass the layout id and the default binding component to
 * ViewDataBinding, which builds the generated subclass that fills these fields through the
 * constructor.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ActivityAnchorAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvJumpOne1;

  @NonNull
  public final TextView tvJumpTwo1;

  @NonNull
  public final TextView tvCode;

  /**
   * _localFieldCount goes straight to the parent; the subclass passes 0 because it observes no
   * fields. Each view is stored in the final field of the same name.
   */
  protected ActivityAnchorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName1, TextView tvJumpOne1, TextView tvJumpTwo1, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName1 = tvName1;
    this.tvJumpOne1 = tvJumpOne1;
    this.tvJumpTwo1 = tvJumpTwo1;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ActivityAnchorAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAnchorAuthBinding>inflateInternal(inflater, R.layout.activity_anchor_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnchorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAnchorAuthBinding>inflateInternal(inflater, R.layout.activity_anchor_auth, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnchorAuthBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of an activity_anchor_auth layout.
    return (ActivityAnchorAuthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_anchor_auth);
  }
}
