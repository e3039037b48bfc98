/*
 * Declares the handles for the room-mode item layout, an EditText, an ImageView and a TextView,
 * plus one bindable LiveRoomTypeDTO bean. The constructor fills the view fields once from the
 * subclass's bindings array. setBean is left to that subclass, and getBean returns what it stored.
 * The static factories inflate or bind item_room_mode_layout through ViewDataBinding.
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

public abstract class ItemRoomModeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.ImageView ivChoice;

  @NonNull
  public final android.widget.TextView tvCompany;

  @Bindable
  protected com.evvovia.buscommon.model.LiveRoomTypeDTO mBean;

  /**
   * The parameter order must match the cast order in the subclass: EditText, then ImageView, then
   * TextView.
   */
  protected ItemRoomModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etValue, android.widget.ImageView ivChoice, android.widget.TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivChoice = ivChoice;
    this.tvCompany = tvCompany;
  }

  /**
   * Implemented by the subclass, which marks the bean dirty and requests a rebind. Null is
   * allowed.
   */
  public abstract void setBean(@Nullable com.evvovia.buscommon.model.LiveRoomTypeDTO bean);

  @Nullable
  public com.evvovia.buscommon.model.LiveRoomTypeDTO getBean() {
    // Returns null until setBean has been called.
    return mBean;
  }

  @NonNull
  public static ItemRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's resource id.
    return ViewDataBinding.<ItemRoomModeLayoutBinding>inflateInternal(inflater, R.layout.item_room_mode_layout, root, attachToRoot, component);
  }

  public static ItemRoomModeLayoutBinding bind(@NonNull View view) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ItemRoomModeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_mode_layout);
  }
}
