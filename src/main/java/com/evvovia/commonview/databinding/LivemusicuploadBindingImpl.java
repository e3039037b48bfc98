/*
 * Concrete binding for livemusicupload. A static map assigns view ids to slots 1 to 3, mapBindings
 * fills a four-slot array with the root at 0, and the constructor casts the slots into the
 * parent's fields before scheduling a first pass. No views are bound: executeBindings only clears
 * the pending flag that invalidateAll sets.
 */
package com.evvovia.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public class LivemusicuploadBindingImpl extends LivemusicuploadBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 ImageView, 2 TextView, 3 RecyclerView; the casts in the private constructor read
		// these same indices.
		sViewsWithIds.put(R.id.ivBack, 1);
		sViewsWithIds.put(R.id.no_data, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public LivemusicuploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is the array length: the root plus three mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private LivemusicuploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's own tag after mapping, then setRootTag records this binding on the
		// root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The only flag bit this binding uses; any nonzero value makes hasPendingBindings
			// return true.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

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
		// Clearing the flags is the whole pass, since no view here takes a bound value.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
