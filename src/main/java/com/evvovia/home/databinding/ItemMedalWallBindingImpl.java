/*
 * Holds an AppMedal for an item_medal_wall row using the same two-bit dirty scheme as the
 * gift-wall bindings: 0x1 for a new bean and 0x2 for invalidateAll, both tested together in
 * executeBindings. Only the root LinearLayout is collected, so no child view is written by this
 * class. setBean still notifies listeners and schedules a rebind.
 */
package com.evvovia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.BindingIds;
import com.evvovia.home.R;

public class ItemMedalWallBindingImpl extends ItemMedalWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMedalWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root only; the layout maps no ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMedalWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules the first pass; it runs with the flags at 0x2.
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
        if (BindingIds.bean == variableId) {
            setBean((com.evvovia.libuser.model.AppMedal) variable);
            return true;
        }
        // Any id other than bean is refused.
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.AppMedal bean) {
        this.mBean = bean;
        synchronized(this) {
            // Locked so the bit cannot be lost against the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing the bean property on this binding hear of the new value here.
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so a later setBean sets the bit again for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.evvovia.libuser.model.AppMedal bean = mBean;
        // True after either setBean (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // AppMedal holds nothing to show; the cell keeps its placeholder
        }
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
