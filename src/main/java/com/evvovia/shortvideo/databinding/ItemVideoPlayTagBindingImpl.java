/*
 * Fills the tag row's TextView with the AppHotSort name wrapped in # marks. The constructor maps
 * two views, the root RelativeLayout and tvTag, and schedules a full bind. setBean and
 * invalidateAll set bits 0x1 and 0x2 in mDirtyFlags. executeBindings snapshots and clears those
 * bits under the lock, then builds and sets the text whenever either bit was present.
 */
package com.evvovia.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.shortvideo.BR;

public class ItemVideoPlayTagBindingImpl extends ItemVideoPlayTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found without an id table, so the bindings array holds exactly two slots:
        // the root at 0 and tvTag at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemVideoPlayTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; 0x2 alone still triggers a full reread of mBean.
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
        // Any id other than bean returns false, and an object that is not an AppHotSort fails at
        // the cast.
        if (BR.bean == variableId) {
            setBean((com.evvovia.libuser.model.AppHotSort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.AppHotSort Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing happen together, so a setBean during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueOfPound = null;
        java.lang.String beanName = null;
        com.evvovia.libuser.model.AppHotSort bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanName stays null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                }


                // read ("#" + bean.name)
                stringValueOfPound = ("#") + (beanName);
                // read (("#" + bean.name) + "#")
                stringValueOfPound = (stringValueOfPound) + ("#");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText skips the update when the text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, stringValueOfPound);
        }
    }

}
