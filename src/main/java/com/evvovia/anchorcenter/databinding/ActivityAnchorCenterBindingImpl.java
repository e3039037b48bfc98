/*
 * Concrete binding for activity_anchor_center with no variables or observed fields. The
 * constructor collects the ten id-bearing views plus the root into an array, passes the ten to the
 * parent fields, retags the root and requests a first rebind. executeBindings only clears the
 * dirty flag, so the views keep whatever the calling code sets on them.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class ActivityAnchorCenterBindingImpl extends ActivityAnchorCenterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10 and the root takes slot 0, which is why mapBindings below is
        // asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAnchorCenterBack, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.ivGrade, 3);
        sViewsWithIds.put(R.id.tvNickname, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.tvScale, 6);
        sViewsWithIds.put(R.id.layoutAnchorIncomeDetails, 7);
        sViewsWithIds.put(R.id.layoutAnchorWithdrawal, 8);
        sViewsWithIds.put(R.id.layoutAnchorWish, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    private long mDirtyFlags = -1L;

    public ActivityAnchorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id appears in
        // sViewsWithIds at its slot; the null argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityAnchorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag lets the library look this binding up from the root view; invalidateAll then
        // schedules the first rebind.
        this.setRootTag(root);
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
        // Returns false for any variable id, telling the caller nothing was set, since this
        // binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
