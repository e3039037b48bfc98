/*
 * Shows a TaskDto in three text views: its name, its reward and a done or undone string chosen
 * from its status. setBean stores the bean, marks the single dirty bit and asks for a rebind; the
 * library later runs executeBindings, which clears the flags and writes every view from the
 * current bean. A null bean blanks all three views. The dirty flags are only read and written
 * under the instance lock, so hasPendingBindings agrees with setBean and executeBindings.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class ItemAnchorTaskBindingImpl extends ItemAnchorTaskBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view in this layout is listed by id, so the map stays empty when it is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, so a binding is reported pending before the first invalidateAll
     * narrows it to the single bit 0x1 this binding uses.
     */
    private long mDirtyFlags = -1L;

    public ItemAnchorTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root LinearLayout and slots 1 to 3
        // are the text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAnchorTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind so the views get filled even if setBean is never called; in
        // that case they show null text.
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
        // Only the variable id AnchorCenterConstants.first is accepted, and any other id returns
        // false so the caller knows it was not taken; a value of the wrong type fails on the cast.
        if (com.evvovia.anchorcenter.AnchorCenterConstants.first == variableId) {
            setBean((com.evvovia.buscommon.model.TaskDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.buscommon.model.TaskDto bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        // Observers of the bean property are told after the rebind is queued, so anything reading
        // getBean then sees the new value.
        notifyPropertyChanged(com.evvovia.anchorcenter.AnchorCenterConstants.first);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are written, so a setBean arriving during this
            // pass sets the bit again and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvovia.buscommon.model.TaskDto bean = mBean;
        // the task's name, its reward and whether it is done
        mboundView1.setText(bean == null ? null : bean.name);
        mboundView2.setText(bean == null ? null : bean.reward);
        // Only status 1 maps to task_done; for example status 0 or 2 both show task_undone.
        mboundView3.setText(bean == null ? null : mboundView3.getResources().getString(bean.status == 1 ? R.string.task_done : R.string.task_undone));
    }
}
