/*
 * Ties a SimpleImageUrlTextBean to a row of three views: the root layout, a rounded icon and a
 * text view. Only the text view takes data, the bean's text field; no value is bound to the icon
 * here. setBean or setVariable stores the bean, sets a dirty bit and asks for a rebind, and
 * executeBindings later clears the bits and writes the text. Flag reads and writes are
 * synchronized on the binding, so a bean set from another thread still schedules a pass.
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
import com.evvovia.base.bean.SimpleImageUrlTextBean;

/**
 * Binds simple_imageurl_text: the root (layoutIcon), the icon by its id, the name (binding_2)
 * showing the bean's text.
 */
public class SimpleImageurlTextBindingImpl extends SimpleImageurlTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The icon is the only view found by its id and goes to slot 1. mapBindings fills slots 0
        // and 2 from the layout's binding tags, and the constructor's casts depend on that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
    }

    private long mDirtyFlags;

    public SimpleImageurlTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, icon and text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleImageurlTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.layoutIcon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit above the bean's 0x1, so hasPendingBindings stays true until the first
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.bean == variableId) {
            setBean((SimpleImageUrlTextBean) variable);
            return true;
        }
        // Any other variable id is refused with false, so callers can tell this layout does not
        // declare it.
        return false;
    }

    @Override
    public void setBean(@Nullable SimpleImageUrlTextBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before mBean is read, so a setBean that lands after this point
            // sets 0x1 again and schedules another pass. A null bean writes null, which empties
            // the text.
            mDirtyFlags = 0;
        }
        name.setText(mBean != null ? mBean.text : null);
    }
}
