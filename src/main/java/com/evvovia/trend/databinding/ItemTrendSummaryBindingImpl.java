/*
 * Binding class for the trend summary row. mapBindings fills a four-slot array with the root
 * LinearLayout at slot 0 and the views listed in sViewsWithIds at slots 1 to 3. The private
 * constructor passes slots 1 to 3 to the superclass and keeps slot 0 itself. The layout has no
 * variables and no observed fields, so setVariable and onFieldChange always return false and
 * executeBindings only clears mDirtyFlags.
 */
package com.evvovia.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.trend.R;

/**
 * Maps the views of its layout by id; the layout binds no expressions.
 */
public class ItemTrendSummaryBindingImpl extends ItemTrendSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutVideo, 1);
        sViewsWithIds.put(R.id.coverIv, 2);
        sViewsWithIds.put(R.id.rvPicture, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTrendSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrendSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout dirty. requestRebind then schedules executeBindings,
            // which resets the flags to 0 so hasPendingBindings turns false.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
