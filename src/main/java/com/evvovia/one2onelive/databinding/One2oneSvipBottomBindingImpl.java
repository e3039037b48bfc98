/*
 * Builds the binding for the one2one_svip_bottom layout. mapBindings walks the root into a
 * twelve-slot array by the id table. The private constructor hands slots 1 to 11 to the superclass
 * and keeps slot 0 as the root RelativeLayout. The rebind cycle only flips a dirty flag, because
 * there are no variables or expressions.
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
 * Finds the views of R.layout.one2one_svip_bottom by id; the variables are kept for the adapter that sets them.
 */
public class One2oneSvipBottomBindingImpl extends One2oneSvipBottomBinding {

    /**
     * No included layouts are bound, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11 in alphabetical order of the ids; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_chat, 1);
        sViewsWithIds.put(R.id.ivBeauty, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.ivClearLeft, 4);
        sViewsWithIds.put(R.id.ivGame, 5);
        sViewsWithIds.put(R.id.ivGift, 6);
        sViewsWithIds.put(R.id.ivHangUp, 7);
        sViewsWithIds.put(R.id.ivMike, 8);
        sViewsWithIds.put(R.id.ivReward, 9);
        sViewsWithIds.put(R.id.ivVip, 10);
        sViewsWithIds.put(R.id.ivWish, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public One2oneSvipBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the eleven ids plus the root. Adding a view id means raising this count and
        // extending the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private One2oneSvipBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked for this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding there for later
        // lookup.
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
        // Every variable id is refused, since this layout declares none.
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
