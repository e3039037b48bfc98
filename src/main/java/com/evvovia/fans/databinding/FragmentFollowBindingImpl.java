/*
 * Holds the view references for a layout whose root is a LinearLayout containing a
 * SmartRefreshLayout, a RecyclerView and a TextView, and binds no variables. The constructor maps
 * the inflated tree into a four-slot array and hands the three inner views to the
 * FragmentFollowBinding constructor. mDirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it, with nothing else to update.
 */
package com.evvovia.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.fans.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Maps each view id to its slot in the bindings array; slot 0 is the root, which is not
		// listed here.
		sViewsWithIds.put(R.id.smartFollow, 1);
		sViewsWithIds.put(R.id.rvFollow, 2);
		sViewsWithIds.put(R.id.tvTip, 3);
	}

	@NonNull
	private final android.widget.LinearLayout mboundView0;

	/**
	 * Starts with every bit set so hasPendingBindings reports true until the first executeBindings
	 * run.
	 */
	private long mDirtyFlags = -1L;

	public FragmentFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
    private FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the FragmentFollowBinding constructor (RecyclerView,
        // SmartRefreshLayout, TextView), not the slot order.
        super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
			, (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
