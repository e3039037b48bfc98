/*
 * Binding contract for the item_suggestion layout. It exposes the layout's root LinearLayout and
 * its title TextView as final fields, which a subclass passes into the constructor. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the longer overloads.
 * Those overloads hand R.layout.item_suggestion to ViewDataBinding, which either inflates the
 * layout or binds a view that is already inflated.
 */
package com.evvovia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.map.R;

public abstract class ItemSuggestionBinding extends ViewDataBinding {

  
  /**
   * Passes _localFieldCount on to ViewDataBinding as the number of observed fields, then keeps the
   * two views the subclass has already located in the tree.
   */
  protected ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutItemSuggestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemSuggestion = layoutItemSuggestion;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need a custom DataBindingComponent must call the
    // four-argument overload instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the new view is never attached and keeps no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  /**
   * Takes a view already inflated from item_suggestion rather than inflating a new one.
   */
  public static ItemSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  
  @Deprecated
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, null, false, component);
  }

  
  @Deprecated
  public static ItemSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the item_suggestion layout.
    return (ItemSuggestionBinding)bind(component, view, R.layout.item_suggestion);
  }

  
  /**
   * The layout's root view.
   */
  @NonNull
  public final LinearLayout layoutItemSuggestion;

  
  /**
   * The row's title text.
   */
  @NonNull
  public final TextView tvTitle;
}
