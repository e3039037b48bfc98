/*
 * Gives typed access to the three views of the item_user_report layout: a select icon, the row
 * layout and a name label. Each public factory builds or attaches a binding for that layout and
 * resolves to the base class's bind or inflateInternal with R.layout.item_user_report. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass below
 * supplies the concrete view lookup.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.home.R;

public abstract class ItemUserReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutUserReport;

  @NonNull
  public final TextView tvName;

  /**
   * The three view fields are final and assigned once here, after the base constructor has taken
   * the root view and the local field count.
   */
  protected ItemUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout layoutUserReport, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutUserReport = layoutUserReport;
    this.tvName = tvName;
  }

  public static ItemUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from the base class is cast to this type, so the view is expected to be the root
    // of an item_user_report layout.
    return (ItemUserReportBinding)bind(component, view, R.layout.item_user_report);
  }

  @Deprecated
  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserReportBinding)inflateInternal(inflater, R.layout.item_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated row is returned detached and the
    // caller adds it to a parent.
    return (ItemUserReportBinding)inflateInternal(inflater, R.layout.item_user_report, null, false, component);
  }
}
