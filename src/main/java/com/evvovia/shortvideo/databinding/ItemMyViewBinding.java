/*
 * Gives typed access to the MaskImageView of the item_my_view layout. It also holds two bindable
 * variables: a click callback and a short-video bean. Subclasses implement the abstract setters so
 * that a change schedules a rebind, and the getters return the stored fields directly. The static
 * bind and inflate factories pass R.layout.item_my_view to the library and cast the result to this
 * type, using the default component when none is given.
 */
package com.evvovia.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.libuser.model.ApiShortVideoDto;
import com.evvovia.shortvideo.R;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.view.MaskImageView;

public abstract class ItemMyViewBinding extends ViewDataBinding {
  @NonNull
  public final MaskImageView ivImagesShadow;

  /**
   * Null until setCallback runs; any click handling in a subclass has to allow for that.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * The bean whose data the layout shows; null until setBean runs.
   */
  @Bindable
  protected ApiShortVideoDto mBean;

  /**
   * Receives the image view that a subclass mapped from the inflated tree.
   */
  protected ItemMyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView ivImagesShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImagesShadow = ivImagesShadow;
  }

  /**
   * Binds to a view that is already inflated and expected to be the root of item_my_view.
   */
  public static ItemMyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyViewBinding)bind(component, view, R.layout.item_my_view);
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is added to root.
    return (ItemMyViewBinding)inflateInternal(inflater, R.layout.item_my_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return (ItemMyViewBinding)inflateInternal(inflater, R.layout.item_my_view, null, false, component);
  }

  /**
   * An implementation must store mCallback and request a rebind, so that bound expressions see the
   * change.
   */
  public abstract void setCallback(@Nullable ItemClickCallback callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  /**
   * An implementation must store mBean and mark the binding dirty, so that the next pass shows the
   * new bean.
   */
  public abstract void setBean(@Nullable ApiShortVideoDto bean);

  /**
   * Returns the last bean set, or null if none has been set.
   */
  @Nullable
  public ApiShortVideoDto getBean() {
    return mBean;
  }
}
