/*
 * Copies two fields of the bound bean into two TextViews. setBean stores the bean, sets the dirty
 * bit and requests a rebind; the rebind later runs executeBindings, which clears the bit and
 * writes bean.name to the first text view and bean.desr to the second. No ids are mapped, so
 * mapBindings finds the three views by their binding tags and keeps them in private fields. A null
 * bean passes null text to both views.
 */
package com.evvovia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Binds item_app_grade_privilege: the root is slot 0, the bean's name and desr are shown in the
 * views tagged binding_1 and binding_2.
 */
public class ItemAppGradePrivilegeBindingImpl extends ItemAppGradePrivilegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty because the text views are found by tag, not id, and are not exposed as
        // public fields.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAppGradePrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAppGradePrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tagged view's tag is cleared once its slot is filled, so the tag does not stay on
        // the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get their text (null before a bean is set) even
        // if setBean is never called.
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
        // Returns false for every id, bean included, so the bean has to be set through setBean.
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.AppGradePrivilege bean) {
        // Stored before the flag is raised so the pass that flag triggers reads this bean.
        this.mBean = bean;
        synchronized (this) {
            // OR keeps any bit already set; with a single bit it behaves like assignment.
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
            mDirtyFlags = 0;
        }
        // Read once into a local so both views use the same bean even if setBean runs during this
        // pass.
        com.evvovia.libuser.model.AppGradePrivilege bean = mBean;
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one, so repeating a pass with the same bean does not reset the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean == null ? null : bean.name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.desr);
    }
}
