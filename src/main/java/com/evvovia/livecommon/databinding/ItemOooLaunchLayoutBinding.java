/*
 * Declares the view handles and the single bindable invite bean for the launch item layout. Its
 * views include a video texture view, a banner, coin and image views, and accept and refuse text
 * views. Every inflate and bind factory routes to ViewDataBinding with this layout's resource id,
 * and the library supplies the matching concrete subclass. The constructor sets each view field
 * once from the views that subclass found. The bean is stored by setBean in the subclass and read
 * back through getBean.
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

/**
 * Abstract so that the layout-specific subclass supplies setBean and the dirty-flag handling,
 * while callers hold this type.
 */
public abstract class ItemOooLaunchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout Conversation;

  @NonNull
  public final android.widget.TextView ConversationMoney;

  @NonNull
  public final android.widget.TextView ConversationUnit;

  @NonNull
  public final android.widget.TextView OneVoiceLaunchLoading;

  @NonNull
  public final android.widget.TextView accept;

  @NonNull
  public final android.widget.TextView refuse;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final com.bigkoo.convenientbanner.ConvenientBanner convenientBanner;

  @NonNull
  public final android.widget.ImageView ivCoin;

  @NonNull
  public final android.widget.ImageView ivGif;

  @NonNull
  public final android.widget.ImageView ivVideoImg;

  @NonNull
  public final android.widget.LinearLayout llBalance;

  @NonNull
  public final android.widget.LinearLayout refuseLin;

  @NonNull
  public final com.pili.pldroid.player.widget.PLVideoTextureView videoView;

  @Bindable
  protected com.evvovia.busooolive.model.OOOInviteRet mBean;

  /**
   * Each view argument goes into the matching public final field with no null check. The subclass
   * passes them from its bindings array in a fixed order, so reordering these parameters means
   * reordering the casts there as well.
   */
  protected ItemOooLaunchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout Conversation, android.widget.TextView ConversationMoney, android.widget.TextView ConversationUnit, android.widget.TextView OneVoiceLaunchLoading, android.widget.TextView accept, android.widget.TextView refuse, android.widget.TextView tvBalance, android.widget.TextView tvNext, com.bigkoo.convenientbanner.ConvenientBanner convenientBanner, android.widget.ImageView ivCoin, android.widget.ImageView ivGif, android.widget.ImageView ivVideoImg, android.widget.LinearLayout llBalance, android.widget.LinearLayout refuseLin, com.pili.pldroid.player.widget.PLVideoTextureView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Conversation = Conversation;
    this.ConversationMoney = ConversationMoney;
    this.ConversationUnit = ConversationUnit;
    this.OneVoiceLaunchLoading = OneVoiceLaunchLoading;
    this.accept = accept;
    this.refuse = refuse;
    this.tvBalance = tvBalance;
    this.tvNext = tvNext;
    this.convenientBanner = convenientBanner;
    this.ivCoin = ivCoin;
    this.ivGif = ivGif;
    this.ivVideoImg = ivVideoImg;
    this.llBalance = llBalance;
    this.refuseLin = refuseLin;
    this.videoView = videoView;
  }

  /**
   * Implemented by the subclass, which also marks the bean dirty and asks for a rebind. A null
   * bean is accepted.
   */
  public abstract void setBean(@Nullable com.evvovia.busooolive.model.OOOInviteRet bean);

  @Nullable
  public com.evvovia.busooolive.model.OOOInviteRet getBean() {
    // Returns whatever setBean last stored, or null before the first call.
    return mBean;
  }

  @NonNull
  public static ItemOooLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOooLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // builds no layout params for it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOooLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout and wraps the root in
    // the binding class the library maps to this layout id.
    return ViewDataBinding.<ItemOooLaunchLayoutBinding>inflateInternal(inflater, R.layout.item_ooo_launch_layout, root, attachToRoot, component);
  }

  public static ItemOooLaunchLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The cast relies on the library mapping that
    // layout id to a subclass of this type.
    return (ItemOooLaunchLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ooo_launch_layout);
  }
}
