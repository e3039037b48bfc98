/*
 * Concrete binding that copies a RanksDto's username, avatar, sort and delta into the row's views.
 * setViewModel, directly or through setVariable, stores the object, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock. If either the model
 * bit or the full-invalidate bit is set, it reads the model once and writes all four views
 * together.
 */
package com.evvovia.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;

public class GiftcontributionItmeBindingImpl extends GiftcontributionItmeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the divider and coin get id slots. Slots 0 to 4 (background, order, avatar, votes,
        // name) carry expressions and are found through the binding tags in the layout.
        sViewsWithIds.put(R.id.viewItemDivider, 5);
        sViewsWithIds.put(R.id.ivCoin, 6);
    }

    public GiftcontributionItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the four expression views in 1 to 4, and the two id views in
        // 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftcontributionItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        // Sets 0x2, the full-invalidate bit, so the first pass runs even before any model is set.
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
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type for this id fails at the cast.
        if (RankConstants.viewModel == variableId) {
            setViewModel((com.evvovia.libuser.model.RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.libuser.model.RanksDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding, then schedules executeBindings instead of writing the
        // views now.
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
        // Taking and clearing the flags in one locked step means a setViewModel that arrives
        // during this pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        double viewModelDelta = 0;
        java.lang.String viewModelVotesJavaLangString = null;
        int viewModelSort = 0;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelSortJavaLangString = null;
        int viewModelAvatarDrawableAvatarImgError0 = 0;
        com.evvovia.libuser.model.RanksDto viewModel = mViewModel;

        // 0x3 covers both the model bit (0x1) and the full-invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model the defaults above remain: name and avatar stay null, sort 0
                // gives "0", and delta 0 gives "0". The long cast truncates delta toward zero, so
                // 12.9 shows "12" and -3.7 shows "-3".
                if (viewModel != null) {
                    // read viewModel.delta
                    viewModelDelta = viewModel.delta;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.sort
                    viewModelSort = viewModel.sort;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }

                // read String.valueOf(viewModel.sort)
                viewModelSortJavaLangString = java.lang.String.valueOf(viewModelSort);
                // read @mipmap/ic_launcher
                viewModelAvatarDrawableAvatarImgError0 = R.mipmap.ic_launcher;
                // read "" + (long)viewModel.delta
                viewModelVotesJavaLangString = "" + (long) viewModelDelta;
        }
        // Passes the avatar URL to the bindImageUrl adapter along with R.mipmap.ic_launcher and
        // the constants 0 and false, then sets the three texts.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.avatar, viewModelAvatar, 0, viewModelAvatarDrawableAvatarImgError0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, viewModelSortJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, viewModelVotesJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
