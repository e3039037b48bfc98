/*
 * Fills a live-gift cell from a NobLiveGift: gifticon becomes the ivGiftCoin image, giftname goes
 * into the text at index 2, and mark decides whether the text at index 3 is shown. The constructor
 * maps 8 slots, keeps three views the base class does not expose as private fields, clears their
 * tags and starts with bit 0x4 from invalidateAll. setBean sets bit 0x2 and requests a rebind.
 * executeBindings reads and clears the bits under the lock, then writes all three views when 0x2
 * or 0x4 is set.
 */
package com.evvovia.commonview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.commonview.R;

public class ItemLiveGiftBindingImpl extends ItemLiveGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 4 to 7 are views found only by ID, and 0 to 3 are tagged bound views, hence the
        // 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvGiftPrice, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
        sViewsWithIds.put(R.id.tvGiftNumber, 6);
        sViewsWithIds.put(R.id.radioButton, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The base class has no field for this view, so it is kept here; executeBindings writes the
     * gift name into it.
     */
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView2;
    /**
     * Shown or hidden according to the bean's mark.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivGiftCoin.setTag(null);
        // The root FrameLayout is stored separately because the base class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (me.grantland.widget.AutofitTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial full-refresh bit makes the first pass run even when no bean has been set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks markSrc first, then bean; an unknown ID returns false and stores nothing.
        if (com.evvovia.commonview.ViewIds.markSrc == variableId) {
            setMarkSrc((java.lang.Integer) variable);
        }
        else if (com.evvovia.commonview.ViewIds.bean == variableId) {
            setBean((com.evvovia.buscommon.entity.NobLiveGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.buscommon.entity.NobLiveGift Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean, and the lock keeps it from being overwritten while
            // executeBindings is clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvovia.commonview.ViewIds.bean);
        super.requestRebind();
    }
    @Override
    public void setMarkSrc(@Nullable java.lang.Integer MarkSrc) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mMarkSrc = MarkSrc;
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
        java.lang.String beanGifticon = null;
        com.evvovia.buscommon.entity.NobLiveGift bean = mBean;
        java.lang.String beanGiftname = null;
        // With a null bean, mark stays 0, so the test below is false and the text becomes
        // INVISIBLE, while the icon URL and name stay null.
        int beanMark = 0;
        boolean beanMarkBeanMark = false;
        int viewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.gifticon
                    beanGifticon = bean.gifticon;
                    // read bean.mark
                    beanMark = bean.mark;
                    // read bean.giftname
                    beanGiftname = bean.giftname;
                }


                // read bean.mark == 1
                beanMarkBeanMark = (beanMark) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                // Only a mark of exactly 1 shows the text: mark 1 gives View.VISIBLE, while 0 or 2
                // give View.INVISIBLE, which keeps the text's space in the layout. The extra bits
                // record the chosen branch in the local copy of the flags.
                if(beanMarkBeanMark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read bean.mark == 1 ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((beanMarkBeanMark) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon URL goes to bindImageUrl, with two zeros and false as its other arguments.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivGiftCoin, beanGifticon, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGiftname);
            this.mboundView3.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.mark == 1 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): bean.mark == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
