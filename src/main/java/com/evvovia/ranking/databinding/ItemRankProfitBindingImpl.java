package com.evvovia.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;
import com.evvovia.util.utils.BindingAdapters;

/**
 * Pending work is tracked in mDirtyFlags. Bit 0x1 means viewModel changed and 0x2 means
 * invalidateAll was called. executeBindings rebinds everything when either bit is set.
 */
public class ItemRankProfitBindingImpl extends ItemRankProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that receive no bound values to their slots in the bindings array.
        // Slots 0 to 3 (root, order, avatar, votes) carry bound values and are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.layoutSex, 5);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 6);
        sViewsWithIds.put(R.id.ivNobleGrade, 7);
        sViewsWithIds.put(R.id.ivCoin, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRankProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count. Slots 0 to 8 must line up with the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRankProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        this.setRootTag(root);
        // Forces a first bind, so the item shows default text and the placeholder image even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because either bit triggers the same full rebind.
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
        // Only the viewModel id is accepted, and any other id returns false with no change. A
        // value that is not a RanksDto throws ClassCastException here.
        if (RankConstants.viewModel == variableId) {
            setViewModel((RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RanksDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, and the rebind is then scheduled rather than run here.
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
        // The flags are read and cleared under the lock. A setViewModel that races this pass sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RanksDto viewModel = mViewModel;
        // viewModel.sort
        int viewModelSort = 0;
        // String.valueOf(viewModel.sort)
        java.lang.String viewModelSortString = null;
        // viewModel.delta
        double viewModelDelta = 0;
        // viewModel.avatar
        java.lang.String viewModelAvatar = null;
        // (long) viewModel.delta
        long viewModelDeltaLong = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, sort and delta stay 0 and avatar stays null.
                if (viewModel != null) {
                    // read viewModel.sort
                    viewModelSort = viewModel.sort;
                    // viewModel.delta
                    viewModelDelta = viewModel.delta;
                    // viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
            // read String.valueOf(viewModel.sort)
            viewModelSortString = java.lang.String.valueOf(viewModelSort);
            // read "" + viewModel.delta
            viewModelDeltaLong = (long) viewModelDelta;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImageUrl(this.avatar, viewModelAvatar, 0, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, viewModelSortString);
            // The cast to long truncates toward zero: 12.9 shows "12", -3.7 shows "-3", and NaN
            // shows "0". Values beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, ("" + viewModelDeltaLong));
        }
    }

    /**
     * flag mapping
     *   flag 0 (0x1L): viewModel
     *   flag 1 (0x2L): null
     * flag mapping end*/
}
