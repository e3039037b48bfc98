/*
 * Declares the binding type for the one2one_svip_bottom layout. A TextView and ten ImageViews are
 * final public fields, filled once by the protected constructor. Static inflate and bind methods
 * use the default binding component.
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
 * Views of R.layout.one2one_svip_bottom, by their ids.
 */
public abstract class One2oneSvipBottomBinding extends ViewDataBinding {

  /**
   * Named from the layout id btn_chat. It is typed as a TextView, so callers work with it through
   * the TextView API.
   */
  @NonNull
  public final android.widget.TextView btnChat;

  @NonNull
  public final android.widget.ImageView ivBeauty;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivClearLeft;

  @NonNull
  public final android.widget.ImageView ivGame;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivHangUp;

  @NonNull
  public final android.widget.ImageView ivMike;

  @NonNull
  public final android.widget.ImageView ivReward;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.ImageView ivWish;

  /**
   * Views arrive in alphabetical order of field name, the same order in which the subclass reads
   * its slots 1 to 11. Swapping two arguments of the same type would compile and silently mix up
   * the views.
   */
  protected One2oneSvipBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnChat, android.widget.ImageView ivBeauty, android.widget.ImageView ivClear, android.widget.ImageView ivClearLeft, android.widget.ImageView ivGame, android.widget.ImageView ivGift, android.widget.ImageView ivHangUp, android.widget.ImageView ivMike, android.widget.ImageView ivReward, android.widget.ImageView ivVip, android.widget.ImageView ivWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.ivBeauty = ivBeauty;
    this.ivClear = ivClear;
    this.ivClearLeft = ivClearLeft;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivHangUp = ivHangUp;
    this.ivMike = ivMike;
    this.ivReward = ivReward;
    this.ivVip = ivVip;
    this.ivWish = ivWish;
  }

  @NonNull
  public static One2oneSvipBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the library's inflateInternal, which inflates the layout and creates the
    // implementation binding mapped to it.
    return ViewDataBinding.<One2oneSvipBottomBinding>inflateInternal(inflater, R.layout.one2one_svip_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static One2oneSvipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<One2oneSvipBottomBinding>inflateInternal(inflater, R.layout.one2one_svip_bottom, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static One2oneSvipBottomBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from one2one_svip_bottom. The result is not marked
    // NonNull.
    return (One2oneSvipBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_svip_bottom);
  }
}
