/*
 * Locates the fifteen views with ids in item_my_kuolie_info in a single pass over the inflated
 * tree and hands them to ItemMyKuolieInfoBinding. The root LinearLayout is kept as mboundView0. No
 * variables or observed fields exist, so the rebind cycle only moves mDirtyFlags between 0x1, set
 * by invalidateAll, and 0, set by executeBindings, and hasPendingBindings reports which state it
 * is in.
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
 * Finds the views of R.layout.item_my_kuolie_info by id; the variables are kept for the adapter that sets them.
 */
public class ItemMyKuolieInfoBindingImpl extends ItemMyKuolieInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutInfo, 1);
        sViewsWithIds.put(R.id.ivThumb, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.onlineStatus, 4);
        sViewsWithIds.put(R.id.layoutSecondType, 5);
        sViewsWithIds.put(R.id.tvSecondType, 6);
        sViewsWithIds.put(R.id.tvUpdateTime, 7);
        sViewsWithIds.put(R.id.tvViewNum, 8);
        sViewsWithIds.put(R.id.ivEdit, 9);
        sViewsWithIds.put(R.id.ivPreview, 10);
        sViewsWithIds.put(R.id.ivOffline, 11);
        sViewsWithIds.put(R.id.ivWithdraw, 12);
        sViewsWithIds.put(R.id.ivDelete, 13);
        sViewsWithIds.put(R.id.tvRefresh, 14);
        // Slots 1 to 15 follow the map above. An id added here needs a matching cast in the
        // private constructor and a larger count in the public one.
        sViewsWithIds.put(R.id.tvPublish, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first, so the binding is pending from the start; the constructor's
     * invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyKuolieInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemMyKuolieInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order: ivDelete is slot 13,
        // ivEdit is 9, and so on. A wrong slot fails with ClassCastException only when the view
        // types differ; between two ImageViews it silently picks the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag leaves the root tagged with
        // this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it inline.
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
        // No variable ids exist, so every call returns false.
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
