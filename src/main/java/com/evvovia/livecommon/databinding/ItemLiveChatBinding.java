/*
 * Exposes the views of the item_live_chat layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload funnels into the four-argument form, which hands the layout id to
 * ViewDataBinding.inflateInternal, and bind does the same for an existing view. The concrete
 * subclass finds each view, passes them to the protected constructor and owns the dirty-flag
 * state, so this class holds only the view references.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.R;

public abstract class ItemLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChatAvatar;

  @NonNull
  public final android.widget.ImageView ivChatFans;

  @NonNull
  public final android.widget.ImageView ivGiftCoin;

  @NonNull
  public final android.widget.ImageView ivGuard;

  @NonNull
  public final android.widget.ImageView ivNobleAvatarFrame;

  @NonNull
  public final android.widget.ImageView ivNobleGrade;

  @NonNull
  public final android.widget.ImageView ivRandom;

  @NonNull
  public final android.widget.ImageView ivTiger0;

  @NonNull
  public final android.widget.ImageView ivTiger1;

  @NonNull
  public final android.widget.ImageView ivTiger2;

  @NonNull
  public final android.widget.ImageView ivWealthGrade;

  @NonNull
  public final android.widget.LinearLayout layoutAskReward;

  @NonNull
  public final android.widget.LinearLayout layoutChatContent;

  @NonNull
  public final android.widget.LinearLayout layoutChatImage;

  @NonNull
  public final android.widget.LinearLayout layoutRandom;

  @NonNull
  public final android.widget.LinearLayout layoutTiger;

  @NonNull
  public final android.widget.TextView tvAskReward;

  @NonNull
  public final android.widget.TextView tvChatContent;

  @NonNull
  public final android.widget.TextView tvGuard;

  @NonNull
  public final android.widget.TextView tvNobleGrade;

  @NonNull
  public final android.widget.TextView tvTranslate;

  /**
   * Takes the views by position: the subclass casts bindings[1] through bindings[21] into these
   * twenty-one parameters in this same order, so adding or moving a view means changing both lists
   * together. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivChatAvatar, android.widget.ImageView ivChatFans, android.widget.ImageView ivGiftCoin, android.widget.ImageView ivGuard, android.widget.ImageView ivNobleAvatarFrame, android.widget.ImageView ivNobleGrade, android.widget.ImageView ivRandom, android.widget.ImageView ivTiger0, android.widget.ImageView ivTiger1, android.widget.ImageView ivTiger2, android.widget.ImageView ivWealthGrade, android.widget.LinearLayout layoutAskReward, android.widget.LinearLayout layoutChatContent, android.widget.LinearLayout layoutChatImage, android.widget.LinearLayout layoutRandom, android.widget.LinearLayout layoutTiger, android.widget.TextView tvAskReward, android.widget.TextView tvChatContent, android.widget.TextView tvGuard, android.widget.TextView tvNobleGrade, android.widget.TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatAvatar = ivChatAvatar;
    this.ivChatFans = ivChatFans;
    this.ivGiftCoin = ivGiftCoin;
    this.ivGuard = ivGuard;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivRandom = ivRandom;
    this.ivTiger0 = ivTiger0;
    this.ivTiger1 = ivTiger1;
    this.ivTiger2 = ivTiger2;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAskReward = layoutAskReward;
    this.layoutChatContent = layoutChatContent;
    this.layoutChatImage = layoutChatImage;
    this.layoutRandom = layoutRandom;
    this.layoutTiger = layoutTiger;
    this.tvAskReward = tvAskReward;
    this.tvChatContent = tvChatContent;
    this.tvGuard = tvGuard;
    this.tvNobleGrade = tvNobleGrade;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated row is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attachment the row has no parent, so layout parameters declared on
    // its root element are not applied until a parent adds it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates item_live_chat through the binding
    // machinery, so the returned object is the concrete binding, and a null component is accepted.
    return ViewDataBinding.<ItemLiveChatBinding>inflateInternal(inflater, R.layout.item_live_chat, root, attachToRoot, component);
  }

  public static ItemLiveChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_live_chat; the layout id decides which binding class
    // is built, and the cast relies on that.
    return (ItemLiveChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_chat);
  }
}
