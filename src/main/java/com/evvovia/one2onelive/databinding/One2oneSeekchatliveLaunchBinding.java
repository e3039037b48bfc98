/*
 * Declares the binding type for the one2one_seekchatlive_launch layout. It has six public view
 * fields, set once by the constructor, plus static inflate and bind entry points that go through
 * the library's default component.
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
 * Views of R.layout.one2one_seekchatlive_launch, by their ids.
 */
public abstract class One2oneSeekchatliveLaunchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivOne2OneSeekBg;

  @NonNull
  public final android.widget.RelativeLayout layoutOne2OneLiveSeek;

  @NonNull
  public final android.widget.ImageView seekChatBall;

  /**
   * The field name comes from the layout id seekeChat_out, with the underscore dropped and the
   * next letter capitalized.
   */
  @NonNull
  public final android.widget.TextView seekeChatOut;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The view arguments come in alphabetical order of field name. The subclass passes views cast
   * from its mapped slots 1 to 6 in this same order.
   */
  protected One2oneSeekchatliveLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivOne2OneSeekBg, android.widget.RelativeLayout layoutOne2OneLiveSeek, android.widget.ImageView seekChatBall, android.widget.TextView seekeChatOut, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOne2OneSeekBg = ivOne2OneSeekBg;
    this.layoutOne2OneLiveSeek = layoutOne2OneLiveSeek;
    this.seekChatBall = seekChatBall;
    this.seekeChatOut = seekeChatOut;
    this.tvTip = tvTip;
  }

  @NonNull
  public static One2oneSeekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the new tree to it. Either way, the binding's
    // root is the inflated layout.
    return ViewDataBinding.<One2oneSeekchatliveLaunchBinding>inflateInternal(inflater, R.layout.one2one_seekchatlive_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static One2oneSeekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent, so no layout params from a parent
    // are applied.
    return ViewDataBinding.<One2oneSeekchatliveLaunchBinding>inflateInternal(inflater, R.layout.one2one_seekchatlive_launch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static One2oneSeekchatliveLaunchBinding bind(@NonNull View view) {
    return (One2oneSeekchatliveLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_seekchatlive_launch);
  }
}
