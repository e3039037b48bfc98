/*
 * Wires up the item_anchor_meet row. The two text views are found by id, the root forwards clicks
 * to the callback with the current model, and each of the three setters marks its own dirty bit
 * before requesting a rebind. executeBindings writes the model's username into the name text and
 * shows or hides the state text based on the Boolean.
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
 * Finds the views of R.layout.item_anchor_meet by id; the variables are kept for the adapter that sets them.
 */
public class ItemAnchorMeetBindingImpl extends ItemAnchorMeetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAnchorName, 1);
        sViewsWithIds.put(R.id.tvAnchorState, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bits are 0x1 bean, 0x2 stateVisibility, 0x4 callback and 0x8 full invalidate. For
     * example, after the constructor, setBean and setCallback before the frame runs, the value is
     * 0x8|0x1|0x4 = 0xD.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAnchorMeetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAnchorMeetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The listener reads mCallback and mBean when the click happens, so values set after
        // construction are used and a null callback makes the click a no-op.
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
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so the caller can tell the variable is unsupported; a value of
        // the wrong type for a known id fails the cast.
        if (BindingCodes.bean == variableId) {
            setBean((com.evvovia.buscommon.model.ApiUserInfoOOOReq) variable);
        } else if (BindingCodes.stateVisibility == variableId) {
            setStateVisibility((java.lang.Boolean) variable);
        } else if (BindingCodes.callback == variableId) {
            setCallback((com.evvovia.util.callback.ItemClickCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.evvovia.buscommon.model.ApiUserInfoOOOReq bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and the flag are updated before the notification, so listeners see the new
        // value; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingCodes.bean);
        super.requestRebind();
    }

    @Override
    public void setStateVisibility(@Nullable java.lang.Boolean stateVisibility) {
        this.mStateVisibility = stateVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingCodes.stateVisibility);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are cleared first, so a setter that runs afterwards marks the binding dirty
        // again. Every run rewrites both views regardless of which bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With a null model, the name text is not cleared and keeps its previous value.
        if (mBean != null) {
            this.tvAnchorName.setText(mBean.username);
        }
        // Boolean.TRUE.equals maps both null and false to GONE, so the state text shows only for
        // an explicit true.
        this.tvAnchorState.setVisibility(Boolean.TRUE.equals(mStateVisibility) ? View.VISIBLE : View.GONE);
    }
}
