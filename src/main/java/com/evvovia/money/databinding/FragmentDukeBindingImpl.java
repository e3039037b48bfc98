/*
 * Builds the fragment_duke binding by collecting seven views by id and handing them to its parent,
 * and tracks a single dirty flag for rebind requests. mapBindings fills an eight-slot array from
 * the root. The private constructor casts slots 1 to 7 in parameter order, clears and tags the
 * root, and then invalidateAll asks for a rebind. The layout declares nothing to bind, so
 * setVariable and onFieldChange return false for any input and executeBindings only resets the
 * flag to zero.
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
 * Binds fragment_duke: the root is slot 0, each view the callers read is found by its id.
 */
public class FragmentDukeBindingImpl extends FragmentDukeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's number is its slot; info is slot 3 and becomes the parent's info TextView, so
        // changing a number here needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconNobleNoOpen, 1);
        sViewsWithIds.put(R.id.iconNobleOpen, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.rvPrivilege, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tvNobleOpen, 6);
        sViewsWithIds.put(R.id.tvNobleRenew, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDukeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus the seven ids; array slots start null, so an id that
        // is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDukeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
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
