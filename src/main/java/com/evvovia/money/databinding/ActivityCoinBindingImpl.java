/*
 * Concrete binding for activity_coin. The static block maps thirty view ids to slots 1 to 30. The
 * public constructor has the library's mapBindings walk the inflated tree into a 31-entry array,
 * keeping slot 0 for the root LinearLayout. The private constructor then casts slots 1 to 30 into
 * the parent's fields in order. There are no variables or expressions, so the rebind cycle only
 * sets and clears bit 0 of mDirtyFlags.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.money.R;

/**
 * Binds activity_coin: the root is slot 0, each view the callers read is found by its id.
 */
public class ActivityCoinBindingImpl extends ActivityCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its array index. Every index here must equal the position of the matching
     * cast in the private constructor; for example, tvCoin is 18 and is cast from bindings[18].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoin, 1);
        sViewsWithIds.put(R.id.ivCoinGive, 2);
        sViewsWithIds.put(R.id.ivIntegral, 3);
        sViewsWithIds.put(R.id.ivNoble, 4);
        sViewsWithIds.put(R.id.ivVip, 5);
        sViewsWithIds.put(R.id.layoutBalanceFirst, 6);
        sViewsWithIds.put(R.id.layoutCoin, 7);
        sViewsWithIds.put(R.id.layoutCoinValue, 8);
        sViewsWithIds.put(R.id.layoutGift, 9);
        sViewsWithIds.put(R.id.layoutIntegralValue, 10);
        sViewsWithIds.put(R.id.layoutMount, 11);
        sViewsWithIds.put(R.id.layoutNoble, 12);
        sViewsWithIds.put(R.id.layoutShortVideo, 13);
        sViewsWithIds.put(R.id.layoutVip, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.rvGiveGift, 16);
        sViewsWithIds.put(R.id.rvGiveMount, 17);
        sViewsWithIds.put(R.id.tvCoin, 18);
        sViewsWithIds.put(R.id.tvCoinConfirm, 19);
        sViewsWithIds.put(R.id.tvCoinUnit, 20);
        sViewsWithIds.put(R.id.tvGiveCoinMoney, 21);
        sViewsWithIds.put(R.id.tvGiveCoinUnit, 22);
        sViewsWithIds.put(R.id.tvIntegral, 23);
        sViewsWithIds.put(R.id.tvIntegralUnit, 24);
        sViewsWithIds.put(R.id.tvNoble, 25);
        sViewsWithIds.put(R.id.tvPromptContent, 26);
        sViewsWithIds.put(R.id.tvPromptTitle, 27);
        sViewsWithIds.put(R.id.tvShortVideo, 28);
        sViewsWithIds.put(R.id.tvVipInfo, 29);
        // Slot 30 is the highest index, which is why the array below has 31 entries.
        sViewsWithIds.put(R.id.tvVipMoney, 30);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1, so the binding reads as
     * pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the root plus thirty mapped views. It must grow if an id is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.LinearLayout) bindings[7],
            (android.widget.LinearLayout) bindings[8],
            (android.widget.LinearLayout) bindings[9],
            (android.widget.LinearLayout) bindings[10],
            (android.widget.LinearLayout) bindings[11],
            (android.widget.LinearLayout) bindings[12],
            (android.widget.LinearLayout) bindings[13],
            (android.widget.LinearLayout) bindings[14],
            (androidx.recyclerview.widget.RecyclerView) bindings[15],
            (androidx.recyclerview.widget.RecyclerView) bindings[16],
            (androidx.recyclerview.widget.RecyclerView) bindings[17],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[20],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[24],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[26],
            (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[28],
            (android.widget.TextView) bindings[29],
            (android.widget.TextView) bindings[30]);
        // Slot 0 is the layout root, cast to LinearLayout. The root is held here and not exposed
        // as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then attaches this
        // binding to the root view so bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which executeBindings resolves by clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the single flag; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate. Resetting the flags to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
