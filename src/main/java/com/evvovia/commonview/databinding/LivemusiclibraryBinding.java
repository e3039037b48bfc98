/*
 * Holds the one RecyclerView of the livemusiclibrary layout, LiveMusicLibraryRe, for a subclass to
 * supply. The inflate overloads end in inflateInternal with that layout id, and bind wraps an
 * existing view.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public abstract class LivemusiclibraryBinding extends ViewDataBinding {
  /**
   * The field name begins with a capital letter, so callers must write it exactly as
   * LiveMusicLibraryRe.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView LiveMusicLibraryRe;

  /**
   * The RecyclerView is the only view argument, and it is stored unchanged.
   */
  protected LivemusiclibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView LiveMusicLibraryRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LiveMusicLibraryRe = LiveMusicLibraryRe;
  }

  @NonNull
  public static LivemusiclibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivemusiclibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemusiclibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument ties the result to this type.
    return ViewDataBinding.<LivemusiclibraryBinding>inflateInternal(inflater, R.layout.livemusiclibrary, root, attachToRoot, component);
  }

  /**
   * The cast holds only when the view was inflated from livemusiclibrary.
   */
  public static LivemusiclibraryBinding bind(@NonNull View view) {
    return (LivemusiclibraryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.livemusiclibrary);
  }
}
