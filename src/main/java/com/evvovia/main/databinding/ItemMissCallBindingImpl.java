/*
 * Wires an inflated item_miss_call tree to its bean and click callback. Setting either variable
 * ORs its own bit into mDirtyFlags, notifies property listeners and schedules a rebind.
 * executeBindings then clears the flags and writes the bean's audienceId into tvMissCallUser. A
 * click listener on the root, set once in the constructor, forwards the current bean to the
 * current callback.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.BindingCodes;
import com.evvovia.main.R;

/**
 * Finds the views of R.layout.item_miss_call by id; the variables are kept for the adapter that sets them.
 */
public class ItemMissCallBindingImpl extends ItemMissCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMissCallUser, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bits are 0x1 for a bean change, 0x2 for a callback change and 0x4 for a full invalidate.
     * For example, setting both variables before the first frame after construction leaves 0x4 |
     * 0x1 | 0x2 = 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMissCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and tvMissCallUser at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMissCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered once on the root. Both fields are read when the click happens, so a null
        // callback makes the click do nothing, and a null bean is passed through as null.
        root.setOnClickListener(new View.OnClickListener() {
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
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Bean and callback are matched by their ids, and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BindingCodes.bean == variableId) {
            setBean((com.evvovia.libuser.model.OOOLiveRoomNoAnswerDto) variable);
        } else if (BindingCodes.callback == variableId) {
            setCallback((com.evvovia.util.callback.ItemClickCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.OOOLiveRoomNoAnswerDto bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingCodes.bean);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingCodes.callback);
        super.requestRebind();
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
        if (mBean != null) {
            // String.valueOf hands setText a CharSequence, so 1024 becomes "1024"; an int passed
            // directly to setText would select the overload that takes a resource id. With a null
            // bean, the text stays as it was.
            this.tvMissCallUser.setText(String.valueOf(mBean.audienceId));
        }
    }
}
