/*
 * Constructs the activity_my_join_group binding from a four-slot view array and holds one
 * MessageCenterViewModel. setVariable routes BindingIds.messageCenterViewModelId to
 * setMessageCenterViewModel, which only stores the reference. executeBindings reads nothing and
 * clears mDirtyFlags, so the model is kept for getMessageCenterViewModel rather than pushed into
 * any view.
 */
package com.evvovia.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.imjmessage.BindingIds;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.viewmodel.MessageCenterViewModel;

public class ActivityMyJoinGroupBindingImpl extends ActivityMyJoinGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold v_title, top_line and recyclerView, and slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.v_title, 1);
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyJoinGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyJoinGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the parent's order recyclerView, topLine, vTitle, which reverses
        // the slot order 3, 2, 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for the full-rebind request. Bit 0x1 is never set anywhere in this
                // class.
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
        // Any other id makes the method return false, so the caller learns this binding has no
        // such variable. A value of another type passed with this id fails the cast with a
        // ClassCastException.
        if (BindingIds.messageCenterViewModelId == variableId) {
            setMessageCenterViewModel((MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageCenterViewModel(@Nullable MessageCenterViewModel MessageCenterViewModel) {
        // Sets no dirty bit and requests no rebind; the reference is only kept.
        this.mMessageCenterViewModel = MessageCenterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
