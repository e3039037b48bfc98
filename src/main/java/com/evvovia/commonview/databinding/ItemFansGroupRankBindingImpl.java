/*
 * Binds one fans-group rank row from a RanksDto, putting its avatar URL, username and delta into
 * the avatar image and two text views. The public constructor asks mapBindings to find 11 views
 * and passes them to the superclass. It then marks everything dirty with bit 0x2. setBean, reached
 * directly or through setVariable, stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the lock, then writes the views.
 */
package com.evvovia.commonview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.commonview.R;

public class ItemFansGroupRankBindingImpl extends ItemFansGroupRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 4 to 10 are views found by their ID, while indices 0 to 3 are the bound views
        // found by binding tags, so the 11 slots passed to mapBindings cover both ranges.
        sViewsWithIds.put(R.id.layoutOrder, 4);
        sViewsWithIds.put(R.id.ivOrder, 5);
        sViewsWithIds.put(R.id.order, 6);
        sViewsWithIds.put(R.id.ivCoin, 7);
        sViewsWithIds.put(R.id.layoutSex, 8);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 9);
        sViewsWithIds.put(R.id.ivNobleGrade, 10);
    }

    public ItemFansGroupRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root RelativeLayout; the bound avatar, username and votes views sit
        // at 1, 2 and 3.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views, so they carry no
        // leftover binding tag.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills the views even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x2 alone is enough because executeBindings
                // tests the 0x3 mask.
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
        // Any other ID leaves the state untouched and returns false, telling the caller this
        // layout has no such variable.
        if (com.evvovia.commonview.ViewIds.bean == variableId) {
            setBean((com.evvovia.libuser.model.RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.RanksDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // This lock pairs with executeBindings, which reads and zeroes mDirtyFlags in one
            // step, so a bean set during a bind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvovia.commonview.ViewIds.bean);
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
        java.lang.String BeanDeltaString = null;
        java.lang.String beanUsername = null;
        java.lang.String beanAvatar = null;
        com.evvovia.libuser.model.RanksDto bean = mBean;
        double beanDelta = 0.0;
        java.lang.String votesJavaLangStringToStringBeanDeltaString = null;

        // The delta is cast to long, which truncates toward zero: 12.7 shows as "12" and -3.9 as
        // "-3".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults, so the votes text becomes "0"
                // while name and avatar get null.
                if (bean != null) {
                    // read bean.delta
                    beanDelta = bean.delta;
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                }


                // read (bean.delta).toString()
                BeanDeltaString = java.lang.String.valueOf((long)(beanDelta));
                // read ("" + (bean.delta).toString())
                votesJavaLangStringToStringBeanDeltaString = "" + BeanDeltaString;
        }
        // All three views are refreshed together whenever bit 0x1 or 0x2 was set; no single field
        // is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.avatar, beanAvatar, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, votesJavaLangStringToStringBeanDeltaString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
