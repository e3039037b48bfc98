/*
 * Implements the activity_home_page_old binding. A static table gives each view with an id a slot
 * number, mapBindings walks the inflated tree into a 63-slot array, and the private constructor
 * casts each slot into the parent's field order. Slot 0 holds the root RelativeLayout, which is
 * kept private rather than exposed. The dirty-flag methods follow ViewDataBinding's rebind cycle,
 * but executeBindings writes nothing to the views and only clears the flags.
 */
package com.evvovia.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.homepage.R;

public class ActivityHomePageOldBindingImpl extends ActivityHomePageOldBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots run from 1 to 62
        // with no gaps, and 0 is left for the root. Each slot must match the index the constructor
        // casts: for example, R.id.ivAvatar maps to 48, and bindings[48] becomes the third parent
        // argument, RoundedImageView ivAvatar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutO2OVoice, 3);
        sViewsWithIds.put(R.id.ivO2OVoice, 4);
        sViewsWithIds.put(R.id.tvO2OVoiceTime, 5);
        sViewsWithIds.put(R.id.layoutStar, 6);
        sViewsWithIds.put(R.id.ivStar0, 7);
        sViewsWithIds.put(R.id.ivStar1, 8);
        sViewsWithIds.put(R.id.ivStar2, 9);
        sViewsWithIds.put(R.id.ivStar3, 10);
        sViewsWithIds.put(R.id.ivStar4, 11);
        sViewsWithIds.put(R.id.layoutName, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.ivSex, 14);
        sViewsWithIds.put(R.id.tvAge, 15);
        sViewsWithIds.put(R.id.ivGrade, 16);
        sViewsWithIds.put(R.id.ivNobleGrade, 17);
        sViewsWithIds.put(R.id.ivSvipIcon, 18);
        sViewsWithIds.put(R.id.voiceOrLiveIv, 19);
        sViewsWithIds.put(R.id.layoutHomeWx, 20);
        sViewsWithIds.put(R.id.layoutTopFollow, 21);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 22);
        sViewsWithIds.put(R.id.tvFollowTip, 23);
        sViewsWithIds.put(R.id.tvSign, 24);
        sViewsWithIds.put(R.id.layoutFamily, 25);
        sViewsWithIds.put(R.id.rvUserFamily, 26);
        sViewsWithIds.put(R.id.layoutTaWealth, 27);
        sViewsWithIds.put(R.id.ivWealthGrade, 28);
        sViewsWithIds.put(R.id.tvConsumption, 29);
        sViewsWithIds.put(R.id.ivCharmGradeImg, 30);
        sViewsWithIds.put(R.id.tvCharmPoint, 31);
        sViewsWithIds.put(R.id.layoutOne2One, 32);
        sViewsWithIds.put(R.id.tvVoiceMoney, 33);
        sViewsWithIds.put(R.id.tvVideoMoney, 34);
        sViewsWithIds.put(R.id.layoutSillTitle, 35);
        sViewsWithIds.put(R.id.tvSkillEvaluate, 36);
        sViewsWithIds.put(R.id.rvUserSkillList, 37);
        sViewsWithIds.put(R.id.tvCity, 38);
        sViewsWithIds.put(R.id.rvIndicator, 39);
        sViewsWithIds.put(R.id.viewPager, 40);
        sViewsWithIds.put(R.id.viewPlaceholder, 41);
        sViewsWithIds.put(R.id.layoutTitle, 42);
        sViewsWithIds.put(R.id.viewStatusBar, 43);
        sViewsWithIds.put(R.id.ivBack, 44);
        sViewsWithIds.put(R.id.tvOther, 45);
        sViewsWithIds.put(R.id.ivRight, 46);
        sViewsWithIds.put(R.id.layoutAvatar, 47);
        sViewsWithIds.put(R.id.ivAvatar, 48);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 49);
        sViewsWithIds.put(R.id.layoutLiveState2, 50);
        sViewsWithIds.put(R.id.ivLiveState2, 51);
        sViewsWithIds.put(R.id.layoutLiveState, 52);
        sViewsWithIds.put(R.id.ivLiveState, 53);
        sViewsWithIds.put(R.id.tvLiveState, 54);
        sViewsWithIds.put(R.id.layoutBottom, 55);
        sViewsWithIds.put(R.id.ivBottomLetter, 56);
        sViewsWithIds.put(R.id.ivBottomGuard, 57);
        sViewsWithIds.put(R.id.ivBottomGift, 58);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 59);
        sViewsWithIds.put(R.id.ivBottomVoiceVideo, 60);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 61);
        sViewsWithIds.put(R.id.tvAppoint, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array is sized at 63, one more than the highest slot in the table, so indexes 0 to 62
     * are all valid.
     */
    public ActivityHomePageOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class, or construction throws ClassCastException.
     * Passing 0 as the local field count means this binding watches no observable objects.
     */
    private ActivityHomePageOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[19]
            );
        // The root has no entry in sViewsWithIds; it is read from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones at this
        // point; invalidateAll narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 0 set. requestRebind then schedules
     * executeBindings to run later instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any non-zero value, such as the 0x1
     * from invalidateAll, counts as pending until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false: with a local field count of 0, no observed field exists whose change could
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the lock only to reset the flags, so each scheduled pass just makes hasPendingBindings
     * return false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
