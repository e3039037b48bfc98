/*
 * Data-binding implementation with no variables. mapBindings fills a nine-slot array from the
 * root: slot 0 is the root LinearLayout and slots 1–8 are the TextViews keyed by id in
 * sViewsWithIds. The private constructor hands slots 1–8 to the superclass in the order of its
 * parameters. The dirty-flag methods follow the ViewDataBinding contract, and executeBindings just
 * clears the flag since nothing is bound from data.
 */
package com.evvovia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Binds activity_setting_app: the root is slot 0, each view the callers read is found by its id.
 */
public class ActivitySettingAppBindingImpl extends ActivitySettingAppBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each TextView id to its array slot; the slots 1–8 must line up with the casts below
        // and with the superclass parameter order (tvAboutUs first, tvYoungPattern last).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAboutUs, 1);
        sViewsWithIds.put(R.id.tvAccountCancellation, 2);
        sViewsWithIds.put(R.id.tvLogout, 3);
        sViewsWithIds.put(R.id.tvMsgSetting, 4);
        sViewsWithIds.put(R.id.tvPhoneSetting, 5);
        sViewsWithIds.put(R.id.tvPowerSetting, 6);
        sViewsWithIds.put(R.id.tvPrivacySetting, 7);
        sViewsWithIds.put(R.id.tvYoungPattern, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set means pending until the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus eight mapped ids; a new view needs this size, the map and
        // the constructor updated together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySettingAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since there is nothing observable to watch.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever taken up.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to compute; resetting the flag makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
