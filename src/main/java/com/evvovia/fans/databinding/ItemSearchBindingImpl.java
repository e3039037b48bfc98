/*
 * Fills an item_search row from a LiveBean. setViewModel stores the bean, sets a dirty bit and
 * asks for a rebind, and executeBindings later copies the avatar, name and id into the views.
 * mDirtyFlags is the state the two share, and it is touched only under the object's lock, so a set
 * that lands while a rebind runs is not lost. The constructor finds the views, clears their tags
 * and marks everything dirty, so the first pass binds even before any bean is set.
 */
package com.evvovia.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.fans.R;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are views with an id but no binding expression. The numbers are their slots in the
        // array mapBindings fills, after slot 0 for the root and slots 1 to 3 for the three bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearchItem, 4);
        sViewsWithIds.put(R.id.layoutSex, 5);
        sViewsWithIds.put(R.id.anLevel, 6);
        sViewsWithIds.put(R.id.userLevel, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing the tags removes the layout markers once the views have been found, which
        // leaves the tags free for other use.
        this.ivAvatar.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserId.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (com.evvovia.fans.BindingVariables.viewModel == variableId) {
            setViewModel((com.evvovia.buscommon.model.LiveBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.model.LiveBean viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvovia.fans.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setViewModel that arrives after
            // this point sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvovia.buscommon.model.LiveBean viewModel = mViewModel;
        // With a null bean all three views get null, so there is no image URL and the texts are
        // empty. A uid of 42 shows as ID:42.
        if ((dirtyFlags & 0x1L) != 0) {
            // The row as the fans rows show a user: avatar, name, and here the user's id.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivAvatar, viewModel == null ? null : viewModel.avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModel == null ? null : viewModel.username);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, viewModel == null ? null : "ID:" + viewModel.uid);
        }
    }
}
