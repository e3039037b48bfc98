/*
 * Implements the head-item binding by mapping sixteen slots: the root in slot 0 and the fifteen
 * ids from sViewsWithIds in slots 1 to 15. The private constructor casts those slots in the
 * abstract constructor's parameter order, tags the root and schedules a pass. There are no
 * variables or observables, so each pass only resets mDirtyFlags, and the views keep whatever the
 * caller sets.
 */
package com.evvovia.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;

public class ProfitlistHeaditmeBindingImpl extends ProfitlistHeaditmeBinding {

    /**
     * Slot numbers follow the constructor's parameter order, so slot n feeds the nth view
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
        sViewsWithIds.put(R.id.item3, 3);
        sViewsWithIds.put(R.id.avatar1, 4);
        sViewsWithIds.put(R.id.avatar2, 5);
        sViewsWithIds.put(R.id.avatar3, 6);
        sViewsWithIds.put(R.id.ivCoin1, 7);
        sViewsWithIds.put(R.id.ivCoin2, 8);
        sViewsWithIds.put(R.id.ivCoin3, 9);
        sViewsWithIds.put(R.id.name1, 10);
        sViewsWithIds.put(R.id.name2, 11);
        sViewsWithIds.put(R.id.name3, 12);
        sViewsWithIds.put(R.id.votes1, 13);
        sViewsWithIds.put(R.id.votes2, 14);
        sViewsWithIds.put(R.id.votes3, 15);
    }

    /**
     * Begins at -1, so the binding counts as pending from creation until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProfitlistHeaditmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root plus fifteen ids. A new view needs a higher count, a table entry and
        // a cast at the matching index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ProfitlistHeaditmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // Read under the lock, so a flag set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view. The next invalidateAll sets it back to
            // 0x1.
            mDirtyFlags = 0;
        }
    }
}
