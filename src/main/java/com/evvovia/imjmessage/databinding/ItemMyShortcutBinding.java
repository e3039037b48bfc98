/*
 * Gives typed access to the views of the item_my_shortcut layout. The inflate overloads all
 * resolve to inflateInternal with that layout id, and bind wraps a view that is already inflated.
 * The views found are passed to the protected constructor and kept in three final fields for
 * callers to fill.
 */
package com.evvovia.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

/**
 * layoutInfo is the item's root view, and layoutName and tvContent are the children with ids.
 */
public abstract class ItemMyShortcutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvContent;

  /**
   * The view arguments must arrive in field order: root layout, name layout, then content text.
   */
  protected ItemMyShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutInfo, LinearLayout layoutName, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMyShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload with the list parent and attachToRoot false, so the item gets the parent's
   * layout params but is not attached.
   */
  @NonNull
  public static ItemMyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.item_my_shortcut; component may be null.
    return ViewDataBinding.<ItemMyShortcutBinding>inflateInternal(inflater, R.layout.item_my_shortcut, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyShortcutBinding>inflateInternal(inflater, R.layout.item_my_shortcut, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_shortcut rather than inflating again.
   */
  public static ItemMyShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyShortcutBinding)bind(component, view, R.layout.item_my_shortcut);
  }
}
