/*
 * Fills the item_my_guard row from a GuardUserVO: two avatars, a name, a day count, a gift amount
 * line and a tag image, plus colors, a background and a tag that switch between an active and an
 * overdue look. setBean, or setVariable with BR.bean, stores the bean, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, reads the bean once, derives every value, then writes all the views. Each
 * choice rests on isOverdue: zero selects the active resources, and any other value selects the
 * gray or over ones.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.money.BR;
import com.evvovia.money.R;
import com.evvovia.util.utils.BindingAdapters;
import com.evvovia.util.utils.StringUtil;

public class ItemMyGuardBindingImpl extends ItemMyGuardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivGuardContinue, which receives no data, is looked up by id, into slot 7. Slots 0
        // to 6 hold the root and the views that executeBindings writes.
        sViewsWithIds.put(R.id.ivGuardContinue, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemMyGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: layoutMyGuard as root in slot 0, the six data views in slots 1 to 6, and
        // ivGuardContinue in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags on the views this binding writes once they have been captured.
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.layoutMyGuard.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills every view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.bean. Any other id is rejected and nothing changes.
        if (BR.bean == variableId) {
            setBean((com.evvovia.buscommon.model.GuardUserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.buscommon.model.GuardUserVO Bean) {
        // The bean is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps the 0x2 bit if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Flags only accumulate until executeBindings clears them, so several setBean calls before
        // the next pass are handled by one pass that reads the latest bean.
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
            // Copying and zeroing under the lock means a setBean that arrives during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvovia.buscommon.model.GuardUserVO bean = mBean;
        java.lang.String userHeadImgBeanUserHeadImg = null;
        int beanIsOverdueInt0Int1 = 0;
        java.lang.String beanAnchorIdImg = null;
        android.graphics.drawable.Drawable layoutMyGuardAndroidDrawableBgHomepageGuardLayoutMyGuardContextAndroidDrawableBgHomepageGuardGray = null;
        java.lang.String beanAnchorName = null;
        java.lang.String beanGuardDayBeanGuardDay = null;
        java.lang.String giftText = null;
        int avatarPlaceholder = 0;
        int MboundView5AndroidColorColorGuardDayOverMboundView5AndroidColorColorGuardDayMboundView5Int1 = 0;
        int MboundView6AndroidColorColorGuardGiftOverMboundView6AndroidColorColorGuardGiftMboundView6Int0 = 0;
        // 0x3 covers both a bean change and a full invalidation. Every pending pass carries one of
        // them, so all views are rewritten each time.
        if ((dirtyFlags & 0x3L) != 0) {
                avatarPlaceholder = R.mipmap.ic_launcher;
                long beanIsOverdue = 0;
                long beanGuardDay = 0;
                double beanConsumptionAmount = 0;

                // With a null bean the strings stay null and the numbers stay 0. The row then
                // shows the active look, the day text "0" and a gift amount formatted from 0.
                if (bean != null) {
                    // read bean.userHeadImg
                    userHeadImgBeanUserHeadImg = bean.userHeadImg;
                    // read bean.anchorIdImg
                    beanAnchorIdImg = bean.anchorIdImg;
                    // read bean.anchorName
                    beanAnchorName = bean.anchorName;
                    // read bean.consumptionAmount
                    beanConsumptionAmount = bean.consumptionAmount;
                    // read bean.isOverdue
                    beanIsOverdue = bean.isOverdue;
                    // read bean.guardDay
                    beanGuardDay = bean.guardDay;
                }

                java.lang.String stringFormatNumberBeanConsumptionAmount = StringUtil.formatNumber(beanConsumptionAmount);
                // 1 when isOverdue is 0 (active), 0 otherwise. For example, isOverdue 1 gives 0,
                // which selects the gray background and the over colors below.
                beanIsOverdueInt0Int1 = ((beanIsOverdue) == (0)) ?1:0;
                // String concatenation turns the long into text, so guardDay 30 becomes "30".
                beanGuardDayBeanGuardDay = ""+beanGuardDay;
            if((dirtyFlags & 0x3L) != 0) {
                // The extra bits record which branch was taken. 0x200 marks the active tag and
                // 0x100 the gray one, and both are read below when the tag image is picked.
                if(beanIsOverdueInt0Int1 != 0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // A fixed prefix followed by the consumption amount as formatted by
                // StringUtil.formatNumber.
                java.lang.String giftAmountText = ("赠送礼物 ") + (stringFormatNumberBeanConsumptionAmount);

            // read (bean.isOverdue)==(0) ? @color/color_guard_gift : @color/color_guard_gift_over
            MboundView6AndroidColorColorGuardGiftOverMboundView6AndroidColorColorGuardGiftMboundView6Int0 = ((beanIsOverdueInt0Int1 != 0) ? (getColorFromResource(mboundView6, R.color.color_guard_gift)) : (getColorFromResource(mboundView6, R.color.color_guard_gift_over)));
            // read (bean.isOverdue)==(0) ? @color/color_guard_day : @color/color_guard_day_over
            MboundView5AndroidColorColorGuardDayOverMboundView5AndroidColorColorGuardDayMboundView5Int1 = ((beanIsOverdueInt0Int1 != 0) ? (getColorFromResource(mboundView5, R.color.color_guard_day)) : (getColorFromResource(mboundView5, R.color.color_guard_day_over)));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutMyGuard.getContext(), (bean.isOverdue)==(0) ? R.drawable.bg_homepage_guard : R.drawable.bg_homepage_guard_gray)
            layoutMyGuardAndroidDrawableBgHomepageGuardLayoutMyGuardContextAndroidDrawableBgHomepageGuardGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutMyGuard.getContext(), ((beanIsOverdueInt0Int1 != 0) ? (R.drawable.bg_homepage_guard) : (R.drawable.bg_homepage_guard_gray)));
            // Adds a space and then the coin name from CacheManager, read at bind time. The whole
            // line is prefix + formatted amount + " " + coin name, and a later change to the coin
            // name shows only after the next rebind.
            java.lang.String giftAmountTextWithSpace = (giftAmountText) + (" ");
            giftText = (giftAmountTextWithSpace) + (CacheManager.getInstance().getCoinName());
        }

        // Each tag id is nonzero only when its branch bit was set above. guardTagResource
        // therefore ends as icon_guard_tag for active rows and icon_guard_tag_gray for overdue
        // ones.
        int MboundView3AndroidDrawableIconGuardTagGrayMboundView3AndroidDrawableIconGuardTagInt0 = ((dirtyFlags & 0x100L) != 0) ? R.mipmap.icon_guard_tag_gray : 0;
        int beanIsOverdueInt0Int1MboundView3MboundView3AndroidDrawableIconGuardTag = ((dirtyFlags & 0x200L) != 0) ? R.mipmap.icon_guard_tag : 0;
        int guardTagResource = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                guardTagResource = (beanIsOverdueInt0Int1 != 0) ? beanIsOverdueInt0Int1MboundView3MboundView3AndroidDrawableIconGuardTag : MboundView3AndroidDrawableIconGuardTagGrayMboundView3AndroidDrawableIconGuardTagInt0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ivAvatar1 shows the anchor image and ivAvatar2 the user's image. Both pass the
            // launcher icon id in the two resource arguments.
            BindingAdapters.setImageUrl(this.ivAvatar1, beanAnchorIdImg, avatarPlaceholder, avatarPlaceholder, false);
            BindingAdapters.setImageUrl(this.ivAvatar2, userHeadImgBeanUserHeadImg, avatarPlaceholder, avatarPlaceholder, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutMyGuard, layoutMyGuardAndroidDrawableBgHomepageGuardLayoutMyGuardContextAndroidDrawableBgHomepageGuardGray);
            BindingAdapters.bindImage(this.mboundView3, guardTagResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanAnchorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGuardDayBeanGuardDay);
            // The day and gift text colors are resolved from each view's own resources and follow
            // the same isOverdue choice.
            this.mboundView5.setTextColor(MboundView5AndroidColorColorGuardDayOverMboundView5AndroidColorColorGuardDayMboundView5Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, giftText);
            this.mboundView6.setTextColor(MboundView6AndroidColorColorGuardGiftOverMboundView6AndroidColorColorGuardGiftMboundView6Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
