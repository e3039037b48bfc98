/*
 * Binds a TextTriple to the item_edit_information row by setting two TextViews' text and one hint
 * from the bean. mDirtyFlags holds two bits: 0x1 is set by setBean, and 0x2 is set by
 * invalidateAll. executeBindings takes a snapshot of the flags, clears them, and refreshes the
 * views when either bit was set. mapBindings fills a three-slot array of the root LinearLayout and
 * the two TextViews, and the private constructor casts those slots into fields.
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

public class ItemEditInformationBindingImpl extends ItemEditInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The three slots hold the root and the two TextViews whose
        // text is bound.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemEditInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the LinearLayout root in slot 0 plus the TextViews in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEditInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // layoutItemEdit is the slot-0 root. It and both TextViews have their tags cleared before
        // setRootTag links the root to this binding.
        this.layoutItemEdit.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 so a full refresh can be told apart from a bean change. Both bits pass
            // the 0x3 test in executeBindings.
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
        // Only BindingIds.bean is accepted. Any other id returns false, which tells the caller the
        // variable is not in this layout. A value that is not a TextTriple fails the cast.
        if (BindingIds.bean == variableId) {
            setBean((com.evvovia.home.model.TextTriple) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.home.model.TextTriple bean) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that bean changed, then schedules executeBindings.
        notifyPropertyChanged(BindingIds.bean);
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
            // The flags are copied and cleared in one locked step. A setBean that arrives after
            // this point sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvovia.home.model.TextTriple bean = mBean;
        // The mask 0x3 covers both bits. For example, after setBean the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the views are refreshed; after invalidateAll, 0x2 & 0x3 = 2 also refreshes
        // them. A null bean clears both texts and the hint.
        if ((dirtyFlags & 0x3L) != 0) {
            // first is the row's label, second its value; third is the hint shown while the value is empty
            mboundView1.setText(bean != null ? bean.first : null);
            mboundView2.setText(bean != null ? bean.second : null);
            mboundView2.setHint(bean != null ? bean.third : null);
        }
    }

    /**
     * This start value is replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
