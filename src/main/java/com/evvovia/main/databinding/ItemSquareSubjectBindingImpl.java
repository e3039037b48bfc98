/*
 * Binds a square-subject item to an AppHotSort and a click callback. Three dirty bits are kept
 * under synchronized(this): 0x1 for setBean, 0x2 for setCallback and 0x4 for invalidateAll.
 * executeBindings redraws the icon and the label when bit 0x1 or 0x4 is set, and it attaches the
 * root click listener only on 0x4; the callback bit alone changes no view. On a click,
 * _internalCallbackOnClick reads the current bean and callback and passes the bean to the
 * callback.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.BindingCodes;

public class ItemSquareSubjectBindingImpl extends ItemSquareSubjectBinding implements com.evvovia.main.listener.IndexClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.evvovia.util.view.ItemLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSquareSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSquareSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (com.evvovia.util.view.ItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvovia.main.listener.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this full-rebind bit makes executeBindings attach the click listener.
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
        if (BindingCodes.bean == variableId) {
            setBean((com.evvovia.libuser.model.AppHotSort) variable);
        }
        else if (BindingCodes.callback == variableId) {
            setCallback((com.evvovia.util.callback.ItemClickCallback) variable);
        }
        else {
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
        notifyPropertyChanged(BindingCodes.bean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view shows the callback, so this bit starts a pass that binds nothing; clicks
            // read mCallback directly.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvovia.libuser.model.AppHotSort bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanImage = null;

        // The mask 0x5 means a bean change or a full rebind. Example: setCallback alone leaves
        // 0x2, and 0x2 & 0x5 is 0, so the icon and the label are not rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both the image URL and the label text null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.image
                    beanImage = bean.image;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.icon, beanImage, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanName);
        }
        // The listener is set only on a full rebind, because it depends on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.evvovia.libuser.model.AppHotSort bean = mBean;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evvovia.util.callback.ItemClickCallback callback = mCallback;



        // If no callback is set, the click does nothing. A non-null callback receives the bean as
        // it is stored, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
