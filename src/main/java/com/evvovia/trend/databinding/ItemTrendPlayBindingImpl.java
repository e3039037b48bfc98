/*
 * Maps item_trend_play into an eighteen-slot array, with the FrameLayout root at 0 and the
 * seventeen id views at 1 to 17, and passes them to ItemTrendPlayBinding. setViewModel or
 * invalidateAll sets a dirty bit and asks for a rebind. The next executeBindings clears the bits
 * and copies the video's userName, likes and comments into tvUserName, tvLikeNum and tvCommentNum.
 * The bits only feed hasPendingBindings, since executeBindings writes the labels on every pass
 * whatever was set.
 */
package com.evvovia.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.trend.R;

/**
 * Maps the views of its layout by id; the layout binds no expressions.
 */
public class ItemTrendPlayBindingImpl extends ItemTrendPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor casts for that view;
        // a mismatch gives a ClassCastException or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txVideoView, 1);
        sViewsWithIds.put(R.id.ivVideoCover, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tvPicNum, 5);
        sViewsWithIds.put(R.id.ivUserAvatar, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvFollow, 8);
        sViewsWithIds.put(R.id.tvVideoTitle, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.layoutLike, 12);
        sViewsWithIds.put(R.id.ivLike, 13);
        sViewsWithIds.put(R.id.tvLikeNum, 14);
        sViewsWithIds.put(R.id.layoutComment, 15);
        sViewsWithIds.put(R.id.tvCommentNum, 16);
        sViewsWithIds.put(R.id.layoutShare, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTrendPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 for the root plus the 17 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemTrendPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, so slots are taken out of order,
        // starting with bindings[13] for ivLike.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit, including the all-ones start value, with 0x1, so
            // hasPendingBindings stays true until the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.evvovia.base.BindingIds.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type comes in under the
            // viewModel id.
            setViewModel((com.evvovia.buscommon.modelvo.ApiUserVideo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.modelvo.ApiUserVideo ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvovia.base.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the reads means a setViewModel made during this pass sets the bit again
        // and queues another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.evvovia.buscommon.modelvo.ApiUserVideo viewModel = mViewModel;
        // With a null view model nothing is written, so the three labels keep their earlier text;
        // for example, the previous video's user name stays in tvUserName.
        if (viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModel.userName);
            // String.valueOf turns each count into label text; a likes count of 12 shows as 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, String.valueOf(viewModel.likes));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, String.valueOf(viewModel.comments));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
