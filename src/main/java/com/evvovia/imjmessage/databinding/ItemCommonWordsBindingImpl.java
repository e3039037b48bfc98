/*
 * Binds the common-words row, which has no variables: the constructor maps the views, keeps the
 * text view, links the binding to the root and marks it dirty, and executeBindings only clears
 * that mark.
 */
package com.evvovia.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

/**
 * Binding with no variables: it holds the views of R.layout.item_common_words (root at 0, then the ids).
 */
public class ItemCommonWordsBindingImpl extends ItemCommonWordsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvCommonWords takes slot 1 and the unlisted root takes slot 0, which gives the array
        // size 2 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCommonWords, 1);
    }

    public ItemCommonWordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCommonWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is not kept as a field; only slot 1 is passed on.
        super(bindingComponent, root, 0
            , ((android.widget.TextView) bindings[1])
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and asks for a rebind, which ends in
     * executeBindings clearing it.
     */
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
