/*
 * Exposes the three id-bearing views of the activity_name layout (an EditText, an ImageView and a
 * TextView) and the static factories that inflate that layout or bind it to an existing view.
 * Every factory ends in the base class's inflateInternal or bind, passing R.layout.activity_name.
 * The overloads without a component argument forward DataBindingUtil's default component. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.home.R;

/**
 * Binding for the activity_name layout.
 */
public abstract class ActivityNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvNameTip;

  protected ActivityNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      ImageView ivClear,
      TextView tvNameTip) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. Because
    // the view fields are final, each view reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClear = ivClear;
    this.tvNameTip = tvNameTip;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller does not need to supply one. attachToRoot decides
    // whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached. The root's XML layout parameters therefore go
    // unresolved until the caller adds the view to a container.
    return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, null, false, component);
  }

  public static ActivityNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_name layout, since the result is cast to
    // ActivityNameBinding.
    return (ActivityNameBinding)bind(component, view, R.layout.activity_name);
  }
}
