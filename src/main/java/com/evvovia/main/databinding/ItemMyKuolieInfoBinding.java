/*
 * Holds typed references to the fifteen views of item_my_kuolie_info: six ImageViews, two
 * LinearLayouts and seven TextViews. No data variables are declared, so the caller sets texts,
 * images and listeners directly through these fields. Instances come from the static inflate
 * overloads, or from bind on a view that already holds this layout.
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
 * Views of R.layout.item_my_kuolie_info, by their ids.
 */
public abstract class ItemMyKuolieInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.ImageView ivOffline;

  @NonNull
  public final android.widget.ImageView ivPreview;

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.ImageView ivWithdraw;

  @NonNull
  public final android.widget.LinearLayout layoutInfo;

  @NonNull
  public final android.widget.LinearLayout layoutSecondType;

  @NonNull
  public final android.widget.TextView onlineStatus;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final android.widget.TextView tvSecondType;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.widget.TextView tvViewNum;

  /**
   * Takes the views in alphabetical parameter order, which differs from the layout's slot order.
   * The subclass maps each slot to its parameter; for example, slot 13 goes to ivDelete.
   */
  protected ItemMyKuolieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.ImageView ivEdit, android.widget.ImageView ivOffline, android.widget.ImageView ivPreview, android.widget.ImageView ivThumb, android.widget.ImageView ivWithdraw, android.widget.LinearLayout layoutInfo, android.widget.LinearLayout layoutSecondType, android.widget.TextView onlineStatus, android.widget.TextView tvName, android.widget.TextView tvPublish, android.widget.TextView tvRefresh, android.widget.TextView tvSecondType, android.widget.TextView tvUpdateTime, android.widget.TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivOffline = ivOffline;
    this.ivPreview = ivPreview;
    this.ivThumb = ivThumb;
    this.ivWithdraw = ivWithdraw;
    this.layoutInfo = layoutInfo;
    this.layoutSecondType = layoutSecondType;
    this.onlineStatus = onlineStatus;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvRefresh = tvRefresh;
    this.tvSecondType = tvSecondType;
    this.tvUpdateTime = tvUpdateTime;
    this.tvViewNum = tvViewNum;
  }

  @NonNull
  public static ItemMyKuolieInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already a child of root; with false,
    // the caller still has to add it.
    return ViewDataBinding.<ItemMyKuolieInfoBinding>inflateInternal(inflater, R.layout.item_my_kuolie_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyKuolieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemMyKuolieInfoBinding>inflateInternal(inflater, R.layout.item_my_kuolie_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyKuolieInfoBinding bind(@NonNull View view) {
    // Returns the existing binding if the view already carries one, so repeated calls on a reused
    // item view do no new walk over its views.
    return (ItemMyKuolieInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_kuolie_info);
  }
}
