/*
 * Data-binding implementation for the timeline item with one stored bean and no view expressions.
 * mapBindings fills six slots: the root LinearLayout in 0 and the five id-mapped views in 1–5,
 * passed to the superclass in parameter order. setBean stores the bean, sets the dirty bit and
 * requests a rebind, but executeBindings only clears the bit. The bean therefore never reaches the
 * views here, so callers fill the views and read the bean through getBean.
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
 * Binds item_my_time_axis: the root is slot 0, each view the callers read is found by its id. The variables are kept for the callers.
 */
public class ItemMyTimeAxisBindingImpl extends ItemMyTimeAxisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–5 must match the constructor casts: ivAvatar, ivTag, tvChat, tvTime, tvYear.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivTag, 2);
        sViewsWithIds.put(R.id.tvChat, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvYear, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyTimeAxisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyTimeAxisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the bean is not observed for changes.
        super(bindingComponent, root, 0,
            (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flag.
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
        // Returns false for every id, so the bean can be set only through setBean.
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.AppTrendsRecord bean) {
        // Stored before flagging so the requested pass would see it, though that pass reads
        // nothing.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Triggers a pass that only clears the flag; the views keep whatever the caller set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bit without touching any view or reading mBean.
            mDirtyFlags = 0;
        }
    }
}
