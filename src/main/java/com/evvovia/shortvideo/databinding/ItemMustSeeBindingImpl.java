/*
 * Binds item_must_see: the bean's thumb URL is loaded into ivThumb, and a click on the root layout
 * passes the bean to the callback. Three dirty bits drive the work: 0x1 for the bean, 0x2 for the
 * callback and 0x4 for one-time setup. setBean and setCallback OR in their bit and request a
 * rebind. executeBindings takes a snapshot of the flags under the lock, clears them, and applies
 * only the steps selected by that snapshot. Clicks go through an OnClickListener with id 1 into
 * _internalCallbackOnClick, which reads the current fields when the click happens.
 */
package com.evvovia.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.model.ApiShortVideoDto;
import com.evvovia.shortvideo.BR;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.generated.callback.OnClickListener;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.BindingAdapters;

public class ItemMustSeeBindingImpl extends ItemMustSeeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tvLooks is found by id. ivThumb in slot 1 and the root in slot 0 are located by
        // mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLooks, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemMustSeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMustSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tag on ivThumb once it has been mapped; the root's tag is cleared the
        // same way below.
        this.ivThumb.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once, so every setup pass sets the same listener object; the 1 arrives later as
        // sourceId.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set. Because the thumbnail mask 0x5 includes 0x4, the
                // first pass also binds the image, even before any bean is set.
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
        // Returns false for ids other than bean and callback, so the caller can tell the value was
        // not used.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ApiShortVideoDto) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ApiShortVideoDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 selects the thumbnail step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No step in executeBindings tests bit 0x2. The callback matters only at click time,
            // when it is read from mCallback.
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
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter running during the
        // pass sets fresh bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiShortVideoDto bean = mBean;
        String beanThumb = null;

        // 0x5 covers the bean bit and the setup bit. For example, setBean alone gives flags 0x1,
        // and 0x1 & 0x5 is not 0, so the thumb is read again. setCallback alone gives 0x2, and 0x2
        // & 0x5 is 0, so the image is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves beanThumb null, and that null is still passed on to the image
                // loader.
                if (bean != null) {
                    // read bean.thumb
                    beanThumb = bean.thumb;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs whenever the bean changes, including a change to null, so the image view always
            // reflects the current bean.
            BindingAdapters.bindImageUrl(this.ivThumb, beanThumb, 0, 0, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on passes that include the setup bit, which means after
            // construction or invalidateAll.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ApiShortVideoDto bean = mBean;
        // The fields are copied into locals so that a setter running in between cannot swap them
        // after the null check.
        ItemClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, the click does nothing. When a callback is set, it receives the
        // bean even if the bean is null.
        if (callbackJavaLangObjectNull) {



            callback.onClick(bean);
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
