/*
 * Builds the binding for item_invitation_record: mapBindings fills a five-slot array with the root
 * LinearLayout in slot 0 and the four TextViews listed by id in slots 1 to 4, and the private
 * constructor passes them to the superclass in that order. A one-bit dirty mask is the only state:
 * invalidateAll and setViewModel set it and schedule a rebind, and executeBindings clears it. No
 * expression reads the view model, so a rebind leaves the views as they are.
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
 * Binds item_invitation_record: the root is slot 0, each view the callers read is found by its id. The variables are kept for the callers.
 */
public class ItemInvitationRecordBindingImpl extends ItemInvitationRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix the cast order in the private constructor: slot 3 is tvUnitRmb and
        // slot 4 is tvUnitTicket.
        sViewsWithIds.put(R.id.tvCommission, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvUnitRmb, 3);
        sViewsWithIds.put(R.id.tvUnitTicket, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInvitationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemInvitationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only once all fields are set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the view model can be set only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.model.UserInvitationVO viewModel) {
        // The field is written before the dirty bit is set, so the scheduled rebind sees the new
        // value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
