/*
 * Concrete binding for livemusiclist. The static id map assigns each view id a slot in the array
 * that mapBindings fills, and the constructor casts those slots into the parent's view fields and
 * schedules a first pass. The dirty-flag field records whether a pass is pending. A pass reads
 * nothing from the view model; executeBindings only clears the flags, and setVariable or
 * setViewModel just store the model.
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
import com.evvovia.commonview.ViewIds;

public class LivemusiclistBindingImpl extends LivemusiclistBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot numbers must match the casts in the private constructor: 1 is the TextView and 2 is
		// the RecyclerView, while slot 0 holds the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvCollectionNum, 1);
		sViewsWithIds.put(R.id.LiveMusicList_Re, 2);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public LivemusiclistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the array length: the root plus the two mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LivemusiclistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.TextView) bindings[1]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's own tag after mapping, then setRootTag records this binding on the
		// root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The dirty-flag field starts with every bit set, so the binding already counts as
		// pending; this call narrows it to 0x2L and asks for a rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit means a rebind was requested and executeBindings has not yet run.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id leaves the model untouched and returns false, telling the caller the
		// variable was not accepted.
		if (ViewIds.valueTen == variableId) {
			setViewModel((com.evvovia.commonview.viewmodel.LiveMusicListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.evvovia.commonview.viewmodel.LiveMusicListViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Zeroing under the same lock that invalidateAll uses keeps a concurrent invalidate
			// from being half-seen.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
