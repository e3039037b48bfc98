/*
 * Wraps the item_live_pk_time layout, exposing its one text view, tvPkTime, and supplying static
 * inflate and bind factories that all resolve through this layout id.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.R;

public abstract class ItemLivePkTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPkTime;

  /**
   * tvPkTime comes from bindings[1] in the subclass.
   */
  protected ItemLivePkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPkTime = tvPkTime;
  }

  @NonNull
  public static ItemLivePkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the row to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the component may be null.
    return ViewDataBinding.<ItemLivePkTimeBinding>inflateInternal(inflater, R.layout.item_live_pk_time, root, attachToRoot, component);
  }

  public static ItemLivePkTimeBinding bind(@NonNull View view) {
    // For a view already inflated from item_live_pk_time.
    return (ItemLivePkTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_pk_time);
  }
}
