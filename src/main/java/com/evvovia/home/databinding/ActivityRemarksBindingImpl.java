/*
 * Connects the activity_remarks layout's root LinearLayout and its two id-bearing views to
 * ActivityRemarksBinding, with no variables to bind. mapBindings fills a three-slot array: slot 0
 * is the root, slot 1 the EditText and slot 2 the ImageView. The private constructor casts those
 * slots in that order. The single bit in mDirtyFlags marks a pending pass, and executeBindings
 * does nothing but clear it.
 */
package com.evvovia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.home.R;

public class ActivityRemarksBindingImpl extends ActivityRemarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is held for the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus etName and ivClear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag bit is set, then requestRebind asks the base class to schedule
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings clears the bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This start value is overwritten with 0x1 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
