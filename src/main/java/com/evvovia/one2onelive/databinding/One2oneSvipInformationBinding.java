/*
 * Declares the binding type for the one2one_svip_information layout. Eighteen public view fields
 * are set once by the protected constructor, and static inflate and bind methods build on the
 * default binding component. The subclass finds the views and passes them in; callers then read
 * the fields directly.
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
 * Views of R.layout.one2one_svip_information, by their ids.
 */
public abstract class One2oneSvipInformationBinding extends ViewDataBinding {

  /**
   * The field is capitalized because the layout id is VoiceLiveMarquee. It is a ViewFlipper, so it
   * shows its child views one at a time rather than holding text.
   */
  @NonNull
  public final android.widget.ViewFlipper VoiceLiveMarquee;

  @NonNull
  public final android.widget.ImageView ivAnchorFollow;

  @NonNull
  public final android.widget.ImageView ivCoin;

  @NonNull
  public final android.widget.ImageView ivMinBt;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivUserAvatar;

  /**
   * Holds a TextView, so it takes text, not an image.
   */
  @NonNull
  public final android.widget.TextView ivUserName;

  /**
   * layoutUserInfo and liveUserGoldLin are the two LinearLayout groups exposed as fields.
   */
  @NonNull
  public final android.widget.LinearLayout layoutUserInfo;

  @NonNull
  public final android.widget.TextView liveTime;

  @NonNull
  public final android.widget.TextView liveUserGold;

  @NonNull
  public final android.widget.LinearLayout liveUserGoldLin;

  @NonNull
  public final android.widget.TextView tvAnchorName;

  @NonNull
  public final android.widget.TextView tvAnchorShowCity;

  @NonNull
  public final android.widget.TextView tvAnchorVoiceHot;

  @NonNull
  public final android.widget.TextView tvOne2OneGuard;

  @NonNull
  public final android.widget.TextView tvOne2OnePhone;

  @NonNull
  public final android.widget.TextView tvRecharge;

  @NonNull
  public final android.widget.TextView vipFree;

  /**
   * The eighteen views come in alphabetical order of field name, with the capitalized
   * VoiceLiveMarquee first. The subclass passes slots 1 to 18 in this order. Since most are
   * TextViews or ImageViews, a swapped pair of the same type compiles but binds the wrong views.
   */
  protected One2oneSvipInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ViewFlipper VoiceLiveMarquee, android.widget.ImageView ivAnchorFollow, android.widget.ImageView ivCoin, android.widget.ImageView ivMinBt, android.widget.ImageView ivMore, android.widget.ImageView ivUserAvatar, android.widget.TextView ivUserName, android.widget.LinearLayout layoutUserInfo, android.widget.TextView liveTime, android.widget.TextView liveUserGold, android.widget.LinearLayout liveUserGoldLin, android.widget.TextView tvAnchorName, android.widget.TextView tvAnchorShowCity, android.widget.TextView tvAnchorVoiceHot, android.widget.TextView tvOne2OneGuard, android.widget.TextView tvOne2OnePhone, android.widget.TextView tvRecharge, android.widget.TextView vipFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceLiveMarquee = VoiceLiveMarquee;
    this.ivAnchorFollow = ivAnchorFollow;
    this.ivCoin = ivCoin;
    this.ivMinBt = ivMinBt;
    this.ivMore = ivMore;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserName = ivUserName;
    this.layoutUserInfo = layoutUserInfo;
    this.liveTime = liveTime;
    this.liveUserGold = liveUserGold;
    this.liveUserGoldLin = liveUserGoldLin;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorShowCity = tvAnchorShowCity;
    this.tvAnchorVoiceHot = tvAnchorVoiceHot;
    this.tvOne2OneGuard = tvOne2OneGuard;
    this.tvOne2OnePhone = tvOne2OnePhone;
    this.tvRecharge = tvRecharge;
    this.vipFree = vipFree;
  }

  @NonNull
  public static One2oneSvipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params; the new tree
    // is not added to it.
    return ViewDataBinding.<One2oneSvipInformationBinding>inflateInternal(inflater, R.layout.one2one_svip_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static One2oneSvipInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return ViewDataBinding.<One2oneSvipInformationBinding>inflateInternal(inflater, R.layout.one2one_svip_information, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static One2oneSvipInformationBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout. The result is
    // not marked NonNull.
    return (One2oneSvipInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_svip_information);
  }
}
