/*
 * Holds typed references to the six views of the activity_live_recommend layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the layout id passed there decides which concrete binding object comes
 * back. The abstract constructor only stores the views that a subclass hands it, so the fields are
 * final and set once.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.main.R;
import com.evvovia.util.view.MaskImageView;

public abstract class ActivityLiveRecommendBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final MaskImageView ivAvatarBig;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Views arrive in the same order as the fields; a subclass must pass each one in its matching
   * slot, since the casts only check the type and two TextViews such as tvName and tvTip could be
   * swapped without any error.
   */
  protected ActivityLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, MaskImageView ivAvatarBig, RecyclerView recyclerView,
      TextView tvFollow, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBig = ivAvatarBig;
    this.recyclerView = recyclerView;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, so callers of this
    // overload never supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated detached, so layout params that a parent would supply
    // are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the binding for that tree is
    // returned in both cases.
    return ViewDataBinding.<ActivityLiveRecommendBinding>inflateInternal(inflater, R.layout.activity_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRecommendBinding>inflateInternal(inflater, R.layout.activity_live_recommend, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from activity_live_recommend, for example one set
   * as an activity's content view.
   */
  public static ActivityLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to an ActivityLiveRecommendBinding
    // subclass.
    return (ActivityLiveRecommendBinding)bind(component, view, R.layout.activity_live_recommend);
  }
}
