/*
 * Fills the item_call_record row from a CallRecordDto. Only the username reaches a view, the
 * unnamed text view in slot 3, while layoutCallRecord and tvNum are located for callers but left
 * unbound. setBean stores the bean, sets the dirty bit, notifies the bean property and requests a
 * rebind. executeBindings then clears the flags and writes the username, or null text when no bean
 * is set.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class ItemCallRecordBindingImpl extends ItemCallRecordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a fixed slot of the bindings array; these two views go to the
        // parent constructor as layoutCallRecord and tvNum.
        sViewsWithIds.put(R.id.layoutCallRecord, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
    }

    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCallRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two id-mapped views at 1 and 2, and the bound text view
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCallRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Queues the first bind so slot 3 is written even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Accepts only the AnchorCenterConstants.first id; other ids return false and leave the
        // bean unchanged.
        if (com.evvovia.anchorcenter.AnchorCenterConstants.first == variableId) {
            setBean((com.evvovia.libuser.model.CallRecordDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.CallRecordDto bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, the reverse of the task bindings;
        // both happen after the flag is set, so the queued bind sees the new bean.
        notifyPropertyChanged(com.evvovia.anchorcenter.AnchorCenterConstants.first);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a setBean that arrives during this pass marks the binding again
            // for another pass.
            mDirtyFlags = 0;
        }
        mboundView3.setText(mBean == null ? null : mBean.username);
    }
}
