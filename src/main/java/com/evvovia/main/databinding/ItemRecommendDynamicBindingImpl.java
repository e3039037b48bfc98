/*
 * Concrete binding for item_recommend_dynamic, whose root is llAll itself, so sViewsWithIds is
 * empty and mapBindings needs one slot. In mDirtyFlags, bit 0x1 marks a new view model and bit 0x2
 * marks invalidateAll. setVariable routes the viewModel id to setViewModel, and executeBindings
 * clears both bits.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.BindingCodes;
import com.evvovia.main.R;

/**
 * Finds the views of R.layout.item_recommend_dynamic by id; the variables are kept for the adapter that sets them.
 */
public class ItemRecommendDynamicBindingImpl extends ItemRecommendDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecommendDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 covers only slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRecommendDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes llAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setViewModel is replaced by 0x2.
            mDirtyFlags = 0x2L;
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
        // Only BindingCodes.viewModel is accepted. A non-null object that is not an AppHomeHallDTO
        // throws ClassCastException, and null passes through.
        if (BindingCodes.viewModel == variableId) {
            setViewModel((com.evvovia.buscommon.AppHomeHallDTO) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.AppHomeHallDTO viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs 0x1 in, so right after invalidateAll the flags read 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is requested.
        notifyPropertyChanged(BindingCodes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bits; no view is written in this pass.
            mDirtyFlags = 0;
        }
    }
}
