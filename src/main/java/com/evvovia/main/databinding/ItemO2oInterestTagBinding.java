/*
 * Wraps the item_o2o_interest_tag layout and exposes its one view with an id, the TextView
 * tvChannel, through static inflate and bind factories. No variables are declared, so callers set
 * the tag text on tvChannel themselves.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

/**
 * Views of R.layout.item_o2o_interest_tag, by their ids.
 */
public abstract class ItemO2oInterestTagBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvChannel;

  /**
   * tvChannel is final and set only here, from slot 1 of the implementation's view array.
   */
  protected ItemO2oInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannel = tvChannel;
  }

  @NonNull
  public static ItemO2oInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemO2oInterestTagBinding>inflateInternal(inflater, R.layout.item_o2o_interest_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemO2oInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, so the root's XML layout parameters are not
    // applied.
    return ViewDataBinding.<ItemO2oInterestTagBinding>inflateInternal(inflater, R.layout.item_o2o_interest_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemO2oInterestTagBinding bind(@NonNull View view) {
    return (ItemO2oInterestTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_o2o_interest_tag);
  }
}
