/*
 * Typed handle for the item_call_record layout that exposes its container layoutCallRecord and the
 * tvNum text view to callers and holds one CallRecordDto as bean. The inflate overloads and bind
 * build instances through the default binding component. setBean is left to the subclass, which
 * decides which views the bean fills.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evvovia.libuser.model.CallRecordDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ItemCallRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located; public and final, so callers
   * can read it but not replace it.
   */
  @NonNull
  public final LinearLayout layoutCallRecord;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected CallRecordDto mBean;

  /**
   * The two views arrive already located in the layout and are stored as they are.
   */
  protected ItemCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCallRecord, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCallRecord = layoutCallRecord;
    this.tvNum = tvNum;
  }

  public abstract void setBean(@Nullable CallRecordDto bean);

  @Nullable
  public CallRecordDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from item_call_record rather than inflating a new one.
   */
  public static ItemCallRecordBinding bind(@NonNull View view) {
    return (ItemCallRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_call_record);
  }
}
