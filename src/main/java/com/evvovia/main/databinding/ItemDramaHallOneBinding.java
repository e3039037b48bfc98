/*
 * Exposes six views of item_drama_hall_one as final public fields, each set once in the
 * constructor: a cover image, a LinearLayout, a RecyclerView and three TextViews. The static
 * inflate and bind methods create or find the binding through ViewDataBinding, using the default
 * DataBindingComponent and this layout id.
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
 * Views of R.layout.item_drama_hall_one, by their ids.
 */
public abstract class ItemDramaHallOneBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivVideoCover;

  @NonNull
  public final android.widget.LinearLayout layoutItemHallOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDramaHallOne;

  @NonNull
  public final android.widget.TextView tvPartitionName;

  @NonNull
  public final android.widget.TextView tvVideoDesc;

  @NonNull
  public final android.widget.TextView tvVideoTitle;

  /**
   * The order of the view arguments is fixed. The subclass must pass each view in its own slot,
   * because the types alone do not tell the three TextViews apart.
   */
  protected ItemDramaHallOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVideoCover, android.widget.LinearLayout layoutItemHallOne, androidx.recyclerview.widget.RecyclerView rvDramaHallOne, android.widget.TextView tvPartitionName, android.widget.TextView tvVideoDesc, android.widget.TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCover = ivVideoCover;
    this.layoutItemHallOne = layoutItemHallOne;
    this.rvDramaHallOne = rvDramaHallOne;
    this.tvPartitionName = tvPartitionName;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ItemDramaHallOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemDramaHallOneBinding>inflateInternal(inflater, R.layout.item_drama_hall_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaHallOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied.
    return ViewDataBinding.<ItemDramaHallOneBinding>inflateInternal(inflater, R.layout.item_drama_hall_one, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaHallOneBinding bind(@NonNull View view) {
    // Expects a view inflated from item_drama_hall_one, and the result is cast to this type.
    return (ItemDramaHallOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drama_hall_one);
  }
}
