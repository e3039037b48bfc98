/*
 * Typed access to the kick_list_itme layout: a delete TextView and one bindable variable, an
 * ApiKick held in mViewModel. Subclasses must implement setViewModel, which is where change
 * tracking happens, while getViewModel returns the last value set, or null. The inflation
 * overloads converge on inflateInternal with the layout id, and bind attaches to an existing view.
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

public abstract class KickListItmeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDelete;

  /**
   * Write this through setViewModel so that the dirty bit, the property notification and the
   * rebind follow.
   */
  @Bindable
  protected com.evvovia.buscommon.modelvo.ApiKick mViewModel;

  protected KickListItmeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.evvovia.buscommon.modelvo.ApiKick viewModel);

  @Nullable
  public com.evvovia.buscommon.modelvo.ApiKick getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is named kick_list_itme, so this id must stay in step with that file
    // name.
    return ViewDataBinding.<KickListItmeBinding>inflateInternal(inflater, R.layout.kick_list_itme, root, attachToRoot, component);
  }

  public static KickListItmeBinding bind(@NonNull View view) {
    return (KickListItmeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kick_list_itme);
  }
}
