/*
 * Exposes the avatar ImageView and the name TextView of the onevoice_view layout, built either by
 * inflating that layout through the data binding library's default component or by wrapping a view
 * already inflated from it. The library creates the concrete subclass, which fills both final
 * fields from the view tree, so they are never reassigned after construction.
 */
package com.evvovia.onevoicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.onevoicelive.R;

/**
 * Views of R.layout.onevoice_view, by their ids.
 */
public abstract class OnevoiceViewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivVoiceAvatar;

  @NonNull
  public final android.widget.TextView tvVoiceName;

  protected OnevoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVoiceAvatar, android.widget.TextView tvVoiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceAvatar = ivVoiceAvatar;
    this.tvVoiceName = tvVoiceName;
  }

  @NonNull
  public static OnevoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnevoiceViewBinding>inflateInternal(inflater, R.layout.onevoice_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnevoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OnevoiceViewBinding>inflateInternal(inflater, R.layout.onevoice_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an onevoice_view layout inflated for data binding; the result is
   * cast straight to this type.
   */
  public static OnevoiceViewBinding bind(@NonNull View view) {
    return (OnevoiceViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.onevoice_view);
  }
}
