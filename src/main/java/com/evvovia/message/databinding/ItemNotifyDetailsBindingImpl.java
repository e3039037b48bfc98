/*
 * Holds the root layout and three text views of item_notify_details for a row with no binding
 * variables. The constructor maps the inflated tree into a four-slot array, passes the views to
 * the parent class, registers itself on the root and marks itself dirty. executeBindings then only
 * clears that mark, so no view is ever written here and callers set the texts themselves.
 */
package com.evvovia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.message.R;

/**
 * Binding with no variables: it holds the views of R.layout.item_notify_details (root at 0, then the ids).
 */
public class ItemNotifyDetailsBindingImpl extends ItemNotifyDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the size 4 passed below is one past the last slot, 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeTv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.contentTv, 3);
    }

    public ItemNotifyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNotifyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , ((android.widget.LinearLayout) bindings[0])
            , ((android.widget.TextView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            );
        // The root's layout tag is swapped for this binding, which is how
        // DataBindingUtil.getBinding finds the binding from the row view later.
        root.setTag(null);
        setRootTag(root);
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
     * All bits start set, and the constructor's invalidateAll lowers them to 1. Only
     * executeBindings brings them to 0, so hasPendingBindings is true until the first binding
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
