/*
 * Exposes the one TextView of the one_voice_information layout, and builds the binding either by
 * inflating that layout or by attaching to a view already inflated from it. Both inflate overloads
 * and bind go through the data binding library with its default component, which picks the
 * concrete subclass and fills tvAnchorName from the view tree.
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
 * Views of R.layout.one_voice_information, by their ids.
 */
public abstract class OneVoiceInformationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvAnchorName;

  protected OneVoiceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAnchorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnchorName = tvAnchorName;
  }

  @NonNull
  public static OneVoiceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OneVoiceInformationBinding>inflateInternal(inflater, R.layout.one_voice_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneVoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout's root layout attributes, so the caller must
    // add the view with its own layout parameters.
    return ViewDataBinding.<OneVoiceInformationBinding>inflateInternal(inflater, R.layout.one_voice_information, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static OneVoiceInformationBinding bind(@NonNull View view) {
    return (OneVoiceInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_voice_information);
  }
}
