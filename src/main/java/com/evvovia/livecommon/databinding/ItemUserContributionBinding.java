/*
 * Typed entry point for the item_user_contribution layout. The layout exposes no views by id and
 * declares no variables, so the class holds nothing beyond the base binding. Every inflate
 * overload ends in the four-argument one, which passes the layout id to inflateInternal, and bind
 * attaches to a view already inflated from that layout.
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

public abstract class ItemUserContributionBinding extends ViewDataBinding {
  /**
   * The field count is passed through unchanged; ItemUserContributionBindingImpl gives 0.
   */
  protected ItemUserContributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserContributionBinding>inflateInternal(inflater, R.layout.item_user_contribution, root, attachToRoot, component);
  }

  public static ItemUserContributionBinding bind(@NonNull View view) {
    return (ItemUserContributionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_contribution);
  }
}
