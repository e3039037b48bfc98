/*
 * Exposes the activity_remarks layout's EditText and clear ImageView, and the static factories
 * that inflate that layout or bind it to an existing view. The field names match those in
 * ActivityNameBinding, but this layout has no tip TextView. Each factory resolves to
 * inflateInternal or bind with R.layout.activity_remarks. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.home.R;

/**
 * Binding for the activity_remarks layout.
 */
public abstract class ActivityRemarksBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  protected ActivityRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      ImageView ivClear) {
    // The subclass passes 0 for _localFieldCount because nothing in this layout is observed. The
    // two views are then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClear = ivClear;
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so all inflation
    // of this layout goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemarksBinding>inflateInternal(inflater, R.layout.activity_remarks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityRemarksBinding>inflateInternal(inflater, R.layout.activity_remarks, null, false, component);
  }

  public static ActivityRemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_remarks.
    return (ActivityRemarksBinding)bind(component, view, R.layout.activity_remarks);
  }
}
