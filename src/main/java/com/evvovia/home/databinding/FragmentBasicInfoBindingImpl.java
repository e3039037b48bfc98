/*
 * Connects the fragment_basic_info layout's root NestedScrollView and its eleven id-bearing views
 * to FragmentBasicInfoBinding, with no variables to bind. The public constructor has mapBindings
 * fill a twelve-slot array whose slot numbers come from sViewsWithIds. The private constructor
 * casts each slot into the superclass parameter of matching name. One dirty bit marks a pending
 * pass, and executeBindings only clears it.
 */
package com.evvovia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.home.R;

public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the ids are put here, starting at 1 because slot
        // 0 is the root. For example, flowLayoutZhiliaoList is 1 and trendsRecyclerView is 11.
        sViewsWithIds.put(R.id.flowLayoutZhiliaoList, 1);
        sViewsWithIds.put(R.id.layoutLabel, 2);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 3);
        sViewsWithIds.put(R.id.layoutGuard, 4);
        sViewsWithIds.put(R.id.ivO2OGuardImage, 5);
        sViewsWithIds.put(R.id.tvO2OGuardName, 6);
        sViewsWithIds.put(R.id.layoutGiftWall, 7);
        sViewsWithIds.put(R.id.rvGiftWall, 8);
        sViewsWithIds.put(R.id.layoutGiftWallNo, 9);
        sViewsWithIds.put(R.id.layoutTrend, 10);
        sViewsWithIds.put(R.id.trendsRecyclerView, 11);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, which differs from slot order. The
        // first parameter, flowLayoutInterestList, is slot 3, and the second,
        // flowLayoutZhiliaoList, is slot 1. Each cast's index must match the id mapped above, or a
        // view of the same type is wired to the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[3]
            , (com.google.android.material.internal.FlowLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slot 0 is the NestedScrollView root. Its tag is cleared, then setRootTag links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 and requesting a rebind is all invalidateAll does, since no variable has
            // a bit of its own.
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

    /**
     * The layout declares no variables: every id is accepted and nothing is bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass clears the bit and updates no view, because the layout has no variables.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
