/*
 * Binds an inflated home-page activity layout whose 39 views the superclass keeps as typed fields.
 * The id table gives each view id a slot from 1 to 39, mapBindings fills a 40-slot array with the
 * root in slot 0, and the private constructor casts each slot to its view class and passes it on.
 * The root RelativeLayout stays in a private field. The layout declares no variables, so
 * invalidateAll and executeBindings only set and clear one dirty bit, and nothing in this class
 * writes to any view.
 */
package com.evvovia.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.homepage.R;

public class ActivityHomePageBakBindingImpl extends ActivityHomePageBakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the id names, so inserting a new id shifts every
        // later slot, and the casts and the array size must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivBottomGift, 5);
        sViewsWithIds.put(R.id.ivBottomGuard, 6);
        sViewsWithIds.put(R.id.ivBottomLetter, 7);
        sViewsWithIds.put(R.id.ivGuardAvatar, 8);
        sViewsWithIds.put(R.id.ivGuardAvatarFrame, 9);
        sViewsWithIds.put(R.id.ivLiveState2, 10);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 11);
        sViewsWithIds.put(R.id.ivNobleGrade, 12);
        sViewsWithIds.put(R.id.ivO2OVoice, 13);
        sViewsWithIds.put(R.id.ivRight, 14);
        sViewsWithIds.put(R.id.ivTopFollow, 15);
        sViewsWithIds.put(R.id.ivZhenrenImg, 16);
        sViewsWithIds.put(R.id.layoutAvatar, 17);
        sViewsWithIds.put(R.id.layoutBottom, 18);
        sViewsWithIds.put(R.id.layoutGuardAvatar, 19);
        sViewsWithIds.put(R.id.layoutLiveState2, 20);
        sViewsWithIds.put(R.id.layoutName, 21);
        sViewsWithIds.put(R.id.layoutO2OGuard, 22);
        sViewsWithIds.put(R.id.layoutO2OVoice, 23);
        sViewsWithIds.put(R.id.layoutTitle, 24);
        sViewsWithIds.put(R.id.layoutTopFollow, 25);
        sViewsWithIds.put(R.id.tvBottomMessage, 26);
        sViewsWithIds.put(R.id.tvBottomVideo, 27);
        sViewsWithIds.put(R.id.tvBottomVoice, 28);
        sViewsWithIds.put(R.id.tvFollowTip, 29);
        sViewsWithIds.put(R.id.tvName, 30);
        sViewsWithIds.put(R.id.tvO2OVoiceTime, 31);
        sViewsWithIds.put(R.id.tvOther, 32);
        sViewsWithIds.put(R.id.tvSign, 33);
        sViewsWithIds.put(R.id.tvSignTitle, 34);
        sViewsWithIds.put(R.id.tvVideoMoney, 35);
        sViewsWithIds.put(R.id.tvVoiceMoney, 36);
        sViewsWithIds.put(R.id.viewPager, 37);
        sViewsWithIds.put(R.id.viewPlaceholder, 38);
        sViewsWithIds.put(R.id.viewStatusBar, 39);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomePageBakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the root's slot 0 plus the 39 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityHomePageBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class the layout declares for that view, whatever its name
        // suggests: slot 5 (ivBottomGift) is a LinearLayout, and slots 38 and 39 are plain Views.
        // Here the superclass parameter order is the same as the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the locating tag on the root after it is stored.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; with no variables, that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the scheduled pass runs, then false.
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables: every id is accepted and nothing is bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
