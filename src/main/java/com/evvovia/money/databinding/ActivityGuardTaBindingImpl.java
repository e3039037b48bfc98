/*
 * Concrete binding for activity_guard_ta. mapBindings collects a ten-entry array from the inflated
 * tree: index 0 is the root LinearLayout, and 1 to 9 are the ids in sViewsWithIds. The private
 * constructor casts indices 1 to 9 into the parent's fields in order. With no variables or
 * expressions, the rebind cycle only sets and clears one dirty flag.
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
 * Binds activity_guard_ta: the root is slot 0, each view the callers read is found by its id.
 */
public class ActivityGuardTaBindingImpl extends ActivityGuardTaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings. Each number must equal the index cast for that view in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGuardTaAvatar, 1);
        sViewsWithIds.put(R.id.ivGuardTaTag, 2);
        sViewsWithIds.put(R.id.layoutGuardTaInfo, 3);
        sViewsWithIds.put(R.id.layoutGuardTaNone, 4);
        sViewsWithIds.put(R.id.layoutGuardTaTitle, 5);
        sViewsWithIds.put(R.id.rvGuardTa, 6);
        sViewsWithIds.put(R.id.tvGuardTaConfirm, 7);
        sViewsWithIds.put(R.id.tvGuardTaInfo, 8);
        // Slot 9 is the highest, giving the array size of ten used below.
        sViewsWithIds.put(R.id.tvGuardTaTitle, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts fully set, and the constructor's invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGuardTaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityGuardTaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root. setRootTag then stores this binding on the root so
        // a later bind call on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, which executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views to update. Zeroing the flags finishes the rebind.
            mDirtyFlags = 0;
        }
    }
}
