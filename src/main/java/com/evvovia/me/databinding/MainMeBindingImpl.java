/*
 * Fills MainMeBinding from an inflated main_me layout. mapBindings walks the tree into a 36-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 35 are the views whose ids sViewsWithIds
 * lists. The private constructor casts slots 1 to 35 to their view types and passes them to the
 * parent in slot order. It keeps the root only in mboundView0, tags it and calls invalidateAll.
 * With no variables or observable fields, a rebind only clears the dirty flags.
 */
package com.evvovia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Binds main_me: the root is slot 0, each view the callers read is found by its id.
 */
public class MainMeBindingImpl extends MainMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array, so each must be unique and below the
        // count given to mapBindings.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivGrade, 2);
        sViewsWithIds.put(R.id.ivNobleGrade, 3);
        sViewsWithIds.put(R.id.ivOpenMedia, 4);
        sViewsWithIds.put(R.id.ivSignIn, 5);
        sViewsWithIds.put(R.id.ivSingInView, 6);
        sViewsWithIds.put(R.id.ivWealthGrade, 7);
        sViewsWithIds.put(R.id.ivZhenrenImg, 8);
        sViewsWithIds.put(R.id.layFans, 9);
        sViewsWithIds.put(R.id.layoutFollow, 10);
        sViewsWithIds.put(R.id.layoutMeSeekOrder, 11);
        sViewsWithIds.put(R.id.layoutMeTitle, 12);
        sViewsWithIds.put(R.id.layoutOperate, 13);
        sViewsWithIds.put(R.id.layoutSeekOrderAll, 14);
        sViewsWithIds.put(R.id.layoutSeekOrderComplete, 15);
        sViewsWithIds.put(R.id.layoutSeekOrderEvaluate, 16);
        sViewsWithIds.put(R.id.layoutSeekOrderIng, 17);
        sViewsWithIds.put(R.id.layoutVip, 18);
        sViewsWithIds.put(R.id.layoutZan, 19);
        sViewsWithIds.put(R.id.myCoin, 20);
        sViewsWithIds.put(R.id.myIncome, 21);
        sViewsWithIds.put(R.id.myRecharge, 22);
        sViewsWithIds.put(R.id.myYingpiao, 23);
        sViewsWithIds.put(R.id.recyclerViewTabMeBottom, 24);
        sViewsWithIds.put(R.id.recyclerViewTabMeTop, 25);
        sViewsWithIds.put(R.id.refreshMe, 26);
        sViewsWithIds.put(R.id.tvFansNum, 27);
        sViewsWithIds.put(R.id.tvFollowNum, 28);
        sViewsWithIds.put(R.id.tvId, 29);
        sViewsWithIds.put(R.id.tvIdName, 30);
        sViewsWithIds.put(R.id.tvMyInfo, 31);
        sViewsWithIds.put(R.id.tvSeekEvaluateNum, 32);
        sViewsWithIds.put(R.id.tvSeekIngNum, 33);
        sViewsWithIds.put(R.id.tvUserName, 34);
        sViewsWithIds.put(R.id.tvZanNum, 35);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor reduces the value to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: index 0 for the root plus the 35 ids numbered 1 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private MainMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in main_me, or construction throws
        // ClassCastException. For example, slot 6 (ivSingInView) is a plain View, slot 1 a
        // RoundedImageView and slot 26 a SmartRefreshLayout. Zero local fields are declared, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
            (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.view.View) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.RelativeLayout) bindings[9],
            (android.widget.RelativeLayout) bindings[10],
            (android.widget.LinearLayout) bindings[11],
            (android.widget.LinearLayout) bindings[12],
            (android.widget.LinearLayout) bindings[13],
            (android.widget.LinearLayout) bindings[14],
            (android.widget.FrameLayout) bindings[15],
            (android.widget.FrameLayout) bindings[16],
            (android.widget.FrameLayout) bindings[17],
            (android.widget.LinearLayout) bindings[18],
            (android.widget.RelativeLayout) bindings[19],
            (android.widget.TextView) bindings[20],
            (android.widget.RelativeLayout) bindings[21],
            (android.widget.RelativeLayout) bindings[22],
            (android.widget.TextView) bindings[23],
            (androidx.recyclerview.widget.RecyclerView) bindings[24],
            (androidx.recyclerview.widget.RecyclerView) bindings[25],
            (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26],
            (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[28],
            (android.widget.TextView) bindings[29],
            (android.widget.TextView) bindings[30],
            (android.widget.LinearLayout) bindings[31],
            (android.widget.TextView) bindings[32],
            (android.widget.TextView) bindings[33],
            (android.widget.TextView) bindings[34],
            (android.widget.TextView) bindings[35]);
        // Slot 0 is not among the parent's arguments, so the root is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root in the inflated layout before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 of mDirtyFlags and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; false tells the caller the id was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind clears the flags and touches no views.
            mDirtyFlags = 0;
        }
    }
}
