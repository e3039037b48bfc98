/*
 * Wraps the item_one2one_evaluate_label layout, exposing its tvName text view and providing static
 * inflate and bind factories. Every inflate overload ends in the four-argument form, which passes
 * this layout id to ViewDataBinding.inflateInternal.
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

public abstract class ItemOne2oneEvaluateLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * tvName is the only view argument and is supplied by a subclass constructor.
   */
  protected ItemOne2oneEvaluateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOne2oneEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOne2oneEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the row.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted.
    return ViewDataBinding.<ItemOne2oneEvaluateLabelBinding>inflateInternal(inflater, R.layout.item_one2one_evaluate_label, root, attachToRoot, component);
  }

  public static ItemOne2oneEvaluateLabelBinding bind(@NonNull View view) {
    // For a view already inflated from item_one2one_evaluate_label; the layout id decides the
    // binding returned.
    return (ItemOne2oneEvaluateLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_one2one_evaluate_label);
  }
}
