/*
 * Builds an ItemDramaListBinding by walking an inflated item_drama_list tree once. The walk
 * collects the root and three views that have ids into an array whose slots come from
 * sViewsWithIds, then hands them to the superclass. No variables are declared, so setVariable
 * accepts none and a rebind only clears mDirtyFlags, which is guarded by this object's lock and
 * reported by hasPendingBindings.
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
 * Finds the views of R.layout.item_drama_list by id; the variables are kept for the adapter that sets them.
 */
public class ItemDramaListBindingImpl extends ItemDramaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices cast in the private constructor:
        // ivVideoCover is in slot 1, tvVideoTitle in 2, tvVideoDesc in 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivVideoCover, 1);
        sViewsWithIds.put(R.id.tvVideoTitle, 2);
        sViewsWithIds.put(R.id.tvVideoDesc, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDramaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4: the root at index 0 and the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDramaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag used to find this root. setRootTag then stores this binding on the
        // root view, so bind(View) can reuse it.
        this.layoutItemDramaList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame cost only one rebind.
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
        // No variable ids are accepted, so every call returns false.
        return false;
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
}
