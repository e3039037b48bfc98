/*
 * Builds the binding for the svip_sideshow_display layout. mapBindings fills a two-slot array,
 * with the root RelativeLayout in slot 0 and layoutO2OLiveAudience in slot 1, and the private
 * constructor hands slot 1 to the superclass. With nothing to bind, the rebind cycle only sets and
 * clears a dirty flag.
 */
package com.evvovia.one2onelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.one2onelive.R;

/**
 * Finds the views of R.layout.svip_sideshow_display by id; the variables are kept for the adapter that sets them.
 */
public class SvipSideshowDisplayBindingImpl extends SvipSideshowDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutO2OLiveAudience, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll narrows the
     * all-ones starting value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SvipSideshowDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SvipSideshowDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Both the root and slot 1 are RelativeLayouts, so mixing up the two indexes would still
        // compile.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
