/*
 * Builds the fragment_man_current_guard binding. mapBindings fills a four-slot array from the
 * root, and the private constructor casts slots 1 to 3 into the parent and clears and tags the
 * root. invalidateAll then sets one dirty bit and requests a rebind. No variables or observed
 * fields exist, so setVariable and onFieldChange return false and executeBindings only clears the
 * flag that hasPendingBindings checks.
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
 * Binds fragment_man_current_guard: the root is slot 0, each view the callers read is found by its id.
 */
public class FragmentManCurrentGuardBindingImpl extends FragmentManCurrentGuardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the casts: layoutNoneTitle is slot 1 and is cast to
        // LinearLayout, and a mismatch would throw ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoneTitle, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvMyGuard, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones, but invalidateAll in the constructor sets it to 1; every access holds
     * the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentManCurrentGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slot 0 for the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentManCurrentGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[3]);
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
