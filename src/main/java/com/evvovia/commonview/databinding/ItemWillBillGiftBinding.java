/*
 * Holds the nine id-bearing views of item_will_bill_gift. They are an EditText gift count, five
 * ImageViews (icon, background, add, delete and reduce), two LinearLayouts and a TextView name.
 * There are no bindable variables, so callers read and write these views directly. All inflate
 * overloads end in the four-argument form with the layout id, and bind wraps an existing view.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public abstract class ItemWillBillGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etGiftNum;

  @NonNull
  public final android.widget.ImageView giftIcon;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivGiftAdd;

  @NonNull
  public final android.widget.ImageView ivGiftDelete;

  @NonNull
  public final android.widget.ImageView ivGiftReduce;

  @NonNull
  public final android.widget.LinearLayout layoutGiftAdd;

  @NonNull
  public final android.widget.LinearLayout layoutGiftInfo;

  @NonNull
  public final android.widget.TextView tvGiftName;

  /**
   * The parameter order fixes the slot each subclass must cast: etGiftNum first and tvGiftName
   * last. Several ImageViews sit next to each other, so swapping two of them would compile but
   * connect the wrong controls.
   */
  protected ItemWillBillGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etGiftNum, android.widget.ImageView giftIcon, android.widget.ImageView ivBg, android.widget.ImageView ivGiftAdd, android.widget.ImageView ivGiftDelete, android.widget.ImageView ivGiftReduce, android.widget.LinearLayout layoutGiftAdd, android.widget.LinearLayout layoutGiftInfo, android.widget.TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGiftNum = etGiftNum;
    this.giftIcon = giftIcon;
    this.ivBg = ivBg;
    this.ivGiftAdd = ivGiftAdd;
    this.ivGiftDelete = ivGiftDelete;
    this.ivGiftReduce = ivGiftReduce;
    this.layoutGiftAdd = layoutGiftAdd;
    this.layoutGiftInfo = layoutGiftInfo;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemWillBillGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWillBillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWillBillGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which XML is inflated.
    return ViewDataBinding.<ItemWillBillGiftBinding>inflateInternal(inflater, R.layout.item_will_bill_gift, root, attachToRoot, component);
  }

  /**
   * The cast holds only for a view from item_will_bill_gift.
   */
  public static ItemWillBillGiftBinding bind(@NonNull View view) {
    return (ItemWillBillGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_will_bill_gift);
  }
}
