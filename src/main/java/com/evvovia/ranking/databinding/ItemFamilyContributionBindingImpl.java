/*
 * Fills the row views of item_family_contribution from an AppFamilyUserRankVO. Construction maps
 * the inflated view tree into a slot array, copies the slots into the parent's fields and marks
 * everything dirty. setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; the later executeBindings pass reads and clears those bits under the same lock and
 * writes the avatar, the name and the rank text.
 */
package com.evvovia.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.buschatroom.modelvo.AppFamilyUserRankVO;
import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;

public class ItemFamilyContributionBindingImpl extends ItemFamilyContributionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but carry no binding expression, keyed by id to their slot;
        // slots 0 to 3, the views with expressions, are located by mapBindings through the
        // layout's tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSex, 4);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 5);
        sViewsWithIds.put(R.id.ivNobleGrade, 6);
        sViewsWithIds.put(R.id.ivCoin, 7);
        sViewsWithIds.put(R.id.tvVotes, 8);
    }

    public ItemFamilyContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest index, 8, read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFamilyContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The four views with binding expressions had tags used only for mapping; they are cleared
        // once the fields are set, and setRootTag then ties the root view back to this binding.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings pass writes every bound view even
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces a pending 0x1, which loses nothing because executeBindings reacts
        // to either bit through its 0x3 mask.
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
        if (RankConstants.viewModel == variableId) {
            setViewModel((AppFamilyUserRankVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppFamilyUserRankVO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; it is set under the lock so it cannot race
            // with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RankConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setViewModel arriving during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserRank = 0;
        com.evvovia.buschatroom.modelvo.AppFamilyUserRankVO viewModel = mViewModel;
        int viewModelUserRank = 0;
        java.lang.String viewModelUserAvatar = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserRank = null;
        java.lang.String viewModelUserName = null;
        int drawableMipmapIcLauncher = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model keeps the defaults: name and avatar URL null and rank 0, so
                // the order text shows "0"; a userRank of 7 shows "7".
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.userAvatar;
                    // read viewModel.userRank
                    viewModelUserRank = viewModel.userRank;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userRank)
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserRank = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserRank);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userRank))
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserRank = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelUserRank);

                // Both blocks test the same 0x3 mask, so this placeholder id is always set before
                // bindImageUrl reads it.
                drawableMipmapIcLauncher = R.mipmap.ic_launcher;
        }
        // Only avatar, name and order are written; layoutSex, ivWealthGradeImg, ivNobleGrade,
        // ivCoin and tvVotes keep whatever the layout inflated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.avatar, viewModelUserAvatar, 0, drawableMipmapIcLauncher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
