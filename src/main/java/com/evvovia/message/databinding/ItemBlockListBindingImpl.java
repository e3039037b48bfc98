/*
 * Fills ItemBlockListBinding from an inflated item_block_list. mapBindings collects an eight-slot
 * array, with the root in slot 0 and the seven id-mapped views in slots 1 to 7. The constructor
 * casts them and passes them to the parent in order, then tags the root and calls invalidateAll.
 * With nothing to evaluate, executeBindings only clears the dirty flags.
 */
package com.evvovia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.message.R;

/**
 * Binding with no variables: it holds the views of R.layout.item_block_list (root at 0, then the ids).
 */
public class ItemBlockListBindingImpl extends ItemBlockListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices must be unique and less than the count of 8 given to mapBindings.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvUserMame, 2);
        sViewsWithIds.put(R.id.tvSign, 3);
        sViewsWithIds.put(R.id.layoutSex, 4);
        sViewsWithIds.put(R.id.ivUserLevel, 5);
        sViewsWithIds.put(R.id.ivAnLevel, 6);
        sViewsWithIds.put(R.id.tvBlockCancel, 7);
    }

    public ItemBlockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null means no included layouts; 8 is the root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemBlockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , ((android.widget.LinearLayout) bindings[0])
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.LinearLayout) bindings[4])
            , ((android.widget.ImageView) bindings[5])
            , ((android.widget.ImageView) bindings[6])
            , ((android.widget.TextView) bindings[7])
            );
        // root is the same view as slot 0, layoutBlockListItem; its layout tag is cleared before
        // setRootTag stores this binding on it.
        root.setTag(null);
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
        // Returns true for any id and stores nothing.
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

    /**
     * Although declared last, this is initialized once super returns and before the rest of the
     * constructor runs. All bits stay set until invalidateAll there reduces them to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
