/*
 * Typed handle for the item_edit_anchor layout: a row container with a title text and a content
 * text, bound to one AnchorItem bean. The three views are public for callers, while the subclass's
 * setBean and rebind decide what text and colour they get from the bean. inflate and bind create
 * instances through the default binding component. getBean returns whatever was last stored, or
 * null before any setBean.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evvovia.anchorcenter.model.AnchorItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ItemEditAnchorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItemEdit;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemContent;

  @Bindable
  protected AnchorItem mBean;

  /**
   * Receives the three views already located in the layout; each is assigned once and never
   * replaced.
   */
  protected ItemEditAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItemEdit, TextView tvItemTitle, TextView tvItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemEdit = layoutItemEdit;
    this.tvItemTitle = tvItemTitle;
    this.tvItemContent = tvItemContent;
  }

  public abstract void setBean(@Nullable AnchorItem bean);

  @Nullable
  public AnchorItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEditAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEditAnchorBinding>inflateInternal(inflater, R.layout.item_edit_anchor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemEditAnchorBinding>inflateInternal(inflater, R.layout.item_edit_anchor, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEditAnchorBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_edit_anchor instead of inflating another.
    return (ItemEditAnchorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_edit_anchor);
  }
}
