/*
 * Finds the nineteen views of activity_invitation_extract and hands them to the typed fields of
 * its parent. The static table maps each view id to a slot, mapBindings fills an array of those
 * slots, and the constructor casts each slot to its field type. No variables or expressions are
 * bound, so a rebind only clears the dirty flag.
 */
package com.evvovia.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.invitation.R;

/**
 * Binds activity_invitation_extract: the root is slot 0, each view the callers read is found by its id.
 */
public class ActivityInvitationExtractBindingImpl extends ActivityInvitationExtractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: no included binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 19 follow the parent constructor's parameter order; slot 0 belongs to
        // the root, which has no entry here.
        sViewsWithIds.put(R.id.etExtractMoney, 1);
        sViewsWithIds.put(R.id.ivAccountType, 2);
        sViewsWithIds.put(R.id.layoutAccount, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.layoutExchange, 5);
        sViewsWithIds.put(R.id.layoutExtract, 6);
        sViewsWithIds.put(R.id.layoutExtractMoney, 7);
        sViewsWithIds.put(R.id.layoutSelectTitle, 8);
        sViewsWithIds.put(R.id.rvRules, 9);
        sViewsWithIds.put(R.id.rvWithdrawRule, 10);
        sViewsWithIds.put(R.id.tvAccountName, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.tvExchange, 13);
        sViewsWithIds.put(R.id.tvExchangeConfirm, 14);
        sViewsWithIds.put(R.id.tvExtract, 15);
        sViewsWithIds.put(R.id.tvExtractConfirm, 16);
        sViewsWithIds.put(R.id.tvExtractMoneyAll, 17);
        sViewsWithIds.put(R.id.viewDivider, 18);
        sViewsWithIds.put(R.id.viewTitle, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set at first; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInvitationExtractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityInvitationExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; for example, slot 7, layoutExtractMoney, is cast to EditText.
        super(bindingComponent, root, 0,
            (android.widget.EditText) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.EditText) bindings[7],
            (android.widget.LinearLayout) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[9],
            (androidx.recyclerview.widget.RecyclerView) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[15],
            (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[17],
            (android.view.View) bindings[18],
            (android.view.View) bindings[19]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root for later
        // bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Under the binding's own lock, as in hasPendingBindings and executeBindings, so all
            // three see one value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; clearing the flag ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
