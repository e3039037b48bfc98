/*
 * Shows a GuardRankVO's rank number and delta in the order and votes text of
 * item_guard_contribution. The constructor maps the inflated tree into six slots, stores them in
 * the parent's fields and marks everything dirty. setBean and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under the
 * same lock and writes the two texts.
 */
package com.evvovia.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;

public class ItemGuardContributionBindingImpl extends ItemGuardContributionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // avatar, name and ivCoin carry no binding expressions, so they are found by id into slots
        // 3 to 5; slots 0 to 2 (root, order, votes) come from the layout's tags via mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
    }

    public ItemGuardContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuardContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three views with expressions had mapping tags, so only they are cleared;
        // setRootTag then links the root view back to this binding.
        this.layoutListItemBg.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass writes order and votes even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 with 0x2 loses nothing, since executeBindings reacts
                // to either bit through its 0x3 mask.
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
        if (RankConstants.BEAN == variableId) {
            setBean((GuardRankVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable GuardRankVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, set under the same lock executeBindings takes to
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RankConstants.BEAN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setBean during the pass set a
        // new bit and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanDelta = 0;
        int beanSort = 0;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanSort = null;
        long androidxDatabindingViewDataBindingSafeUnboxBeanDelta = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBeanSort = 0;
        com.evvovia.buscommon.model.GuardRankVO bean = mBean;
        java.lang.String javaLangStringBeanDelta = null;

        // Delta is cast to long, dropping the fraction toward zero: delta 88.6 with sort 2 shows
        // votes "88" and order "2"; NaN becomes "0" under Java's cast rules.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both texts show "0".
                if (bean != null) {
                    // read bean.delta
                    beanDelta = bean.delta;
                    // read bean.sort
                    beanSort = bean.sort;
                }


                // read (long) androidx.databinding.ViewDataBinding.safeUnbox(bean.delta)
                androidxDatabindingViewDataBindingSafeUnboxBeanDelta = (long) androidx.databinding.ViewDataBinding.safeUnbox(beanDelta);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.sort)
                androidxDatabindingViewDataBindingSafeUnboxBeanSort = androidx.databinding.ViewDataBinding.safeUnbox(beanSort);
                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(bean.sort))
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanSort = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxBeanSort);
                // read ("") + (androidx.databinding.ViewDataBinding.safeUnbox(bean.delta))
                javaLangStringBeanDelta = ("") + (androidxDatabindingViewDataBindingSafeUnboxBeanDelta);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only order and votes are written; avatar, name and ivCoin are never touched by this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanSort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, javaLangStringBeanDelta);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
