/*
 * Declares the binding type for the one2one_live_launch layout. It exposes the layout's
 * RecyclerView and static ways to get an instance: inflate a new view tree, with or without a
 * parent, or bind a tree that is already inflated.
 */
package com.evvovia.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.one2onelive.R;

/**
 * Views of R.layout.one2one_live_launch, by their ids.
 */
public abstract class One2oneLiveLaunchBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLaunch;

  protected One2oneLiveLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLaunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLaunch = rvLaunch;
  }

  @NonNull
  public static One2oneLiveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the returned binding's
    // root is the new view, not the parent.
    return ViewDataBinding.<One2oneLiveLaunchBinding>inflateInternal(inflater, R.layout.one2one_live_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static One2oneLiveLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<One2oneLiveLaunchBinding>inflateInternal(inflater, R.layout.one2one_live_launch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static One2oneLiveLaunchBinding bind(@NonNull View view) {
    // This method is not marked NonNull. It works on a view inflated from this same layout and
    // reuses a binding already stored on it.
    return (One2oneLiveLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_live_launch);
  }
}
