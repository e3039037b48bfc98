/*
 * Builds the binding for the one2one_svip_information layout. The public constructor has
 * mapBindings walk the root into a nineteen-slot array using the id table. The private constructor
 * casts slots 1 to 18 into the inherited fields and keeps slot 0 as the root RelativeLayout. There
 * are no variables or observed fields, so the binding's only state is one dirty flag that
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.evvovia.one2onelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.one2onelive.R;

/**
 * Finds the views of R.layout.one2one_svip_information by id; the variables are kept for the adapter that sets them.
 */
public class One2oneSvipInformationBindingImpl extends One2oneSvipInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 18 in alphabetical order, with the capitalized VoiceLiveMarquee
        // first; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.VoiceLiveMarquee, 1);
        sViewsWithIds.put(R.id.ivAnchorFollow, 2);
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.ivMinBt, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.ivUserAvatar, 6);
        sViewsWithIds.put(R.id.ivUserName, 7);
        sViewsWithIds.put(R.id.layoutUserInfo, 8);
        sViewsWithIds.put(R.id.liveTime, 9);
        sViewsWithIds.put(R.id.liveUserGold, 10);
        sViewsWithIds.put(R.id.liveUserGoldLin, 11);
        sViewsWithIds.put(R.id.tvAnchorName, 12);
        sViewsWithIds.put(R.id.tvAnchorShowCity, 13);
        sViewsWithIds.put(R.id.tvAnchorVoiceHot, 14);
        sViewsWithIds.put(R.id.tvOne2OneGuard, 15);
        sViewsWithIds.put(R.id.tvOne2OnePhone, 16);
        sViewsWithIds.put(R.id.tvRecharge, 17);
        sViewsWithIds.put(R.id.vipFree, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public One2oneSvipInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 ids plus the root. Any listed id missing from the inflated layout leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private One2oneSvipInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 11 are LinearLayouts and slot 1 is a ViewFlipper. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which may run on a
        // different thread from the caller.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
