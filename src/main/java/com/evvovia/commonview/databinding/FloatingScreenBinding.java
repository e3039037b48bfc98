/*
 * Exposes the views of R.layout.floating_screen as 69 final fields: 27 TextViews, 23 ImageViews
 * and 16 RelativeLayouts, then a MarqueeView, a GifImageView and an SVGAImageView. The protected
 * constructor takes them in that order, which must match the slot order FloatingScreenBindingImpl
 * passes from its bindings array. Adding or moving a view therefore means editing the field, the
 * parameter, the assignment and the Impl's id table together. The inflate overloads all end in the
 * four-argument one, which inflates through ViewDataBinding.inflateInternal, while bind wraps a
 * view already inflated.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public abstract class FloatingScreenBinding extends ViewDataBinding {
  /**
   * This is the first of the TextViews, which take slots 1 to 27 of FloatingScreenBindingImpl's
   * bindings array in declaration order; this one is slot 1.
   */
  @NonNull
  public final android.widget.TextView FansGiftAnchorName;

  /**
   * From bindings[2] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView FansGiftNumber;

  /**
   * From bindings[3] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView FansGiftUserName;

  /**
   * From bindings[4] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView FansName;

  /**
   * From bindings[5] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GiftAnchorName;

  /**
   * From bindings[6] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GiftAnchorNameTwo;

  /**
   * From bindings[7] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GiftNumber;

  /**
   * From bindings[8] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GiftNumberTwo;

  /**
   * From bindings[9] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GiftUserName;

  /**
   * From bindings[10] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GiftUserNameTwo;

  /**
   * From bindings[11] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GuardGiftAnchorName;

  /**
   * From bindings[12] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GuardGiftNumber;

  /**
   * From bindings[13] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GuardGiftUserName;

  /**
   * From bindings[14] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView GuardianEntryName;

  /**
   * From bindings[15] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView LiveBuyBuyGoods;

  /**
   * From bindings[16] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView LiveBuyUserName;

  /**
   * From bindings[17] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView MountsGiftMountsName;

  /**
   * From bindings[18] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView MountsGiftUserName;

  /**
   * From bindings[19] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView NobleGiftAnchorName;

  /**
   * From bindings[20] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView NobleGiftNumber;

  /**
   * From bindings[21] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView NobleGiftUserName;

  /**
   * A TextView despite the rl prefix, from bindings[22] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView rlBaseUserWelcomeUserName;

  /**
   * A TextView despite the rl prefix, from bindings[23] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView rlWelcomeUserName;

  /**
   * From bindings[24] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView tvNobleName;

  /**
   * From bindings[25] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView tvVipName;

  /**
   * From bindings[26] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView tvWinCoinOne;

  /**
   * The last TextView, from bindings[27] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.TextView tvWinCoinTwo;

  /**
   * This is the first of the ImageViews, which take slots 28 to 50 in declaration order; this one
   * is slot 28.
   */
  @NonNull
  public final android.widget.ImageView FansGiftGiftImage;

  /**
   * From bindings[29] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView FansGiftUserImage;

  /**
   * From bindings[30] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView GiftGiftImage;

  /**
   * From bindings[31] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView GiftGiftImageTwo;

  /**
   * From bindings[32] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView GiftUserImage;

  /**
   * From bindings[33] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView GiftUserImageTwo;

  /**
   * From bindings[34] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView GuardGiftGiftImage;

  /**
   * From bindings[35] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView GuardGiftUserImage;

  /**
   * From bindings[36] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView GuardianEntryUserImage;

  /**
   * From bindings[37] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView LiveBuyUserImage;

  /**
   * From bindings[38] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView MountsGiftGarde;

  /**
   * From bindings[39] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView MountsGiftUserImage;

  /**
   * From bindings[40] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView NobleGiftGiftImage;

  /**
   * From bindings[41] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView NobleGiftUserImage;

  /**
   * From bindings[42] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivNobleAvatarFrameFans;

  /**
   * From bindings[43] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivNobleAvatarFrameGuard;

  /**
   * From bindings[44] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivNobleAvatarFrameNoble;

  /**
   * From bindings[45] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivNobleAvatarFrameOne;

  /**
   * From bindings[46] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivNobleAvatarFrameTwo;

  /**
   * From bindings[47] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivNobleMedal;

  /**
   * From bindings[48] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivVipWealthGradeImg;

  /**
   * An ImageView despite the rl prefix, from bindings[49] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView rlBaseUserWelcomeNobleGrade;

  /**
   * An ImageView despite the rl prefix and the last one, from bindings[50] in
   * FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView rlWelcomeUserImage;

  /**
   * This is the first of the RelativeLayouts, which take slots 51 to 66 in declaration order; this
   * one is slot 51.
   */
  @NonNull
  public final android.widget.RelativeLayout ReFans;

  /**
   * From bindings[52] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReFansGift;

  /**
   * From bindings[53] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReGuardGift;

  /**
   * From bindings[54] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReGuardianEntry;

  /**
   * From bindings[55] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReGuardianEntry1;

  /**
   * From bindings[56] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReLiveBuy;

  /**
   * From bindings[57] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReMountsGift;

  /**
   * From bindings[58] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReNobleGift;

  /**
   * From bindings[59] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout ReVip1;

  /**
   * From bindings[60] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutGiftOne;

  /**
   * From bindings[61] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutGiftTwo;

  /**
   * From bindings[62] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutWinCoinOne;

  /**
   * From bindings[63] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutWinCoinTwo;

  /**
   * From bindings[64] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout noticeRe;

  /**
   * From bindings[65] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBaseUserWelcome;

  /**
   * The last RelativeLayout, from bindings[66] in FloatingScreenBindingImpl.
   */
  @NonNull
  public final android.widget.RelativeLayout rlWelcome;

  /**
   * Slot 67, the only MarqueeView.
   */
  @NonNull
  public final com.evvovia.util.view.MarqueeView noticeContent;

  /**
   * Slot 68, the only GifImageView.
   */
  @NonNull
  public final pl.droidsonroids.gif.GifImageView viewLiveRoomEnterGif;

  /**
   * Slot 69 is the last slot; with the root at 0, the array has 70 entries.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView viewLiveRoomEnterSvga;

  /**
   * Stores each argument in the field of the same name. Same-typed parameters are positional, so
   * swapping two of them here or in the Impl compiles but binds the wrong view.
   */
  protected FloatingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView FansGiftAnchorName, android.widget.TextView FansGiftNumber, android.widget.TextView FansGiftUserName, android.widget.TextView FansName, android.widget.TextView GiftAnchorName, android.widget.TextView GiftAnchorNameTwo, android.widget.TextView GiftNumber, android.widget.TextView GiftNumberTwo, android.widget.TextView GiftUserName, android.widget.TextView GiftUserNameTwo, android.widget.TextView GuardGiftAnchorName, android.widget.TextView GuardGiftNumber, android.widget.TextView GuardGiftUserName, android.widget.TextView GuardianEntryName, android.widget.TextView LiveBuyBuyGoods, android.widget.TextView LiveBuyUserName, android.widget.TextView MountsGiftMountsName, android.widget.TextView MountsGiftUserName, android.widget.TextView NobleGiftAnchorName, android.widget.TextView NobleGiftNumber, android.widget.TextView NobleGiftUserName, android.widget.TextView rlBaseUserWelcomeUserName, android.widget.TextView rlWelcomeUserName, android.widget.TextView tvNobleName, android.widget.TextView tvVipName, android.widget.TextView tvWinCoinOne, android.widget.TextView tvWinCoinTwo, android.widget.ImageView FansGiftGiftImage, android.widget.ImageView FansGiftUserImage, android.widget.ImageView GiftGiftImage, android.widget.ImageView GiftGiftImageTwo, android.widget.ImageView GiftUserImage, android.widget.ImageView GiftUserImageTwo, android.widget.ImageView GuardGiftGiftImage, android.widget.ImageView GuardGiftUserImage, android.widget.ImageView GuardianEntryUserImage, android.widget.ImageView LiveBuyUserImage, android.widget.ImageView MountsGiftGarde, android.widget.ImageView MountsGiftUserImage, android.widget.ImageView NobleGiftGiftImage, android.widget.ImageView NobleGiftUserImage, android.widget.ImageView ivNobleAvatarFrameFans, android.widget.ImageView ivNobleAvatarFrameGuard, android.widget.ImageView ivNobleAvatarFrameNoble, android.widget.ImageView ivNobleAvatarFrameOne, android.widget.ImageView ivNobleAvatarFrameTwo, android.widget.ImageView ivNobleMedal, android.widget.ImageView ivVipWealthGradeImg, android.widget.ImageView rlBaseUserWelcomeNobleGrade, android.widget.ImageView rlWelcomeUserImage, android.widget.RelativeLayout ReFans, android.widget.RelativeLayout ReFansGift, android.widget.RelativeLayout ReGuardGift, android.widget.RelativeLayout ReGuardianEntry, android.widget.RelativeLayout ReGuardianEntry1, android.widget.RelativeLayout ReLiveBuy, android.widget.RelativeLayout ReMountsGift, android.widget.RelativeLayout ReNobleGift, android.widget.RelativeLayout ReVip1, android.widget.RelativeLayout layoutGiftOne, android.widget.RelativeLayout layoutGiftTwo, android.widget.RelativeLayout layoutWinCoinOne, android.widget.RelativeLayout layoutWinCoinTwo, android.widget.RelativeLayout noticeRe, android.widget.RelativeLayout rlBaseUserWelcome, android.widget.RelativeLayout rlWelcome, com.evvovia.util.view.MarqueeView noticeContent, pl.droidsonroids.gif.GifImageView viewLiveRoomEnterGif, com.opensource.svgaplayer.SVGAImageView viewLiveRoomEnterSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FansGiftAnchorName = FansGiftAnchorName;
    this.FansGiftNumber = FansGiftNumber;
    this.FansGiftUserName = FansGiftUserName;
    this.FansName = FansName;
    this.GiftAnchorName = GiftAnchorName;
    this.GiftAnchorNameTwo = GiftAnchorNameTwo;
    this.GiftNumber = GiftNumber;
    this.GiftNumberTwo = GiftNumberTwo;
    this.GiftUserName = GiftUserName;
    this.GiftUserNameTwo = GiftUserNameTwo;
    this.GuardGiftAnchorName = GuardGiftAnchorName;
    this.GuardGiftNumber = GuardGiftNumber;
    this.GuardGiftUserName = GuardGiftUserName;
    this.GuardianEntryName = GuardianEntryName;
    this.LiveBuyBuyGoods = LiveBuyBuyGoods;
    this.LiveBuyUserName = LiveBuyUserName;
    this.MountsGiftMountsName = MountsGiftMountsName;
    this.MountsGiftUserName = MountsGiftUserName;
    this.NobleGiftAnchorName = NobleGiftAnchorName;
    this.NobleGiftNumber = NobleGiftNumber;
    this.NobleGiftUserName = NobleGiftUserName;
    this.rlBaseUserWelcomeUserName = rlBaseUserWelcomeUserName;
    this.rlWelcomeUserName = rlWelcomeUserName;
    this.tvNobleName = tvNobleName;
    this.tvVipName = tvVipName;
    this.tvWinCoinOne = tvWinCoinOne;
    this.tvWinCoinTwo = tvWinCoinTwo;
    this.FansGiftGiftImage = FansGiftGiftImage;
    this.FansGiftUserImage = FansGiftUserImage;
    this.GiftGiftImage = GiftGiftImage;
    this.GiftGiftImageTwo = GiftGiftImageTwo;
    this.GiftUserImage = GiftUserImage;
    this.GiftUserImageTwo = GiftUserImageTwo;
    this.GuardGiftGiftImage = GuardGiftGiftImage;
    this.GuardGiftUserImage = GuardGiftUserImage;
    this.GuardianEntryUserImage = GuardianEntryUserImage;
    this.LiveBuyUserImage = LiveBuyUserImage;
    this.MountsGiftGarde = MountsGiftGarde;
    this.MountsGiftUserImage = MountsGiftUserImage;
    this.NobleGiftGiftImage = NobleGiftGiftImage;
    this.NobleGiftUserImage = NobleGiftUserImage;
    this.ivNobleAvatarFrameFans = ivNobleAvatarFrameFans;
    this.ivNobleAvatarFrameGuard = ivNobleAvatarFrameGuard;
    this.ivNobleAvatarFrameNoble = ivNobleAvatarFrameNoble;
    this.ivNobleAvatarFrameOne = ivNobleAvatarFrameOne;
    this.ivNobleAvatarFrameTwo = ivNobleAvatarFrameTwo;
    this.ivNobleMedal = ivNobleMedal;
    this.ivVipWealthGradeImg = ivVipWealthGradeImg;
    this.rlBaseUserWelcomeNobleGrade = rlBaseUserWelcomeNobleGrade;
    this.rlWelcomeUserImage = rlWelcomeUserImage;
    this.ReFans = ReFans;
    this.ReFansGift = ReFansGift;
    this.ReGuardGift = ReGuardGift;
    this.ReGuardianEntry = ReGuardianEntry;
    this.ReGuardianEntry1 = ReGuardianEntry1;
    this.ReLiveBuy = ReLiveBuy;
    this.ReMountsGift = ReMountsGift;
    this.ReNobleGift = ReNobleGift;
    this.ReVip1 = ReVip1;
    this.layoutGiftOne = layoutGiftOne;
    this.layoutGiftTwo = layoutGiftTwo;
    this.layoutWinCoinOne = layoutWinCoinOne;
    this.layoutWinCoinTwo = layoutWinCoinTwo;
    this.noticeRe = noticeRe;
    this.rlBaseUserWelcome = rlBaseUserWelcome;
    this.rlWelcome = rlWelcome;
    this.noticeContent = noticeContent;
    this.viewLiveRoomEnterGif = viewLiveRoomEnterGif;
    this.viewLiveRoomEnterSvga = viewLiveRoomEnterSvga;
  }

  @NonNull
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false returns the view unattached and without layout params from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is where every inflate path ends.
    return ViewDataBinding.<FloatingScreenBinding>inflateInternal(inflater, R.layout.floating_screen, root, attachToRoot, component);
  }

  public static FloatingScreenBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from floating_screen.
    return (FloatingScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.floating_screen);
  }
}
