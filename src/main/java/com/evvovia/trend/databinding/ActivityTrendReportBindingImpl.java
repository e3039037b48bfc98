/*
 * Concrete binding for activity_trend_report. A static SparseIntArray assigns each view id a slot
 * from 1 to 7. mapBindings fills an 8-slot array, with slot 0 holding the root LinearLayout, and
 * the constructor casts each slot into the matching field of the parent class. The layout declares
 * no variables or observed fields, so binding only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package com.evvovia.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.trend.R;

public class ActivityTrendReportBindingImpl extends ActivityTrendReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; R.id.etContent maps to 3, so bindings[3] becomes
        // etContent in the constructor below.
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.rvReport, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.rvImages, 5);
        sViewsWithIds.put(R.id.tvSubmit, 6);
        sViewsWithIds.put(R.id.layoutSuccess, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTrendReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root in slot 0 plus the seven id-mapped views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrendReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers, e.g. slot 3
        // comes first because etContent is its first view parameter.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (NestedScrollView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then tags the root so bind can later find this
        // binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value is ignored, since the layout binds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all binding does here because no view expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
