/*
 * Backs the review row, which has no binding variables. The constructor maps the root and ten
 * views into an eleven-slot array, casts each slot to the widget type the parent class expects and
 * marks the binding dirty. Binding passes clear that mark without touching any view, so every view
 * is filled by the code that holds the binding.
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
 * Binding with no variables: it holds the views of R.layout.item_reviews (root at 0, then the ids).
 */
public class ItemReviewsBindingImpl extends ItemReviewsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 10, with slot 0 being the root, which gives the array size 11
        // below. Adding a view means a new slot here, a larger size and a matching cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headIv, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.reviewsTv, 3);
        sViewsWithIds.put(R.id.praiseIv, 4);
        sViewsWithIds.put(R.id.contentTv, 5);
        sViewsWithIds.put(R.id.dynamicIv, 6);
        sViewsWithIds.put(R.id.playIv, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
        sViewsWithIds.put(R.id.tvReply, 10);
    }

    public ItemReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , ((android.widget.LinearLayout) bindings[0])
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.ImageView) bindings[4])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.ImageView) bindings[6])
            , ((android.widget.ImageView) bindings[7])
            , ((android.widget.TextView) bindings[8])
            , ((android.widget.TextView) bindings[9])
            , ((android.widget.TextView) bindings[10])
            );
        // Replacing the layout tag with this binding lets DataBindingUtil.getBinding return the
        // binding from the root later.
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
        // This is true from construction until executeBindings runs, because the constructor
        // leaves the flags at 1.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched (the local field count is 0), so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
