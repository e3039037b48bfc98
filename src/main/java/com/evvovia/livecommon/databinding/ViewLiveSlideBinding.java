/*
 * Gives typed access to five views of the view_live_slide layout: a rounded avatar image, a
 * MaskImageView thumbnail, a LinearLayout named layoutLiveEnd and two TextViews. It has no
 * bindable variable and no view model, so callers set the views directly through these final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_live_slide. The shorter overloads use DataBindingUtil.getDefaultComponent(), and
 * ViewLiveSlideBindingImpl fills the fields once, in its constructor.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.livecommon.R;
import com.evvovia.util.view.MaskImageView;

public abstract class ViewLiveSlideBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final MaskImageView ivLiveThumb;

  @NonNull
  public final LinearLayout layoutLiveEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Just stores the views it receives. Which mapped slot feeds which parameter is decided by
   * ViewLiveSlideBindingImpl.
   */
  protected ViewLiveSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, MaskImageView ivLiveThumb, LinearLayout layoutLiveEnd,
      TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLiveThumb = ivLiveThumb;
    this.layoutLiveEnd = layoutLiveEnd;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  /**
   * When attachToRoot is true, the inflated view is added to the parent. Otherwise the parent only
   * provides layout parameters.
   */
  @NonNull
  public static ViewLiveSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root gets no parent layout parameters.
   */
  @NonNull
  public static ViewLiveSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveSlideBinding>inflateInternal(inflater, R.layout.view_live_slide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLiveSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveSlideBinding>inflateInternal(inflater, R.layout.view_live_slide, null, false, component);
  }

  /**
   * Binds a view tree that already exists; it should come from view_live_slide, because the lookup
   * uses that layout id.
   */
  public static ViewLiveSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveSlideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveSlideBinding)bind(component, view, R.layout.view_live_slide);
  }
}
