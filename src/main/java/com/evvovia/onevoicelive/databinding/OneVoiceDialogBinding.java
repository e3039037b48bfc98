/*
 * Holds the two panels of the call dialog layout and the four text views inside them, found by id,
 * for OneVoiceDialogComponent. Instances come from the static inflate and bind methods. These go
 * through ViewDataBinding and the default binding component, which builds
 * OneVoiceDialogBindingImpl. No variables are declared, so the component changes visibility and
 * text on these views directly.
 */
package com.evvovia.onevoicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.onevoicelive.R;

/**
 * Views of R.layout.one_voice_dialog, by their ids.
 */
public abstract class OneVoiceDialogBinding extends ViewDataBinding {

  /**
   * The end-of-call panel; while it is visible the component will not open the hang-up question.
   */
  @NonNull
  public final android.widget.LinearLayout layoutCallEnd;

  /**
   * The hang-up question panel, shown and hidden by the component.
   */
  @NonNull
  public final android.widget.LinearLayout layoutHangupConfirm;

  /**
   * Receives the formatted call length, coin count and coin name.
   */
  @NonNull
  public final android.widget.TextView tvCallEnd;

  @NonNull
  public final android.widget.TextView tvCallEndClose;

  /**
   * Only hides the question panel.
   */
  @NonNull
  public final android.widget.TextView tvHangupCancel;

  /**
   * Its click sends the hang-up request.
   */
  @NonNull
  public final android.widget.TextView tvHangupConfirm;

  /**
   * The views arrive in alphabetical order of the field names and are stored once in final fields.
   */
  protected OneVoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutCallEnd, android.widget.LinearLayout layoutHangupConfirm, android.widget.TextView tvCallEnd, android.widget.TextView tvCallEndClose, android.widget.TextView tvHangupCancel, android.widget.TextView tvHangupConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCallEnd = layoutCallEnd;
    this.layoutHangupConfirm = layoutHangupConfirm;
    this.tvCallEnd = tvCallEnd;
    this.tvCallEndClose = tvCallEndClose;
    this.tvHangupCancel = tvHangupCancel;
    this.tvHangupConfirm = tvHangupConfirm;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static OneVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OneVoiceDialogBinding>inflateInternal(inflater, R.layout.one_voice_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OneVoiceDialogBinding>inflateInternal(inflater, R.layout.one_voice_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from one_voice_dialog, since the layout id chooses the binding class.
   */
  public static OneVoiceDialogBinding bind(@NonNull View view) {
    return (OneVoiceDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_voice_dialog);
  }
}
