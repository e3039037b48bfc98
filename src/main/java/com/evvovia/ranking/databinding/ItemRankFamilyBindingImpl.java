/*
 * Fills a family-ranking row from an AppHomeChatFamilyVO. The family name goes into name, its rank
 * number into order, and its icon URL is loaded into avatar. Construction locates the views
 * through mapBindings and schedules a first pass. setViewModel and invalidateAll only set dirty
 * bits and request a rebind, and executeBindings does the actual view writes after taking the bits
 * under the lock. The coin image, grade icon and tvVotes are exposed but not filled here, so this
 * row shows no vote total.
 */
package com.evvovia.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;
import com.evvovia.util.utils.BindingAdapters;

public class ItemRankFamilyBindingImpl extends ItemRankFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 4 to 6. Slots 0 to 3 are the root, order, avatar and name, which
        // mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFamilyGradeIcon, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
        sViewsWithIds.put(R.id.tvVotes, 6);
    }

    /**
     * All bits set at first, so a pending binding is reported until the constructor narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRankFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the lookup tags from the four tagged views. setRootTag registers this binding on
        // the root for later bind(view) calls.
        this.avatar.setTag(null);
        this.layoutItemRankFamily.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.setRootTag(root);
        // Ensures the first pass runs and writes the default values even when no family is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. Either bit alone satisfies the
                // 0x3 check, so nothing is missed.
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
        // Only the viewModel id is handled, and the method returns false for every other id. A
        // value of another class under that id throws ClassCastException.
        if (RankConstants.viewModel == variableId) {
            setViewModel((com.evvovia.buschatroom.modelvo.AppHomeChatFamilyVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buschatroom.modelvo.AppHomeChatFamilyVO ViewModel) {
        // Stored before the dirty bit so the scheduled pass sees the new family.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RankConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the bits inside the lock lets a concurrent setViewModel start
        // a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.familyRank
        int viewModelFamilyRank = 0;
        // viewModel.familyIcon
        java.lang.String viewModelFamilyIcon = null;
        // viewModel.familyName
        java.lang.String viewModelFamilyName = null;
        // String.valueOf(viewModel.familyRank)
        java.lang.String viewModelFamilyRankViewModelFamilyRank = null;
        // viewModel
        com.evvovia.buschatroom.modelvo.AppHomeChatFamilyVO viewModel = mViewModel;

        // Runs for the model bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null family, rank stays 0 and name and icon stay null, so order shows "0"
                // and the adapter receives a null URL.
                if (viewModel != null) {
                    // read viewModel.familyRank
                    viewModelFamilyRank = viewModel.familyRank;
                    // read viewModel.familyIcon
                    viewModelFamilyIcon = viewModel.familyIcon;
                    // read viewModel.familyName
                    viewModelFamilyName = viewModel.familyName;
                }


                // read String.valueOf(viewModel.familyRank)
                viewModelFamilyRankViewModelFamilyRank = java.lang.String.valueOf(viewModelFamilyRank);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon URL and the launcher icon resource go to the shared adapter, which decides
            // what a missing image looks like.
            BindingAdapters.bindImageUrl(this.avatar, viewModelFamilyIcon, 0, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelFamilyName);
            // The rank goes through String.valueOf, so rank 7 shows "7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, viewModelFamilyRankViewModelFamilyRank);
        }
    }

    /**
     * flag mapping
     *   flag 0 (0x1L): viewModel
     *   flag 1 (0x2L): null
     * flag mapping end*/
}
