/*
 * Fills a guild-ranking row from a GuildListVO. The serial number goes into order, the guild name
 * into name, the truncated vote total into votes, and the avatar URL into avatar. Construction
 * finds the views with mapBindings and queues a first pass. setViewModel and invalidateAll only
 * mark dirty bits and request a rebind. executeBindings reads the model once per pass and writes
 * all four bound views together, leaving only ivCoin unwritten.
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

public class ItemRankGuildBindingImpl extends ItemRankGuildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivCoin is located by id, in slot 5. Slots 0 to 4 are the root, order, avatar, name
        // and votes, each found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoin, 5);
    }

    /**
     * Every bit set initially, so hasPendingBindings is true until invalidateAll in the
     * constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRankGuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRankGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the five tagged views. setRootTag records this binding on the
        // root so bind(view) can return it.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        this.setRootTag(root);
        // Forces a first pass, so defaults appear even without a guild.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. The 0x3 mask in executeBindings still catches this bit
                // alone.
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
        // Handles the viewModel id only and returns false otherwise. Passing a non-GuildListVO
        // under that id fails the cast with ClassCastException.
        if (RankConstants.viewModel == variableId) {
            setViewModel((com.evvovia.buscommon.modelvo.GuildListVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.modelvo.GuildListVO ViewModel) {
        // The model is stored before the dirty bit, so the rebind reads this guild.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RankConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically. A setViewModel during the pass leaves a new
        // bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.serialNumber
        int viewModelSerialNumber = 0;
        // viewModel
        com.evvovia.buscommon.modelvo.GuildListVO viewModel = mViewModel;
        // String.valueOf(viewModel.serialNumber)
        java.lang.String viewModelSerialNumberViewModelSerialNumber = null;
        // viewModel.guildName
        java.lang.String viewModelGuildName = null;
        // viewModel.guildTotalVotes
        double viewModelGuildTotalVotes = 0.0f;
        // viewModel.guildAvatar
        java.lang.String viewModelGuildAvatar = null;
        // (long) viewModel.guildTotalVotes
        long viewModelGuildTotalVotesLong = 0;

        // Recomputes all values if the model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null guild leaves serial number 0, null name and avatar, and 0 votes, so order
                // and votes both show "0".
                if (viewModel != null) {
                    // read viewModel.serialNumber
                    viewModelSerialNumber = viewModel.serialNumber;
                    // read viewModel.guildName
                    viewModelGuildName = viewModel.guildName;
                    // read viewModel.guildAvatar
                    viewModelGuildAvatar = viewModel.guildAvatar;
                    // read viewModel.guildTotalVotes
                    viewModelGuildTotalVotes = viewModel.guildTotalVotes;
                }


                // read String.valueOf(viewModel.serialNumber)
                viewModelSerialNumberViewModelSerialNumber = java.lang.String.valueOf(viewModelSerialNumber);
            // read "" + viewModel.guildTotalVotes
            viewModelGuildTotalVotesLong = (long) viewModelGuildTotalVotes;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL and the launcher icon resource are handed to the shared adapter,
            // which handles null or failed loads.
            BindingAdapters.bindImageUrl(this.avatar, viewModelGuildAvatar, 0, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGuildName);
            // String.valueOf turns serial number 3 into "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, viewModelSerialNumberViewModelSerialNumber);
            // The vote total is cast to long first, so 1520.75 shows "1520" and -0.5 shows "0".
            // NaN also shows "0", and values outside the long range clamp to its limits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, ("" + viewModelGuildTotalVotesLong));
        }
    }

    /**
     * flag mapping
     *   flag 0 (0x1L): viewModel
     *   flag 1 (0x2L): null
     * flag mapping end*/
}
