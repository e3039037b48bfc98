/*
 * Gives typed access to the single AutofitTextView in the item_long_video_classify layout. The
 * static bind and inflate factories call the library with that layout id and cast the result to
 * this abstract type. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads.
 */
package com.evvovia.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.shortvideo.R;

import me.grantland.widget.AutofitTextView;

public abstract class ItemLongVideoClassifyBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView tvClassifyName;

  /**
   * Stores the text view that the subclass found while mapping the inflated tree.
   */
  protected ItemLongVideoClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView tvClassifyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassifyName = tvClassifyName;
  }

  /**
   * Binds to a view that is already inflated, expected to be the root of item_long_video_classify,
   * instead of inflating again.
   */
  public static ItemLongVideoClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongVideoClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLongVideoClassifyBinding)bind(component, view, R.layout.item_long_video_classify);
  }

  @NonNull
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLongVideoClassifyBinding)inflateInternal(inflater, R.layout.item_long_video_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root itself.
    return (ItemLongVideoClassifyBinding)inflateInternal(inflater, R.layout.item_long_video_classify, null, false, component);
  }
}
