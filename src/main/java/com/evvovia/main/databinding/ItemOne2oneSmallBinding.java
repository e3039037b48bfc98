/*
 * Holds typed references to the views of the item_one2one_small layout and the AppHomeHallDTO
 * model bound to them, and supplies static methods to inflate that layout or wrap a view inflated
 * from it. After obtaining an instance, a caller passes a model to setViewModel, which is abstract
 * here and left to a subclass that writes the model into the views. The view fields are final and
 * set once in the constructor, so they can be kept for as long as the view lives.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.main.R;
import com.evvovia.util.view.ItemLayout;

public abstract class ItemOne2oneSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutVideoPrice;

  @NonNull
  public final LinearLayout layoutVoicePrice;

  @NonNull
  public final ItemLayout rlAll;

  @NonNull
  public final ImageView robChatMessage;

  @NonNull
  public final ImageView robChatVideo;

  @NonNull
  public final ImageView robChatVoice;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVoicePrice;

  /**
   * Model last given to setViewModel; getViewModel returns it, and it stays null until one is set.
   */
  @Bindable
  protected AppHomeHallDTO mViewModel;

  /**
   * Copies each resolved view into its final field; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observable fields the subclass watches.
   */
  protected ItemOne2oneSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveState, ImageView ivThumb, LinearLayout layoutCity,
      LinearLayout layoutVideoPrice, LinearLayout layoutVoicePrice, ItemLayout rlAll,
      ImageView robChatMessage, ImageView robChatVideo, ImageView robChatVoice, TextView tvCity,
      TextView tvVideoPrice, TextView tvVoicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveState = ivLiveState;
    this.ivThumb = ivThumb;
    this.layoutCity = layoutCity;
    this.layoutVideoPrice = layoutVideoPrice;
    this.layoutVoicePrice = layoutVoicePrice;
    this.rlAll = rlAll;
    this.robChatMessage = robChatMessage;
    this.robChatVideo = robChatVideo;
    this.robChatVoice = robChatVoice;
    this.tvCity = tvCity;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
  }

  /**
   * Accepts null by its annotation; what a null model shows is up to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);

  @Nullable
  public AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params that need a parent are not applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOne2oneSmallBinding bind(@NonNull View view) {
    // The view must come from item_one2one_small, because the binding is looked up by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates by layout id and returns the
    // binding created for it.
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, null, false, component);
  }

  @Deprecated
  public static ItemOne2oneSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the result is
    // cast to this type.
    return (ItemOne2oneSmallBinding)bind(component, view, R.layout.item_one2one_small);
  }
}
