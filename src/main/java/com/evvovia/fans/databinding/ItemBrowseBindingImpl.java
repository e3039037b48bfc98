/*
 * Fills an item_browse row from an ApiUserBrowse: the avatar URL goes to ivAvatar through
 * BindingAdapters.bindImageUrl, and age and username become the text of tvAge and tvUserName.
 * setViewModel and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, and if either bit is set it re-reads
 * the model and pushes all three values to the views. ivSex, tvTime and tvLiaoTa are only exposed
 * as references and are never written here.
 */
package com.evvovia.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.modelvo.ApiUserBrowse;
import com.evvovia.fans.R;
import com.evvovia.fans.BindingVariables;

public class ItemBrowseBindingImpl extends ItemBrowseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only slots 4 to 6 are listed by id. Slots 0 to 3 hold the root and the views that
		// receive values, and the constructor clears their tags once they are mapped.
		sViewsWithIds.put(R.id.ivSex, 4);
		sViewsWithIds.put(R.id.tvTime, 5);
		sViewsWithIds.put(R.id.tvLiaoTa, 6);
	}

	/**
	 * Bit 0x1 means the view model changed and 0x2 means a full invalidation; starting at -1 marks
	 * everything pending.
	 */
	private long mDirtyFlags = -1L;

	public ItemBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
    private ItemBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
			, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.layoutBrowse.setTag(null);
        this.tvAge.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false so callers can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException on the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ApiUserBrowse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setViewModel on another thread
        // during the update sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAge = null;
        com.evvovia.buscommon.modelvo.ApiUserBrowse viewModel = mViewModel;
        int viewModelAge2 = 0;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: avatar and username null and age 0, so
                // tvAge shows "0". An age of 25 becomes "25".
                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge2 = viewModel.age;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
                // read (viewModel.age)
                viewModelAge = ("" + viewModelAge2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes 0 for both int arguments and false for the last one; ItemFansBindingImpl
            // passes R.mipmap.ic_launcher for the two ints instead.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivAvatar, viewModelAvatar, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUsername);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable ApiUserBrowse viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
}
