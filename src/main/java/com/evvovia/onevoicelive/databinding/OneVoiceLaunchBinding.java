/*
 * Exposes the avatar image and the three text views of the one_voice_launch layout, and creates
 * the binding by inflating that layout or by attaching to a root view inflated from it. The data
 * binding library chooses the concrete subclass through its default component. That subclass fills
 * the four fields once, so they stay fixed for the life of the binding.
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
 * Views of R.layout.one_voice_launch, by their ids.
 */
public abstract class OneVoiceLaunchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvAccept;

  @NonNull
  public final android.widget.TextView tvFee;

  @NonNull
  public final android.widget.TextView tvRefuse;

  /**
   * The view parameters come in alphabetical order, which differs from their slot order in the
   * view tree, so callers must match each parameter to its own view, not to its slot number.
   */
  protected OneVoiceLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvAccept, android.widget.TextView tvFee, android.widget.TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAccept = tvAccept;
    this.tvFee = tvFee;
    this.tvRefuse = tvRefuse;
  }

  @NonNull
  public static OneVoiceLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OneVoiceLaunchBinding>inflateInternal(inflater, R.layout.one_voice_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneVoiceLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OneVoiceLaunchBinding>inflateInternal(inflater, R.layout.one_voice_launch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static OneVoiceLaunchBinding bind(@NonNull View view) {
    return (OneVoiceLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_voice_launch);
  }
}
