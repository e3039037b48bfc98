/*
 * Gives typed access to the six id-bearing views of one2one_dialog: the hang-up confirm panel with
 * its confirm and cancel texts, and the call-end panel with its text and close button. The
 * protected constructor stores the views a subclass passes, in parameter order. The static inflate
 * and bind methods create the binding with the default component.
 */
package com.evvovia.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.one2onelive.R;

/**
 * Views of R.layout.one2one_dialog, by their ids.
 */
public abstract class One2oneDialogBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutCallEnd;

  @NonNull
  public final android.widget.LinearLayout layoutHangupConfirm;

  @NonNull
  public final android.widget.TextView tvCallEnd;

  @NonNull
  public final android.widget.TextView tvCallEndClose;

  @NonNull
  public final android.widget.TextView tvHangupCancel;

  @NonNull
  public final android.widget.TextView tvHangupConfirm;

  /**
   * Four of the six parameters are TextViews, so passing them in a different order would swap the
   * fields without any error.
   */
  protected One2oneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutCallEnd, android.widget.LinearLayout layoutHangupConfirm, android.widget.TextView tvCallEnd, android.widget.TextView tvCallEndClose, android.widget.TextView tvHangupCancel, android.widget.TextView tvHangupConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCallEnd = layoutCallEnd;
    this.layoutHangupConfirm = layoutHangupConfirm;
    this.tvCallEnd = tvCallEnd;
    this.tvCallEndClose = tvCallEndClose;
    this.tvHangupCancel = tvHangupCancel;
    this.tvHangupConfirm = tvHangupConfirm;
  }

  @NonNull
  public static One2oneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<One2oneDialogBinding>inflateInternal(inflater, R.layout.one2one_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static One2oneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<One2oneDialogBinding>inflateInternal(inflater, R.layout.one2one_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static One2oneDialogBinding bind(@NonNull View view) {
    // The view must have been inflated from one2one_dialog.
    return (One2oneDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_dialog);
  }
}
