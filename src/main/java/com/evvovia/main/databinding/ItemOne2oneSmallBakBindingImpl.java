/*
 * Binds an AppHomeHallDTO to the item_one2one_small_bak views, where the username is the only
 * value written to a view; the image, city and price views are mapped by id but receive nothing
 * here. setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind, and executeBindings takes and clears those bits and writes the text. The constructor
 * forces a first pass, so the text is set even before a model arrives.
 */
package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.main.BindingCodes;
import com.evvovia.main.R;

public class ItemOne2oneSmallBakBindingImpl extends ItemOne2oneSmallBakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 2 to 6; slot 0 is the root ItemLayout and slot 1 the bound text
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThumb, 2);
        sViewsWithIds.put(R.id.ivLiveState, 3);
        sViewsWithIds.put(R.id.tvCity, 4);
        sViewsWithIds.put(R.id.layoutVideoPrice, 5);
        sViewsWithIds.put(R.id.tvVideoPrice, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemOne2oneSmallBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOne2oneSmallBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evvovia.util.view.ItemLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags the mapper used to find the bound views, on this text view and on the
        // root below.
        this.mboundView1.setTag(null);
        this.rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for BindingCodes.viewModel; a value of the wrong type fails the AppHomeHallDTO
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BindingCodes.viewModel == variableId) {
            setViewModel((AppHomeHallDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppHomeHallDTO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingCodes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then reset, so an update made during the write sets new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        com.evvovia.buscommon.AppHomeHallDTO viewModel = mViewModel;
        java.lang.String viewModelUsername = null;

        // Either bit in 0x3 triggers the read; with a null model the username stays null and the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.username
                viewModelUsername = viewModel.username;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
