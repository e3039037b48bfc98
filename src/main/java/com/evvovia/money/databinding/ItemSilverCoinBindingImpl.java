/*
 * Renders one SilverExchangeRule as a row by writing its coinNum and silverNum as decimal text
 * into tvCoin and tvSilverCoin. setBean and invalidateAll set a bit in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits under the
 * same lock, then refreshes both TextViews if any bit was set. Bit 0x1 means the bean changed and
 * bit 0x2 means a full refresh.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvovia.money.R;
import com.evvovia.money.BR;

public class ItemSilverCoinBindingImpl extends ItemSilverCoinBinding {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs that have no binding tag to slots 3 to 5 of the bindings array; slots 0 to
        // 2 hold the tagged root, tvSilverCoin and tvCoin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCoinContent, 3);
        sViewsWithIds.put(R.id.tvSilverCoinText, 4);
        sViewsWithIds.put(R.id.tvCoinText, 5);
    }

    public ItemSilverCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSilverCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were needed only so mapBindings could place these views, so they are cleared
        // once the views are stored.
        this.layoutCoin.setTag(null);
        this.tvCoin.setTag(null);
        this.tvSilverCoin.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both text views show "0" even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bean bit is replaced by the
                // full-refresh bit; executeBindings treats both the same way.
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
        // Only the bean variable is accepted; it must be a SilverExchangeRule or null, and any
        // other type fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.evvovia.busnobility.model.SilverExchangeRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.busnobility.model.SilverExchangeRule Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled executeBindings finds work to
            // do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Copying and zeroing the flags inside the lock means a setBean that arrives during
            // the bind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvovia.busnobility.model.SilverExchangeRule bean = mBean;
        java.lang.String beanCoinNumBeanGetCoinDescJavaLangObjectNullBeanGetCoinDescBeanCoinDescJavaLangString = null;
        java.lang.String beanSilverNumBeanGetSilverDescJavaLangObjectNullBeanGetSilverDescBeanSilverDescJavaLangString = null;
        int beanSilverNum = 0;
        int beanCoinNum = 0;
        long beanSilverNumInt1 = 0L;
        long beanCoinNumInt1 = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both counts at 0, so both views show "0".
                if (bean != null) {
                    // read bean.silverNum
                    beanSilverNum = bean.silverNum;
                    // read bean.coinNum
                    beanCoinNum = bean.coinNum;
                }


                // read (bean.silverNum)
                beanSilverNumInt1 = (long) (beanSilverNum);


                // read ("" + (bean.silverNum))
                beanSilverNumBeanGetSilverDescJavaLangObjectNullBeanGetSilverDescBeanSilverDescJavaLangString = "" + beanSilverNumInt1;


                // read (bean.coinNum)
                beanCoinNumInt1 = (long) (beanCoinNum);


                // read ("" + (bean.coinNum))
                beanCoinNumBeanGetCoinDescJavaLangObjectNullBeanGetCoinDescBeanCoinDescJavaLangString = "" + beanCoinNumInt1;
        }
        // Mask 0x3 covers both bits, so either a new bean or invalidateAll pushes text to both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCoin, beanCoinNumBeanGetCoinDescJavaLangObjectNullBeanGetCoinDescBeanCoinDescJavaLangString);
            TextViewBindingAdapter.setText(this.tvSilverCoin, beanSilverNumBeanGetSilverDescJavaLangObjectNullBeanGetSilverDescBeanSilverDescJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
