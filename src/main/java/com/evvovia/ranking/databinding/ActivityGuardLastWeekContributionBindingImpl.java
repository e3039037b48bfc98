/*
 * Builds the concrete binding for activity_guard_last_week_contribution by scanning the inflated
 * tree once into 18 slots: the LinearLayout root at slot 0 and the 17 id views at slots 1 to 17.
 * Each slot is cast and passed to the parent constructor in slot order, the root is linked to this
 * binding, and a rebind is requested. No variables or observed fields exist, so a rebind only
 * clears the dirty flags.
 */
package com.evvovia.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;

public class ActivityGuardLastWeekContributionBindingImpl extends ActivityGuardLastWeekContributionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices must be distinct and below the count of 18 passed to mapBindings; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar1, 1);
        sViewsWithIds.put(R.id.ivAvatar2, 2);
        sViewsWithIds.put(R.id.ivAvatar3, 3);
        sViewsWithIds.put(R.id.ivCoin1, 4);
        sViewsWithIds.put(R.id.ivCoin2, 5);
        sViewsWithIds.put(R.id.ivCoin3, 6);
        sViewsWithIds.put(R.id.layoutVotes1, 7);
        sViewsWithIds.put(R.id.layoutVotes2, 8);
        sViewsWithIds.put(R.id.layoutVotes3, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tvName1, 11);
        sViewsWithIds.put(R.id.tvName2, 12);
        sViewsWithIds.put(R.id.tvName3, 13);
        sViewsWithIds.put(R.id.tvNone, 14);
        sViewsWithIds.put(R.id.tvVotes1, 15);
        sViewsWithIds.put(R.id.tvVotes2, 16);
        sViewsWithIds.put(R.id.tvVotes3, 17);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the word to 1;
     * executeBindings later resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuardLastWeekContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityGuardLastWeekContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the number of observed local fields, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared; this stores the binding under its own key on
        // the root, so the same instance is returned when that view is bound again.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes the flag under the instance lock, so updates from
        // different threads do not interleave.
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
