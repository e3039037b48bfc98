/*
 * Declares the typed binding for the item_medal_wall layout, holding the AppMedal for one medal
 * cell. setBean is left abstract for the concrete class. The static factories inflate the layout
 * or bind an existing view, each ending in a ViewDataBinding call with R.layout.item_medal_wall.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.home.R;
import com.evvovia.libuser.model.AppMedal;

/**
 * Binding for the item_medal_wall layout.
 */
public abstract class ItemMedalWallBinding extends ViewDataBinding {
  /**
   * Set through setBean and read by the subclass during a rebind.
   */
  @Bindable
  protected AppMedal mBean;

  protected ItemMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AppMedal bean);

  @Nullable
  public AppMedal getBean() {
    // Returns the last bean passed to setBean, or null before any was set.
    return mBean;
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root gives layout params, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedalWallBinding>inflateInternal(inflater, R.layout.item_medal_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedalWallBinding>inflateInternal(inflater, R.layout.item_medal_wall, null, false, component);
  }

  public static ItemMedalWallBinding bind(@NonNull View view) {
    // Builds a binding around a view already inflated from item_medal_wall.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit-component overloads are deprecated; the shorter forms supply the default
    // component.
    return (ItemMedalWallBinding)bind(component, view, R.layout.item_medal_wall);
  }
}
