/*
 * Binds the item_setting layout, whose only mapped view is its LinearLayout root. setCallback and
 * setViewModel store into fields of the parent class, mark the binding dirty and request a rebind.
 * The constructor maps the views, tags the root with this binding and calls invalidateAll, so the
 * first pass of executeBindings only clears the dirty flags.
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
 * Binds item_setting: the root is slot 0, each view the callers read is found by its id. The variables are kept for the callers.
 */
public class ItemSettingBindingImpl extends ItemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty, so mapBindings fills only slot 0, the root.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to bit 0; zero means no
     * rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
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
    public void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback<com.evvovia.buscommon.modeldo.ApiUserIndexNode> callback) {
        this.mCallback = callback;
        synchronized (this) {
            // This is the same bit 0 that invalidateAll sets, and both setters share it, so any
            // change marks the whole binding dirty.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.modeldo.ApiUserIndexNode viewModel) {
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
            // Clearing the flags is all a rebind does here; hasPendingBindings then reports false
            // until a setter or invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
}
