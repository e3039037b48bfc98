/*
 * Writes a RanksDto into the row views of item_fans_group_contribution: avatar image, username,
 * rank number and delta. The constructor maps the inflated tree into nine slots, stores them in
 * the parent's fields and marks all bindings dirty. setBean and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears the bits under the same
 * lock and updates the views.
 */
package com.evvovia.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;

public class ItemFansGroupContributionBindingImpl extends ItemFansGroupContributionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views kept as fields without binding expressions, keyed by id to slots 5 to 8; slots 0
        // to 4, the views with expressions, are found by mapBindings through the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSex, 5);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 6);
        sViewsWithIds.put(R.id.ivNobleGrade, 7);
        sViewsWithIds.put(R.id.ivCoin, 8);
    }

    public ItemFansGroupContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest index, 8, cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // These five views had tags used only for mapping, cleared once the fields are set;
        // setRootTag then links the root view to this binding.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first executeBindings pass writes every bound view, even with
        // no bean yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 with 0x2 is harmless because executeBindings treats both
                // bits alike through its 0x3 mask.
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
            setBean((RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RanksDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, set under the lock that executeBindings uses when
            // it clears the flags.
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
        // Copying and zeroing the flags together means a setBean during the pass sets a new bit
        // and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanSort = null;
        long androidxDatabindingViewDataBindingSafeUnboxBeanDelta = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBeanSort = 0;
        com.evvovia.libuser.model.RanksDto bean = mBean;
        java.lang.String beanAvatar = null;
        int drawableMipmapIcLauncher = 0;
        double beanDelta = 0;
        int beanSort = 0;
        java.lang.String beanUsername = null;
        java.lang.String javaLangStringBeanDelta = null;

        // Delta is cast to long before becoming text, so the fraction is dropped toward zero: 12.9
        // shows "12" and -3.7 shows "-3"; under Java's rules NaN becomes "0" and values beyond the
        // long range clamp to its limits.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps the defaults, so order and votes both show "0" and name and
                // avatar URL are null; sort 3 with delta 150.0 shows order "3" and votes "150".
                if (bean != null) {
                    // read bean.delta
                    beanDelta = bean.delta;
                    // read bean.sort
                    beanSort = bean.sort;
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                }


                // read (long) androidx.databinding.ViewDataBinding.safeUnbox(bean.delta)
                androidxDatabindingViewDataBindingSafeUnboxBeanDelta = (long) androidx.databinding.ViewDataBinding.safeUnbox(beanDelta);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.sort)
                androidxDatabindingViewDataBindingSafeUnboxBeanSort = androidx.databinding.ViewDataBinding.safeUnbox(beanSort);
                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(bean.sort))
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanSort = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxBeanSort);
                // read ("") + (androidx.databinding.ViewDataBinding.safeUnbox(bean.delta))
                javaLangStringBeanDelta = ("") + (androidxDatabindingViewDataBindingSafeUnboxBeanDelta);

                // The placeholder comes from com.evvovia.commonview.R, not from this module's R.
                drawableMipmapIcLauncher = com.evvovia.commonview.R.mipmap.ic_launcher;
        }
        // Both blocks use the same 0x3 mask, so every value read here was computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutSex, ivWealthGradeImg, ivNobleGrade and ivCoin are not written by this pass
            // and keep their inflated state.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.avatar, beanAvatar, 0, drawableMipmapIcLauncher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanSort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, javaLangStringBeanDelta);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
