/*
 * Maps floating_screen's id-bearing views into a 70-slot array. Slot 0 is the RelativeLayout root,
 * and slots 1 to 69 follow sViewsWithIds and are passed by position to FloatingScreenBinding's
 * constructor. No variables or observable fields are declared, so the binding cycle runs but
 * writes to no view: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags. mDirtyFlags is read and written only under this object's
 * lock.
 */
package com.evvovia.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public class FloatingScreenBindingImpl extends FloatingScreenBinding {

  /**
   * Null, so no included layouts are mapped for this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots. Each slot here must agree with the index cast in the
    // private constructor and with the parameter order of FloatingScreenBinding's constructor.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 27 hold the TextViews, in FloatingScreenBinding's field order.
    sViewsWithIds.put(R.id.FansGiftAnchorName, 1);
    sViewsWithIds.put(R.id.FansGiftNumber, 2);
    sViewsWithIds.put(R.id.FansGiftUserName, 3);
    sViewsWithIds.put(R.id.FansName, 4);
    sViewsWithIds.put(R.id.GiftAnchorName, 5);
    sViewsWithIds.put(R.id.GiftAnchorNameTwo, 6);
    sViewsWithIds.put(R.id.GiftNumber, 7);
    sViewsWithIds.put(R.id.GiftNumberTwo, 8);
    sViewsWithIds.put(R.id.GiftUserName, 9);
    sViewsWithIds.put(R.id.GiftUserNameTwo, 10);
    sViewsWithIds.put(R.id.GuardGiftAnchorName, 11);
    sViewsWithIds.put(R.id.GuardGiftNumber, 12);
    sViewsWithIds.put(R.id.GuardGiftUserName, 13);
    sViewsWithIds.put(R.id.GuardianEntryName, 14);
    sViewsWithIds.put(R.id.LiveBuyBuyGoods, 15);
    sViewsWithIds.put(R.id.LiveBuyUserName, 16);
    sViewsWithIds.put(R.id.MountsGiftMountsName, 17);
    sViewsWithIds.put(R.id.MountsGiftUserName, 18);
    sViewsWithIds.put(R.id.NobleGiftAnchorName, 19);
    sViewsWithIds.put(R.id.NobleGiftNumber, 20);
    sViewsWithIds.put(R.id.NobleGiftUserName, 21);
    sViewsWithIds.put(R.id.rlBaseUserWelcomeUserName, 22);
    sViewsWithIds.put(R.id.rlWelcomeUserName, 23);
    sViewsWithIds.put(R.id.tvNobleName, 24);
    sViewsWithIds.put(R.id.tvVipName, 25);
    sViewsWithIds.put(R.id.tvWinCoinOne, 26);
    sViewsWithIds.put(R.id.tvWinCoinTwo, 27);
    // Slots 28 to 50 hold the ImageViews.
    sViewsWithIds.put(R.id.FansGiftGiftImage, 28);
    sViewsWithIds.put(R.id.FansGiftUserImage, 29);
    sViewsWithIds.put(R.id.GiftGiftImage, 30);
    sViewsWithIds.put(R.id.GiftGiftImageTwo, 31);
    sViewsWithIds.put(R.id.GiftUserImage, 32);
    sViewsWithIds.put(R.id.GiftUserImageTwo, 33);
    sViewsWithIds.put(R.id.GuardGiftGiftImage, 34);
    sViewsWithIds.put(R.id.GuardGiftUserImage, 35);
    sViewsWithIds.put(R.id.GuardianEntryUserImage, 36);
    sViewsWithIds.put(R.id.LiveBuyUserImage, 37);
    sViewsWithIds.put(R.id.MountsGiftGarde, 38);
    sViewsWithIds.put(R.id.MountsGiftUserImage, 39);
    sViewsWithIds.put(R.id.NobleGiftGiftImage, 40);
    sViewsWithIds.put(R.id.NobleGiftUserImage, 41);
    sViewsWithIds.put(R.id.ivNobleAvatarFrameFans, 42);
    sViewsWithIds.put(R.id.ivNobleAvatarFrameGuard, 43);
    sViewsWithIds.put(R.id.ivNobleAvatarFrameNoble, 44);
    sViewsWithIds.put(R.id.ivNobleAvatarFrameOne, 45);
    sViewsWithIds.put(R.id.ivNobleAvatarFrameTwo, 46);
    sViewsWithIds.put(R.id.ivNobleMedal, 47);
    sViewsWithIds.put(R.id.ivVipWealthGradeImg, 48);
    sViewsWithIds.put(R.id.rlBaseUserWelcomeNobleGrade, 49);
    sViewsWithIds.put(R.id.rlWelcomeUserImage, 50);
    // Slots 51 to 66 hold the RelativeLayouts.
    sViewsWithIds.put(R.id.ReFans, 51);
    sViewsWithIds.put(R.id.ReFansGift, 52);
    sViewsWithIds.put(R.id.ReGuardGift, 53);
    sViewsWithIds.put(R.id.ReGuardianEntry, 54);
    sViewsWithIds.put(R.id.ReGuardianEntry1, 55);
    sViewsWithIds.put(R.id.ReLiveBuy, 56);
    sViewsWithIds.put(R.id.ReMountsGift, 57);
    sViewsWithIds.put(R.id.ReNobleGift, 58);
    sViewsWithIds.put(R.id.ReVip1, 59);
    sViewsWithIds.put(R.id.layoutGiftOne, 60);
    sViewsWithIds.put(R.id.layoutGiftTwo, 61);
    sViewsWithIds.put(R.id.layoutWinCoinOne, 62);
    sViewsWithIds.put(R.id.layoutWinCoinTwo, 63);
    sViewsWithIds.put(R.id.noticeRe, 64);
    sViewsWithIds.put(R.id.rlBaseUserWelcome, 65);
    sViewsWithIds.put(R.id.rlWelcome, 66);
    // Slots 67 to 69 hold the three views of their own types. 69 is the highest slot, so the array
    // needs 70 entries.
    sViewsWithIds.put(R.id.noticeContent, 67);
    sViewsWithIds.put(R.id.viewLiveRoomEnterGif, 68);
    sViewsWithIds.put(R.id.viewLiveRoomEnterSvga, 69);
  }

  /**
   * The root view, slot 0, has no public field in FloatingScreenBinding.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // dirty flags: one bit a variable, the highest for invalidateAll
  private long mDirtyFlags = -1L;

  public FloatingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 70 is one more than the highest slot: the root at 0 plus ids 1 to 69. It must grow with any
    // new slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
  }

  private FloatingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed. Each cast must match the view class in the layout,
    // or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.RelativeLayout) bindings[51]
        , (android.widget.RelativeLayout) bindings[52]
        , (android.widget.RelativeLayout) bindings[53]
        , (android.widget.RelativeLayout) bindings[54]
        , (android.widget.RelativeLayout) bindings[55]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.RelativeLayout) bindings[57]
        , (android.widget.RelativeLayout) bindings[58]
        , (android.widget.RelativeLayout) bindings[59]
        , (android.widget.RelativeLayout) bindings[60]
        , (android.widget.RelativeLayout) bindings[61]
        , (android.widget.RelativeLayout) bindings[62]
        , (android.widget.RelativeLayout) bindings[63]
        , (android.widget.RelativeLayout) bindings[64]
        , (android.widget.RelativeLayout) bindings[65]
        , (android.widget.RelativeLayout) bindings[66]
        , (com.evvovia.util.view.MarqueeView) bindings[67]
        , (pl.droidsonroids.gif.GifImageView) bindings[68]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[69]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty so one executeBindings pass gets scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 1 instead of OR-ing, which is enough because 1 is the only bit
      // this class sets.
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it requests a rebind rather than running executeBindings directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports true from construction until the first executeBindings, because both -1L and 1 are
      // nonzero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; no view is written, because no variable or expression is bound.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
