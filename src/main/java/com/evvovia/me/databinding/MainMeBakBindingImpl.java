/*
 * Concrete binding for main_me_bak, a layout with no binding variables or observable fields.
 * Construction runs mapBindings over the view tree, using sViewsWithIds to place each id'd view
 * into a 38-slot array, and passes those slots positionally to the parent constructor. The root is
 * then tagged and a first rebind is scheduled. The only mutable state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.evvovia.me.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

public class MainMeBakBindingImpl extends MainMeBakBinding  {

    /**
     * Null means no included layouts are tracked, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so ids
        // use 1 through 37, which is why the array size is 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshMe, 1);
        sViewsWithIds.put(R.id.layoutMeTitle, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.layoutSex, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.ivZhenrenImg, 6);
        sViewsWithIds.put(R.id.ivGrade, 7);
        sViewsWithIds.put(R.id.ivWealthGrade, 8);
        sViewsWithIds.put(R.id.ivNobleGrade, 9);
        sViewsWithIds.put(R.id.tvSign, 10);
        sViewsWithIds.put(R.id.tvIdName, 11);
        sViewsWithIds.put(R.id.tvId, 12);
        sViewsWithIds.put(R.id.layoutFollow, 13);
        sViewsWithIds.put(R.id.tvFollowNum, 14);
        sViewsWithIds.put(R.id.layFans, 15);
        sViewsWithIds.put(R.id.tvFansNum, 16);
        sViewsWithIds.put(R.id.layoutZan, 17);
        sViewsWithIds.put(R.id.tvZanNum, 18);
        sViewsWithIds.put(R.id.layoutCollect, 19);
        sViewsWithIds.put(R.id.tvCollectNum, 20);
        sViewsWithIds.put(R.id.layoutDrama, 21);
        sViewsWithIds.put(R.id.tvDramaNum, 22);
        sViewsWithIds.put(R.id.layoutBrowse, 23);
        sViewsWithIds.put(R.id.tvReadNum, 24);
        sViewsWithIds.put(R.id.tvEyeRed, 25);
        sViewsWithIds.put(R.id.recyclerViewTabMeTop, 26);
        sViewsWithIds.put(R.id.layoutMeSeekOrder, 27);
        sViewsWithIds.put(R.id.layoutSeekOrderAll, 28);
        sViewsWithIds.put(R.id.layoutSeekOrderIng, 29);
        sViewsWithIds.put(R.id.tvSeekIngNum, 30);
        sViewsWithIds.put(R.id.layoutSeekOrderEvaluate, 31);
        sViewsWithIds.put(R.id.tvSeekEvaluateNum, 32);
        sViewsWithIds.put(R.id.layoutSeekOrderComplete, 33);
        sViewsWithIds.put(R.id.recyclerViewTabMeBottom, 34);
        sViewsWithIds.put(R.id.ivOpenMedia, 35);
        sViewsWithIds.put(R.id.ivSignIn, 36);
        sViewsWithIds.put(R.id.ivSingInView, 37);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MainMeBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must be greater than every index in sViewsWithIds, because the array is
        // sized by it. Adding an id'd view therefore needs a new map entry, a larger count and a
        // new constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MainMeBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local observable fields are watched. Each cast must match the parent
        // constructor's position: for example, bindings[3] is ivAvatar because sViewsWithIds
        // stores R.id.ivAvatar at 3, and ivAvatar is the first view parameter.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 always holds the layout's root, which has no entry in sViewsWithIds, so it is
        // kept in its own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view return this instance
        // rather than creating a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, because hasPendingBindings and executeBindings read
        // and write it under the same monitor.
        synchronized(this) {
                // One bit is enough, since there are no expressions to track separately. The value
                // replaces, rather than ORs into, whatever was there, including the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and nothing is stored,
        // yet true is returned for every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to; false tells the framework no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is all that happens.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
