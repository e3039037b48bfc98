/*
 * Binds an ApiShortVideoDto to the item_video_play row. The constructor locates all 34 views,
 * hands them to the parent constructor and schedules a first full bind. setBean and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the object's lock, reads the bean's fields once, derives the like icon, the
 * compact counts and the frame visibility, and writes them to eight views. Bit 0x1 means a new
 * bean and 0x2 a full invalidation; a pass with either bit set rewrites every bound view.
 */
package com.evvovia.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.shortvideo.BR;
import com.evvovia.shortvideo.R;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoCover, 9);
        sViewsWithIds.put(R.id.ivImagesShadow, 10);
        sViewsWithIds.put(R.id.ivVideoPlay, 11);
        sViewsWithIds.put(R.id.ivPay, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.tvPicNum, 14);
        sViewsWithIds.put(R.id.layoutOperation, 15);
        sViewsWithIds.put(R.id.rvAvatarAds, 16);
        sViewsWithIds.put(R.id.layoutLike, 17);
        sViewsWithIds.put(R.id.layoutComment, 18);
        sViewsWithIds.put(R.id.layoutShare, 19);
        sViewsWithIds.put(R.id.layoutGift, 20);
        sViewsWithIds.put(R.id.layoutVoice, 21);
        sViewsWithIds.put(R.id.recyclerViewTag, 22);
        sViewsWithIds.put(R.id.llVideoShop, 23);
        sViewsWithIds.put(R.id.tvVideoShopName, 24);
        sViewsWithIds.put(R.id.layoutInfo, 25);
        sViewsWithIds.put(R.id.tvFollow, 26);
        sViewsWithIds.put(R.id.tvVideoTitle, 27);
        sViewsWithIds.put(R.id.layoutAds, 28);
        sViewsWithIds.put(R.id.videoSeekBar, 29);
        sViewsWithIds.put(R.id.layoutAdsBanner, 30);
        sViewsWithIds.put(R.id.convenientBanner, 31);
        sViewsWithIds.put(R.id.layoutTimer, 32);
        sViewsWithIds.put(R.id.tvTimer, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x2. Every read and write of this field goes through
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 passed to mapBindings is the slot count: the root at 0, eight bound views at 1 to
        // 8, and 25 id-mapped views at 9 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must line up with the parent constructor's parameter order. For
        // example, ivLike comes from slot 1 and convenientBanner from slot 31, which matches the
        // id table above. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[31]
            , (com.evvovia.util.view.MaskImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (com.evvovia.util.view.ItemLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.SeekBar) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tags that mapBindings used to find the eight bound views and the root, since
        // these views have no entry in the id table. setRootTag then attaches this binding to the
        // root so it can be looked up from that view.
        this.ivLike.setTag(null);
        this.ivNobleAvatarFrame.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdsText.setTag(null);
        this.tvAdsTitle.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, the views still show the layout's own values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 is dropped. That
                // causes no loss, because 0x2 alone passes the 0x3 test and the pass rereads mBean
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setBean or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable exists. Any other id returns false, and an object of the wrong
        // type for bean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.evvovia.libuser.model.ApiShortVideoDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.ApiShortVideoDto Bean) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bean property are notified first, then the rebind is scheduled; the
        // views update only when executeBindings runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero tracked local fields, there are no observed objects whose
        // changes could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setBean that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsLikeInt1 = false;
        java.lang.String beanUsername = null;
        int ivLikeImageRes = 0;
        int beanComments = 0;
        java.lang.String commentNumText = null;
        java.lang.String beanAvatar = null;
        int beanLikes = 0;
        java.lang.String likeNumText = null;
        boolean nobleAvatarFrameEmpty = false;
        int ivNobleAvatarFrameVisibility = 0;
        java.lang.String beanNobleAvatarFrame = null;
        int beanIsLike = 0;
        java.lang.String beanAdsText = null;
        java.lang.String beanAdsTitle = null;
        // Read once into a local, so every view in this pass comes from the same bean even if
        // setBean replaces mBean partway through.
        com.evvovia.libuser.model.ApiShortVideoDto bean = mBean;

        // Mask 0x3 covers both a new bean and a full invalidation; either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the locals keep their defaults: null strings, zero counts and
                // an isLike of 0.
                if (bean != null) {
                    // read bean.isLike
                    beanIsLike = bean.isLike;
                    // read bean.comments
                    beanComments = bean.comments;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.adsTitle
                    beanAdsTitle = bean.adsTitle;
                    // read bean.adsText
                    beanAdsText = bean.adsText;
                    // read bean.nobleAvatarFrame
                    beanNobleAvatarFrame = bean.nobleAvatarFrame;
                    // read bean.likes
                    beanLikes = bean.likes;
                    // read bean.username
                    beanUsername = bean.username;
                }


                // read bean.isLike == 1
                beanIsLikeInt1 = (beanIsLike) == (1);
            // Only an isLike of exactly 1 selects icon_video_zan_15 below; 0, 2 or a null bean all
            // select icon_video_zan_01. The bits set here record the chosen branch in the local
            // copy of the flags only.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsLikeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.isLike == 1 ? R.mipmap.icon_video_zan_15 : R.mipmap.icon_video_zan_01
                ivLikeImageRes = ((beanIsLikeInt1) ? (R.mipmap.icon_video_zan_15) : (R.mipmap.icon_video_zan_01));
                // read StringUtil.formatCompactCount(bean.comments)
                commentNumText = com.evvovia.util.utils.StringUtil.formatCompactCount(beanComments);
            // TextUtils.isEmpty treats both null and "" as empty, so a bean without a frame URL
            // and a null bean both give INVISIBLE. Unlike GONE, INVISIBLE keeps the frame's space
            // in the layout.
            if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(bean.nobleAvatarFrame)
                nobleAvatarFrameEmpty = android.text.TextUtils.isEmpty(beanNobleAvatarFrame);
                if((dirtyFlags & 0x3L) != 0) {
                    if(nobleAvatarFrameEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read TextUtils.isEmpty(bean.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
                ivNobleAvatarFrameVisibility = ((nobleAvatarFrameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
                // read StringUtil.formatCompactCount(bean.likes)
                likeNumText = com.evvovia.util.utils.StringUtil.formatCompactCount(beanLikes);
        }
        // Every bound view is rewritten on each qualifying pass, even when only one field of the
        // bean has changed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evvovia.util.utils.BindingAdapters.bindImage(this.ivLike, ivLikeImageRes);
            this.ivNobleAvatarFrame.setVisibility(ivNobleAvatarFrameVisibility);
            // The frame and avatar image calls differ only in their third argument: 0 for the
            // frame and the launcher icon for the avatar.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivNobleAvatarFrame, beanNobleAvatarFrame, 0, 0, false);
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivUserAvatar, beanAvatar, 0, R.mipmap.ic_launcher, false);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null value clears the view. A null bean therefore leaves the ads texts and the user
            // name empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdsText, beanAdsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdsTitle, beanAdsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, commentNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, likeNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanUsername);
        }
    }

}
