/*
 * Holds typed references to the views of the item_one2one_big layout together with the HomeO2OData
 * model bound to it, and offers static methods that inflate that layout or wrap a view already
 * inflated from it. A caller gets an instance through inflate or bind and then passes a model to
 * setViewModel, which a concrete subclass implements to write the model's fields into the views.
 * The view fields are set once in the constructor and are final, so a list holder can keep them
 * for as long as the inflated view lives.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.main.R;
import com.evvovia.util.view.ItemLayout;

public abstract class ItemOne2oneBigBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardVideo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNoble;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ItemLayout rlAll;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvNobleDiscount;

  @NonNull
  public final TextView tvNobleName;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoUnit;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceUnit;

  /**
   * Model last passed to setViewModel and returned by getViewModel; it stays null until a model is
   * assigned.
   */
  @Bindable
  protected HomeO2OData mViewModel;

  /**
   * Receives views the subclass has already resolved and stores each in its final field;
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass watches.
   */
  protected ItemOne2oneBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardVideo, RoundedImageView ivAvatar, ImageView ivLiveState,
      RoundedImageView ivThumb, LinearLayout llName, LinearLayout llNoble, LinearLayout llVideo,
      LinearLayout llVoice, ItemLayout rlAll, TextView tvLiveState, TextView tvNobleDiscount,
      TextView tvNobleName, TextView tvVideo, TextView tvVideoUnit, TextView tvVoice,
      TextView tvVoiceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.ivAvatar = ivAvatar;
    this.ivLiveState = ivLiveState;
    this.ivThumb = ivThumb;
    this.llName = llName;
    this.llNoble = llNoble;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.rlAll = rlAll;
    this.tvLiveState = tvLiveState;
    this.tvNobleDiscount = tvNobleDiscount;
    this.tvNobleName = tvNobleName;
    this.tvVideo = tvVideo;
    this.tvVideoUnit = tvVideoUnit;
    this.tvVoice = tvVoice;
    this.tvVoiceUnit = tvVoiceUnit;
  }

  /**
   * Nullable by its annotation; in the implementation shown, null leaves every bound string null,
   * so both images get a null URL and the name text is set to null.
   */
  public abstract void setViewModel(@Nullable HomeO2OData viewModel);

  @Nullable
  public HomeO2OData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component set through DataBindingUtil, so any custom
    // component applies to rows inflated here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params that need a parent are not
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_one2one_big, because the binding is looked up by that layout id.
   */
  public static ItemOne2oneBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout by resource id and
    // returns the binding created for it.
    return ViewDataBinding.<ItemOne2oneBigBinding>inflateInternal(inflater, R.layout.item_one2one_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOne2oneBigBinding>inflateInternal(inflater, R.layout.item_one2one_big, null, false, component);
  }

  @Deprecated
  public static ItemOne2oneBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the result is
    // cast to this type.
    return (ItemOne2oneBigBinding)bind(component, view, R.layout.item_one2one_big);
  }
}
