/*
 * Exposes the item_edit_info_image layout's ImageView and status TextView, and the static
 * factories that inflate that layout or bind it to an existing view. Each factory resolves to
 * inflateInternal or bind with R.layout.item_edit_info_image. The overloads without a component
 * argument fill in DataBindingUtil's default component. A subclass supplies both views through the
 * protected constructor.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.home.R;

/**
 * Binding for the item_edit_info_image layout.
 */
public abstract class ItemEditInfoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvStatus;

  protected ItemEditInfoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvStatus) {
    // The base class receives the component, root and observed-field count before the two view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. Passing a parent with
    // attachToRoot false lets the parent's layout parameters apply without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditInfoImageBinding>inflateInternal(inflater, R.layout.item_edit_info_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, the same as the deprecated
    // two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached. The caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemEditInfoImageBinding>inflateInternal(inflater, R.layout.item_edit_info_image, null, false, component);
  }

  public static ItemEditInfoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditInfoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be an item_edit_info_image root, because the result is cast to
    // ItemEditInfoImageBinding.
    return (ItemEditInfoImageBinding)bind(component, view, R.layout.item_edit_info_image);
  }
}
