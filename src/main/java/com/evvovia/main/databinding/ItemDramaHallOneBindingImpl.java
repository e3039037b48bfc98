/*
 * Binds item_drama_hall_one. mapBindings fills a seven-slot array from the root and six ids, and
 * the private constructor passes those views to the superclass in its parameter order, not in slot
 * order. It then clears the root's layout tag, tags the root with this binding and marks a bind
 * pending. Without variables or observed fields, executeBindings only resets the dirty flags.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

/**
 * Finds the views of R.layout.item_drama_hall_one by id; the variables are kept for the adapter that sets them.
 */
public class ItemDramaHallOneBindingImpl extends ItemDramaHallOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow these puts, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPartitionName, 1);
        sViewsWithIds.put(R.id.layoutItemHallOne, 2);
        sViewsWithIds.put(R.id.ivVideoCover, 3);
        sViewsWithIds.put(R.id.tvVideoTitle, 4);
        sViewsWithIds.put(R.id.tvVideoDesc, 5);
        sViewsWithIds.put(R.id.rvDramaHallOne, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDramaHallOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDramaHallOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, slot 3
        // (ivVideoCover) comes first, and slot 1 (tvPartitionName) comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag now that mapBindings has found the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so that bind on that view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the bind to requestRebind's scheduling.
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
        // No variable ids exist for this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
