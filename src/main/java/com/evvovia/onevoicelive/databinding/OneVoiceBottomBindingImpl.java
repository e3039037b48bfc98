/*
 * Builds the bottom bar binding. mapBindings walks the inflated tree once and fills a
 * thirteen-slot array: slot 0 holds the root RelativeLayout and slots 1 to 12 the twelve ids in
 * the table. The table lists the ids in the same alphabetical order as the parent's constructor
 * parameters, so slot n goes to parameter n. The layout has no variables or expressions, so the
 * flag methods only track whether a rebind is due.
 */
package com.evvovia.onevoicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.onevoicelive.R;

/**
 * Finds the views of R.layout.one_voice_bottom by id; the variables are kept for the adapter that sets them.
 */
public class OneVoiceBottomBindingImpl extends OneVoiceBottomBinding {

    /**
     * No included layouts in this file.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow the alphabetical order of the field names, so the constructor can
        // pass them in sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_chat, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.ivFollow, 3);
        sViewsWithIds.put(R.id.ivGame, 4);
        sViewsWithIds.put(R.id.ivGift, 5);
        sViewsWithIds.put(R.id.ivHangUp, 6);
        sViewsWithIds.put(R.id.ivLoudspeaker, 7);
        sViewsWithIds.put(R.id.ivMike, 8);
        sViewsWithIds.put(R.id.ivMusic, 9);
        sViewsWithIds.put(R.id.ivReward, 10);
        sViewsWithIds.put(R.id.ivVip, 11);
        sViewsWithIds.put(R.id.ivWish, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set at start; invalidateAll in the constructor reduces this to the single bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OneVoiceBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve ids. A view added to the table would need both a new slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OneVoiceBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to bindings[12] are passed in sequence, and the casts must match the view
        // types in the layout. The 0 means no observable fields.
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
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit; requestRebind schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to run; the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
