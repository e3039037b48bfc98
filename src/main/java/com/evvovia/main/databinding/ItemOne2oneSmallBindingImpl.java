/*
 * Builds an ItemOne2oneSmallBinding from an inflated item_one2one_small tree. Eleven views with
 * ids plus the root, an ItemLayout, are collected into a twelve-slot array and passed to the
 * superclass. One variable, an AppHomeHallDTO, arrives through setVariable or setViewModel, which
 * store it, mark bit 0x1 and schedule a rebind. executeBindings only clears mDirtyFlags and writes
 * no view.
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
 * Finds the views of R.layout.item_one2one_small by id; the variables are kept for the adapter that sets them.
 */
public class ItemOne2oneSmallBindingImpl extends ItemOne2oneSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.ivLiveState, 2);
        sViewsWithIds.put(R.id.layoutCity, 3);
        sViewsWithIds.put(R.id.tvCity, 4);
        sViewsWithIds.put(R.id.robChatVideo, 5);
        sViewsWithIds.put(R.id.robChatVoice, 6);
        sViewsWithIds.put(R.id.robChatMessage, 7);
        sViewsWithIds.put(R.id.layoutVideoPrice, 8);
        sViewsWithIds.put(R.id.tvVideoPrice, 9);
        sViewsWithIds.put(R.id.layoutVoicePrice, 10);
        // The eleven ids take slots 1 to 11, and each must match the slot cast in the private
        // constructor; for example, tvVoicePrice is at 11.
        sViewsWithIds.put(R.id.tvVoicePrice, 11);
    }
    /**
     * Bit 0x1 records a new viewModel and 0x2 a full invalidate. The constructor replaces the
     * all-ones starting value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOne2oneSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemOne2oneSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are taken out of sequence,
        // such as 2 before 1. Swapping two slots of the same view type would still compile and
        // run, but it would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evvovia.util.view.ItemLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears rlAll's layout tag, then setRootTag stores this binding on root so bind(View) can
        // find it later.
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
        // Only the viewModel id is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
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
            // ORed so that a pending 0x2 survives: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is queued.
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
            // Reset under the lock, so a setViewModel that races with this pass either lands
            // before the reset and is cleared, or lands after it and schedules another pass.
            mDirtyFlags = 0;
        }
    }
}
