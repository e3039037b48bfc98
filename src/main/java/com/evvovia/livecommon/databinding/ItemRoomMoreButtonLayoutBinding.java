/*
 * Exposes the single TextView of the room "more" button item layout. It provides factories that
 * inflate or bind item_room_more_button_layout through ViewDataBinding. The constructor fills the
 * view field once, and the class declares no bindable variables.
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

public abstract class ItemRoomMoreButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvButton;

  protected ItemRoomMoreButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's bindings array, slot 1.
    this.tvButton = tvButton;
  }

  @NonNull
  public static ItemRoomMoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through, so all overloads share the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomMoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomMoreButtonLayoutBinding>inflateInternal(inflater, R.layout.item_room_more_button_layout, root, attachToRoot, component);
  }

  public static ItemRoomMoreButtonLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The layout id lets the library choose the
    // binding class.
    return (ItemRoomMoreButtonLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_more_button_layout);
  }
}
