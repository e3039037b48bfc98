/*
 * Builds the ItemPayMethodBinding for an inflated item_pay_method tree and writes the bean's name
 * into the text view at slot 3, which has no id. The constructor maps four slots, passes the icon
 * and row layout to the parent, and keeps the root and the name text. setBean, or setVariable with
 * BR.bean, stores the record, sets the dirty bit and requests a rebind; executeBindings then
 * copies the name.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvovia.money.R;

/**
 * Binds item_pay_method: the root is slot 0, each view the callers read is found by its id, the
 * pay way's name (bean.name) is slot 3. The variables are kept for the callers.
 */
public class ItemPayMethodBindingImpl extends ItemPayMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        // Only two ids are listed: the name text in slot 3 has no entry here and is held only in
        // mboundView3.
        sViewsWithIds.put(R.id.layoutItemPayMethod, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPayMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPayMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.LinearLayout) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts only the bean id. A value that is not a CfgPayWayDTO throws ClassCastException,
        // while null passes through.
        if (com.evvovia.money.BR.bean == variableId) {
            setBean((com.evvovia.buscommon.modelvo.CfgPayWayDTO) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.buscommon.modelvo.CfgPayWayDTO bean) {
        // The field is written before the flag, so the rebind reads the new bean.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that bean changed.
        notifyPropertyChanged(com.evvovia.money.BR.bean);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setBean arriving during the rebind
            // sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 covers both invalidateAll and setBean, so either one rewrites the name.
        if ((dirtyFlags & 0x1L) != 0) {
            // The pay way's name, e.g. 支付宝; none while no bean is set.
            TextViewBindingAdapter.setText(mboundView3, mBean == null ? null : mBean.name);
        }
    }
}
