/*
 * Exposes the item_evaluate layout's FlowLayout, rounded avatar image and user-name TextView, and
 * the static factories that inflate that layout or bind it to an existing view. Each factory ends
 * in inflateInternal or bind with R.layout.item_evaluate. The overloads without a component
 * argument pass DataBindingUtil's default component. A subclass supplies the three views through
 * the protected constructor, in field-name order.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.home.R;
import com.google.android.material.internal.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the item_evaluate layout.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {
  /**
   * Typed as FlowLayout, so a caller can add child views that wrap across lines.
   */
  @NonNull
  public final FlowLayout flowLayoutEvaluateList;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters are in field-name order: flowLayoutEvaluateList, ivAvatar, tvUserName. A
   * subclass must pass its cast slots in this order.
   */
  protected ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutEvaluateList,
      RoundedImageView ivAvatar,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutEvaluateList = flowLayoutEvaluateList;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated item is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the item to a container
    // itself.
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, null, false, component);
  }

  public static ItemEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_evaluate.
    return (ItemEvaluateBinding)bind(component, view, R.layout.item_evaluate);
  }
}
