/*
 * Fills an item_gift_wall row from a GiftWallDto. setBean stores the bean, sets bit 0x1 and
 * schedules a rebind, and executeBindings later loads the icon into the image view and writes the
 * count into the text view. The two child views are found by mapBindings without an id table, so
 * they stay private. Bit 0x2 marks a full refresh from invalidateAll, and either bit leads to the
 * same redraw.
 */
package com.evvovia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.BindingIds;
import com.evvovia.home.R;

public class ItemGiftWallBindingImpl extends ItemGiftWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGiftWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, then the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGiftWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; the redraw still happens
            // because executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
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
        if (BindingIds.bean == variableId) {
            setBean((com.evvovia.buscommon.model.GiftWallDto) variable);
            return true;
        }
        // Any other variable id gets false, telling the caller that this layout has no such
        // variable.
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.buscommon.model.GiftWallDto bean) {
        this.mBean = bean;
        synchronized(this) {
            // Taken under the same lock as the read-and-clear in executeBindings, so a bean set
            // during a rebind is either picked up by that pass or left flagged for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        // Schedules a later executeBindings pass rather than updating the views at once.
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step so no flag set by another thread falls between
            // the two.
            mDirtyFlags = 0;
        }
        com.evvovia.buscommon.model.GiftWallDto bean = mBean;
        // Mask 0x3 covers both bits: after setBean alone the flags are 0x1 and after invalidateAll
        // they are 0x2, and either gives a non-zero result, so both paths redraw the same two
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // the gift's icon and how many of it the user has received
            com.evvovia.util.glide.GlideImageLoader.displayUrlWithSize(bean != null ? bean.gifticon : null, mboundView1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            // A null bean shows "x0"; a count of 12 shows "x12".
            mboundView2.setText("x" + (bean != null ? bean.totalNum : 0));
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
