/*
 * Declares the views and the AppHomeHallDTO variable of the short-video item layout, with static
 * factories that either inflate R.layout.item_short_video or attach to a view that is already
 * inflated. The view fields are final and are set once by the constructor, so a subclass must pass
 * every view in. ItemShortVideoBindingImpl does this and also supplies setViewModel, which this
 * class leaves abstract. The non-deprecated inflate and bind calls fall through to the deprecated
 * overloads, passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.main.R;
import com.evvovia.util.view.ItemLayout;
import com.evvovia.util.view.MaskImageView;

public abstract class ItemShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final MaskImageView ivImagesShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ItemLayout layoutShortVideo;

  @NonNull
  public final LinearLayout layoutZan;

  /**
   * Only the subclass setter writes this field, and getViewModel returns it as it is, including
   * null.
   */
  @Bindable
  protected AppHomeHallDTO mViewModel;

  protected ItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, MaskImageView ivImagesShadow, ImageView ivThumb,
      ItemLayout layoutShortVideo, LinearLayout layoutZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImagesShadow = ivImagesShadow;
    this.ivThumb = ivThumb;
    this.layoutShortVideo = layoutShortVideo;
    this.layoutZan = layoutZan;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, null, false, component);
  }

  public static ItemShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view and the component to the base bind helper, and the
    // result is cast to this type.
    return (ItemShortVideoBinding)bind(component, view, R.layout.item_short_video);
  }

  @Nullable
  public AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);
}
