package com.evvovia.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.modelvo.ApiUserAtten;
import com.evvovia.fans.R;
import com.evvovia.fans.BindingVariables;

public class ItemFollowBindingImpl extends ItemFollowBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivSex, 5);
		sViewsWithIds.put(R.id.tvLiaoTa, 6);
	}

	private long mDirtyFlags = -1L;

	public ItemFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: the root at 0, tagged views at 1 to 4, and id-only views at 5 and 6.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
    private ItemFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
			, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.layoutBrowse.setTag(null);
        this.tvAge.setTag(null);
        this.tvUserName.setTag(null);
        this.voiceOrLiveIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone. It still falls inside the 0x3 test, so every view is rebound.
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
        // Any other id returns false, and the view model is left unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ApiUserAtten) variable);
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
        // The snapshot-and-clear happens under the lock, so a view model set during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        com.evvovia.buscommon.modelvo.ApiUserAtten viewModel = mViewModel;
        java.lang.String viewModelAge = null;
        int viewModelAge2 = 0;
        long viewModelRoomId = 0;
        int voiceOrLiveIvVisibilityViewGONE = 0;
        java.lang.String viewModelAvatar = null;
        boolean javaLangStringViewModelRoomIdGT0 = false;
        int drawableToIntDrawableMipmapIcLauncher = 0;

        // Flag 0x1 (new view model) or 0x2 (full invalidate) recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                drawableToIntDrawableMipmapIcLauncher = R.mipmap.ic_launcher;

                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge2 = viewModel.age;
                    // read viewModel.roomId
                    viewModelRoomId = viewModel.roomId;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                // read (viewModel.age)
                viewModelAge = ("" + viewModelAge2);


                // read (viewModel.roomId) > 0
                javaLangStringViewModelRoomIdGT0 = (viewModelRoomId) > (0);
            // 0x8 and 0x4 record which branch of the roomId test was taken. They exist only in
            // this local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringViewModelRoomIdGT0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (viewModel.roomId) > 0 ? View.VISIBLE : View.GONE
                voiceOrLiveIvVisibilityViewGONE = ((javaLangStringViewModelRoomIdGT0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mipmap resource is passed for both drawable arguments.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivAvatar, viewModelAvatar, drawableToIntDrawableMipmapIcLauncher, drawableToIntDrawableMipmapIcLauncher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUsername);
            this.voiceOrLiveIv.setVisibility(voiceOrLiveIvVisibilityViewGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.roomId > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.roomId > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable ApiUserAtten viewModel) {
        // Written before the dirty flag is raised, so the next pass sees this value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
}
