/*
 * Concrete binding for simple_image, where mapBindings locates two views: the root LinearLayout at
 * slot 0 and the icon at slot 1. The constructor hands these up as layoutIcon and icon. setBean
 * stores the bean, and executeBindings clears the dirty flags without writing anything to the
 * views.
 */
package com.evvovia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.BindingIds;
import com.evvovia.base.R;

public class SimpleImageBindingImpl extends SimpleImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.icon to slot 1 and leaves slot 0 for the root, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.icon, 1);
    }

    private long mDirtyFlags;

    public SimpleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.mDirtyFlags = -1;
        // Clears the data-binding tag on the root once it has been mapped.
        this.layoutIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, so hasPendingBindings reports true until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the BindingIds.callback id and casts the value to SimpleImgBean; any other
        // id returns false.
        if (BindingIds.callback == variableId) {
            setBean((com.evvovia.base.bean.SimpleImgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.base.bean.SimpleImgBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
