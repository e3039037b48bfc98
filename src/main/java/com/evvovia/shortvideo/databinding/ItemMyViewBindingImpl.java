/*
 * Fills one row from the bean through dirty flags: each setter sets a bit and asks for a rebind,
 * then executeBindings copies the bits, clears them under the lock and updates only the views
 * whose bits were set. Bit 0x1 is the callback, 0x2 is the bean, and 0x4 is the full refresh that
 * invalidateAll sets. The click listener is attached once and reads mCallback and mBean at tap
 * time, so changing either later needs no new listener.
 */
package com.evvovia.shortvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.shortvideo.BR;
import com.evvovia.shortvideo.R;

/**
 * One of my short videos: its cover (slot 1) and like count (slot 2) come from the bean; a tap on
 * the row hands the bean to the callback. ivImagesShadow is set by the adapter.
 */
public class ItemMyViewBindingImpl extends ItemMyViewBinding implements com.evvovia.shortvideo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is found by view id rather than by a binding tag; mapBindings fills slots 0 to 2
        // from the tagged views, which makes the four slots asked for below.
        sViewsWithIds.put(R.id.ivImagesShadow, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvovia.util.view.MaskImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; with only one clickable view, the
        // id is not checked.
        mCallback1 = new com.evvovia.shortvideo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in: 0x4 alone makes executeBindings run
            // both blocks, because 0x6 & 0x4 is non-zero.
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
        // An id this layout doesn't declare returns false, which tells the caller the variable was
        // not set.
        if (BR.callback == variableId) {
            setCallback((com.evvovia.util.callback.ItemClickCallback) variable);
            return true;
        } else if (BR.bean == variableId) {
            setBean((com.evvovia.libuser.model.ApiShortVideoDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 matches neither test in executeBindings, so a new callback changes no view;
            // the tap handler reads it when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.ApiShortVideoDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 reruns only the image and like-count block. For example, after construction
            // the flags are 0x4 and both blocks run; a later setBean leaves 0x2, and only the
            // first block runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.evvovia.util.callback.ItemClickCallback callback = mCallback;
        // With no callback set, a tap does nothing; mBean may be null and is passed on as it is.
        if (callback != null) {
            callback.onClick(mBean);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so a setter that runs after the copy
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.evvovia.libuser.model.ApiShortVideoDto bean = mBean;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean shows a null thumb and a like count of 0.
            String thumb = bean == null ? null : bean.thumb;
            int likes = bean == null ? 0 : bean.likes;
            com.evvovia.util.utils.BindingAdapters.loadImage(this.mboundView1, thumb, 0, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.evvovia.util.utils.StringUtil.formatCompactCount(likes));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full refresh sets the listener, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
