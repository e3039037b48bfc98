/*
 * Holds the two views of the push-chat waiting layout, found by id, for
 * One2OneVoiceSeekChatLaunchComponent. Instances come from the static inflate and bind methods.
 * These go through ViewDataBinding and the default binding component, which builds the concrete
 * One2oneVoiceseekchatliveLaunchBindingImpl.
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
 * Views of R.layout.one2one_voiceseekchatlive_launch, by their ids.
 */
public abstract class One2oneVoiceseekchatliveLaunchBinding extends ViewDataBinding {

  /**
   * The exit button; its click ends the push chat and closes the screens.
   */
  @NonNull
  public final android.widget.TextView seekeChatOut;

  /**
   * Shows the cached push text.
   */
  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Subclasses pass the views already found; _localFieldCount is how many observable fields the
   * binding watches.
   */
  protected One2oneVoiceseekchatliveLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView seekeChatOut, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekeChatOut = seekeChatOut;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static One2oneVoiceseekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<One2oneVoiceseekchatliveLaunchBinding>inflateInternal(inflater, R.layout.one2one_voiceseekchatlive_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root view itself.
   */
  @NonNull
  public static One2oneVoiceseekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<One2oneVoiceseekchatliveLaunchBinding>inflateInternal(inflater, R.layout.one2one_voiceseekchatlive_launch, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this same layout; the layout id tells bind which binding
   * class to build.
   */
  public static One2oneVoiceseekchatliveLaunchBinding bind(@NonNull View view) {
    return (One2oneVoiceseekchatliveLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_voiceseekchatlive_launch);
  }
}
