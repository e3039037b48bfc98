/*
 * Holds typed references to the four views of the item_drama_list layout and offers static ways to
 * get an instance, either by inflating a new view tree or by attaching to one that already exists.
 * The fields are final and set once in the protected constructor, so a subclass must supply every
 * view when it calls super. No data variables are declared, so callers write to these views
 * directly.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

/**
 * Views of R.layout.item_drama_list, by their ids.
 */
public abstract class ItemDramaListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivVideoCover;

  @NonNull
  public final android.widget.LinearLayout layoutItemDramaList;

  @NonNull
  public final android.widget.TextView tvVideoDesc;

  @NonNull
  public final android.widget.TextView tvVideoTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it; the implementation passes 0 because nothing here is observed.
   */
  protected ItemDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVideoCover, android.widget.LinearLayout layoutItemDramaList, android.widget.TextView tvVideoDesc, android.widget.TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCover = ivVideoCover;
    this.layoutItemDramaList = layoutItemDramaList;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ItemDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with the default DataBindingComponent. When attachToRoot is
    // true the new tree is added to root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDramaListBinding>inflateInternal(inflater, R.layout.item_drama_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_width and layout_height are not turned into layout
    // parameters until a container adds the view.
    return ViewDataBinding.<ItemDramaListBinding>inflateInternal(inflater, R.layout.item_drama_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaListBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one; otherwise it builds one for
    // item_drama_list.
    return (ItemDramaListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drama_list);
  }
}
