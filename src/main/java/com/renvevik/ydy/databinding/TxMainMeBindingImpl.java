/*
 * Concrete binding for tx_main_me with no variables or observed fields. mapBindings walks the view
 * tree once, filling an array whose slots come from sViewsWithIds with the root at slot 0, and the
 * private constructor hands those slots to the parent's fields. A single dirty bit tracks pending
 * work: it is set in the constructor and by invalidateAll and cleared by executeBindings, which
 * has nothing else to do.
 */
package com.renvevik.ydy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.ydy.R;

public class TxMainMeBindingImpl extends TxMainMeBinding {

    /**
     * No included layouts, so mapBindings resolves every view from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 through 38; slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshMe, 1);
        sViewsWithIds.put(R.id.layoutMeTitle, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 4);
        sViewsWithIds.put(R.id.layoutSex, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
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
        sViewsWithIds.put(R.id.recyclerViewTabMeLast, 35);
        sViewsWithIds.put(R.id.ivOpenMedia, 36);
        sViewsWithIds.put(R.id.ivSignIn, 37);
        sViewsWithIds.put(R.id.ivSingInView, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public TxMainMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots is the 38 id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private TxMainMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, consistent with onFieldChange handling none. Each cast picks
        // the slot assigned in sViewsWithIds; for example bindings[3] is R.id.ivAvatar, the first
        // parent parameter.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[8]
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
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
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
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root RelativeLayout; its lookup tag is cleared once the binding exists.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups for that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables to flag individually.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
