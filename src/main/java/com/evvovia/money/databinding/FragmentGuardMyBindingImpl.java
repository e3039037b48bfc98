/*
 * Builds the fragment_guard_my binding by finding four views by id, passing them to its parent and
 * keeping one dirty flag for rebinds. The public constructor has mapBindings fill a five-slot
 * array from the root. The private one casts slots 1 to 4 in parameter order, clears and tags the
 * root, and calls invalidateAll. With no variables or observed fields, setVariable and
 * onFieldChange return false and executeBindings just clears the flag.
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
 * Binds fragment_guard_my: the root is slot 0, each view the callers read is found by its id.
 */
public class FragmentGuardMyBindingImpl extends FragmentGuardMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts: refreshLayout is slot 3, cast to
        // SmartRefreshLayout, and a mismatch would throw ClassCastException in the constructor.
        sViewsWithIds.put(R.id.ivGuardPrivilege, 1);
        sViewsWithIds.put(R.id.layoutGuardPrivilege, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvGuardMy, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuardMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGuardMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
        // True from construction until the first executeBindings, since invalidateAll leaves the
        // flag at 1.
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
