/*
 * Gives typed access to the thumbnail image and the view-count text of item_must_see. It also
 * holds two bindable variables: a click callback and the short-video bean that is shown. The
 * subclass implements the abstract setters so that a change marks the binding dirty and schedules
 * a rebind. The getters return the stored fields directly. The static factories call the library
 * with R.layout.item_must_see and cast the result to this type.
 */
package com.evvovia.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.model.ApiShortVideoDto;
import com.evvovia.shortvideo.R;
import com.evvovia.util.callback.ItemClickCallback;

public abstract class ItemMustSeeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvLooks;

  /**
   * Read at click time by the subclass's click handler; null means clicks are ignored.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * Supplies the thumbnail URL during binding and is passed to the callback on click.
   */
  @Bindable
  protected ApiShortVideoDto mBean;

  /**
   * Only the two views are passed in here; the variables start as null and are set later through
   * the setters.
   */
  protected ItemMustSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivThumb, TextView tvLooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvLooks = tvLooks;
  }

  /**
   * Binds to a view that is already inflated and expected to be the root of item_must_see.
   */
  public static ItemMustSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMustSeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMustSeeBinding)bind(component, view, R.layout.item_must_see);
  }

  @NonNull
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMustSeeBinding)inflateInternal(inflater, R.layout.item_must_see, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMustSeeBinding)inflateInternal(inflater, R.layout.item_must_see, null, false, component);
  }

  /**
   * An implementation must store mCallback, notify BR.callback and request a rebind, so a plain
   * field write is not enough.
   */
  public abstract void setCallback(@Nullable ItemClickCallback callback);

  /**
   * Returns null until setCallback is called.
   */
  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  /**
   * Changing the bean triggers a rebind that reloads the thumbnail from bean.thumb.
   */
  public abstract void setBean(@Nullable ApiShortVideoDto bean);

  @Nullable
  public ApiShortVideoDto getBean() {
    return mBean;
  }
}
