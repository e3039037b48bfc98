/*
 * Turns an inflated item_kuolie_info tree into an ItemKuolieInfoBinding and keeps the title in
 * step with the view model. setVariable or setViewModel stores the DTO, marks bit 0x1 in
 * mDirtyFlags and asks for a rebind. On the next pass, executeBindings clears the flags and, if a
 * model is present, copies its title into tvTitle. The other seven views are only located here and
 * are never written.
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
 * Finds the views of R.layout.item_kuolie_info by id; the variables are kept for the adapter that sets them.
 */
public class ItemKuolieInfoBindingImpl extends ItemKuolieInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.layoutSecondType, 2);
        sViewsWithIds.put(R.id.tvSecondType, 3);
        sViewsWithIds.put(R.id.tvUpdateTime, 4);
        sViewsWithIds.put(R.id.layoutViewNum, 5);
        sViewsWithIds.put(R.id.tvViewNum, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    /**
     * Bit 0x1 marks a changed viewModel and bit 0x2 marks a full invalidate. All bits start set,
     * and the constructor's invalidateAll replaces them with 0x2 at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemKuolieInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and the seven ids above at 1 to 7. The casts below
        // use the same numbering, so bindings[7] is tvTitle, for example.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemKuolieInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evvovia.util.view.ItemLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // rlAll comes from slot 0, the root. Its layout tag is cleared before setRootTag stores
        // this binding on root.
        this.rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BindingCodes.viewModel is accepted. A non-null value of another type fails the cast
        // with ClassCastException, while null is stored as is.
        if (BindingCodes.viewModel == variableId) {
            setViewModel((com.evvovia.buscommon.AppKuolieBaseDTO) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.AppKuolieBaseDTO viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs instead of assigning so that a pending 0x2 invalidate is not lost; for example,
            // 0x2 | 0x1 gives 0x3, which is still non-zero for hasPendingBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled, so they see the new
        // value at once while the views update on the next pass.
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
            // Flags are cleared before the views are written, so a setViewModel arriving during
            // the write sets a fresh bit and triggers a fresh rebind.
            mDirtyFlags = 0;
        }
        // With a null model, tvTitle keeps whatever text it had. The title is copied on every
        // pass, whichever bit was set.
        if (mViewModel != null) {
            this.tvTitle.setText(mViewModel.title);
        }
    }
}
