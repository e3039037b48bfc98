/*
 * Concrete binding for activity_home_page: it finds each view that has an id once and stores them
 * through the parent constructor. It keeps one dirty flag, because the layout has no variables or
 * expressions to bind. A static table maps each view id to a slot in the array that mapBindings
 * fills while walking the view tree, and the constructor then reads the views out of that array by
 * slot. The binding methods only set and clear the dirty flag, so a rebind changes no view.
 */
package com.evvovia.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.homepage.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own bindings, so mapBindings has nothing to attach from
        // includes.
        sIncludes = null;
        // Slots run from 1 to 31; slot 0 is kept for the root view, which the table does not list.
        // A new view id needs a free slot here, a matching index in the constructor and a larger
        // array size in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutName, 3);
        sViewsWithIds.put(R.id.layoutAvatar, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivZhenrenImg, 8);
        sViewsWithIds.put(R.id.ivNobleGrade, 9);
        sViewsWithIds.put(R.id.tvSign, 10);
        sViewsWithIds.put(R.id.layoutO2OVoice, 11);
        sViewsWithIds.put(R.id.ivO2OVoice, 12);
        sViewsWithIds.put(R.id.tvO2OVoiceTime, 13);
        sViewsWithIds.put(R.id.tvVoiceMoney, 14);
        sViewsWithIds.put(R.id.tvVideoMoney, 15);
        sViewsWithIds.put(R.id.layoutTopFollow, 16);
        sViewsWithIds.put(R.id.ivTopFollow, 17);
        sViewsWithIds.put(R.id.tvFollowTip, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.viewPlaceholder, 20);
        sViewsWithIds.put(R.id.layoutTitle, 21);
        sViewsWithIds.put(R.id.ivBack, 22);
        sViewsWithIds.put(R.id.tvOther, 23);
        sViewsWithIds.put(R.id.ivRight, 24);
        sViewsWithIds.put(R.id.layoutBottom, 25);
        sViewsWithIds.put(R.id.ivBottomLetter, 26);
        sViewsWithIds.put(R.id.ivBottomGuard, 27);
        sViewsWithIds.put(R.id.ivBottomGift, 28);
        sViewsWithIds.put(R.id.tvBottomMessage, 29);
        sViewsWithIds.put(R.id.tvBottomVideo, 30);
        sViewsWithIds.put(R.id.tvBottomVoice, 31);
    }

    /**
     * The layout's root, which mapBindings puts in slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 slots are the root plus the 31 ids in the table; mapBindings puts each view it
        // finds in the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched. Each cast must match the table:
        // ivBack, for example, maps to slot 22, so bindings[22] is the fourth view argument,
        // following the parent's field order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout carried on the root; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses, and it stands for rebinding everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll leaves the
            // flag set.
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer sets all bits once the parent constructor returns. The constructor's
     * invalidateAll then replaces the value with 0x1, so a binding is pending from creation either
     * way.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
