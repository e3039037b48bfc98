/*
 * Binds a hot-sort list item from an AppHotSort and an ItemClickCallback. setBean sets bit 0x1 and
 * setCallback sets bit 0x2 before each requests a rebind. executeBindings reloads ivThumb from
 * bean.image when 0x1 or the full-refresh bit 0x4 is set, and installs the root click listener
 * only on a full refresh. Clicks reach _internalCallbackOnClick, which hands the current bean to
 * the current callback, so a callback change needs no view work.
 */
package com.evvovia.shortvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.shortvideo.BR;
import com.evvovia.shortvideo.R;

public class ItemVideoHotBindingImpl extends ItemVideoHotBinding implements com.evvovia.shortvideo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_type is only found by id, at slot 2 of the 3-entry array; no expression sets its text
        // here.
        sViewsWithIds.put(R.id.tv_type, 2);
    }
    // views
    @NonNull
    private final com.evvovia.util.view.ItemLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemVideoHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivThumb.setTag(null);
        this.mboundView0 = (com.evvovia.util.view.ItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.evvovia.shortvideo.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 exists, so the first full pass installs a real listener on the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4; a pending 0x1 is still covered because 0x4 lies
                // in the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        if (BR.bean == variableId) {
            setBean((com.evvovia.libuser.model.AppHotSort) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.evvovia.util.callback.ItemClickCallback) variable);
        }
        else {
            // Returns false for ids this layout does not declare, leaving both fields unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.AppHotSort Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 belongs to no mask in executeBindings, because the callback is used only
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Bean
        com.evvovia.libuser.model.AppHotSort bean = mBean;
        // Callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evvovia.util.callback.ItemClickCallback callback = mCallback;



        // sourceId is ignored because only one listener routes here. With no callback the click is
        // dropped, and a null bean is passed through unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(bean);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter called during this pass queue
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanImage = null;
        com.evvovia.libuser.model.AppHotSort bean = mBean;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves beanImage null, and that null is still handed to loadImage
                // with 0 for both resource arguments.
                if (bean != null) {
                    // read bean.image
                    beanImage = bean.image;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.evvovia.util.utils.BindingAdapters.loadImage(this.ivThumb, beanImage, 0, 0, false);
        }
        // Only the full-refresh bit sets the listener; since mCallback4 never changes, setting it
        // once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
