/*
 * Shows a SimpleTextBean's name in two text views and keeps exactly one of them visible, chosen by
 * the bean's isChecked flag. A click on the root row passes the current bean to an
 * ItemClickCallback. setBean marks a dirty bit and requests a rebind, and executeBindings then
 * writes both texts and swaps their visibility. The callback is not part of the bindings: the
 * listener reads it only when a click happens.
 */
package com.evvovia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.BindingIds;
import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.util.callback.ItemClickCallback;

/**
 * Binds simple_text2: both texts (binding_1, binding_2) show the bean's name, text while it is
 * not chosen and text2 while it is; a click on the row hands the bean to the callback.
 */
public class SimpleText2BindingImpl extends SimpleText2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because no view is looked up by id; mapBindings finds all three through
        // their binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public SimpleText2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleText2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout; slots 1 and 2 are the two TextViews, in the order the
        // base constructor expects.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.text2.setTag(null);
        // The listener reads mCallback and mBean at click time, so a later setCallback or setBean
        // applies without registering it again. With no callback the click does nothing, and a
        // null bean is passed through as null.
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onClick(mBean);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is a bit above the bean's 0x1 and marks a full rebind; hasPendingBindings stays
            // true until executeBindings clears it.
            mDirtyFlags = 0x4L;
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
            setBean((SimpleTextBean) variable);
        } else if (BindingIds.callback == variableId) {
            setCallback((ItemClickCallback<SimpleTextBean>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable SimpleTextBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemClickCallback<SimpleTextBean> callback) {
        // No dirty bit and no rebind here: nothing on screen depends on the callback, only the
        // click listener does.
        this.mCallback = callback;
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
        String name = mBean != null ? mBean.name : null;
        // A null bean counts as not chosen, so text stays visible with null text and text2 is
        // gone.
        boolean checked = mBean != null && mBean.isChecked;
        text.setText(name);
        text2.setText(name);
        // For example, with isChecked true text is GONE and text2 VISIBLE; with false it is the
        // reverse.
        text.setVisibility(checked ? View.GONE : View.VISIBLE);
        text2.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
