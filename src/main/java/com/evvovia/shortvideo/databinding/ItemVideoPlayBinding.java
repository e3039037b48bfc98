/*
 * Holds typed references to the views of the item_video_play layout and one bindable variable, an
 * ApiShortVideoDto, whose fields feed some of those views. Callers get an instance from a static
 * inflate method, which inflates the layout and builds the binding, or from bind, which wraps a
 * view already inflated from that layout. The concrete subclass supplies setBean; it stores the
 * value in mBean and schedules a rebind, and that rebind later copies the bean's fields into the
 * views. Every view field is final and set once by the constructor, so the references stay fixed
 * for the binding's lifetime.
 */
package com.evvovia.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.model.ApiShortVideoDto;
import com.evvovia.shortvideo.R;
import com.evvovia.util.view.ItemLayout;
import com.evvovia.util.view.MaskImageView;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final ConvenientBanner convenientBanner;

    @NonNull
    public final MaskImageView ivImagesShadow;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivNobleAvatarFrame;

    @NonNull
    public final ImageView ivPay;

    @NonNull
    public final RoundedImageView ivUserAvatar;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final LinearLayout layoutAds;

    @NonNull
    public final ItemLayout layoutAdsBanner;

    @NonNull
    public final LinearLayout layoutComment;

    @NonNull
    public final LinearLayout layoutGift;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutLike;

    @NonNull
    public final LinearLayout layoutOperation;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final RelativeLayout layoutTimer;

    @NonNull
    public final LinearLayout layoutVoice;

    @NonNull
    public final LinearLayout llVideoShop;

    @NonNull
    public final RecyclerView recyclerViewTag;

    @NonNull
    public final RecyclerView rvAvatarAds;

    @NonNull
    public final TextView tvAdsText;

    @NonNull
    public final TextView tvAdsTitle;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvPicNum;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVideoShopName;

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final SeekBar videoSeekBar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Last value passed to setBean, read again on each rebind and returned by getBean. It is null
     * until setBean is first called, and null is accepted.
     */
    @Bindable
    protected ApiShortVideoDto mBean;

    /**
     * Receives views that were already located in the inflated hierarchy and stores each one in
     * its field. _localFieldCount tells the base class how many observable fields to track;
     * ItemVideoPlayBindingImpl passes 0.
     */
    protected ItemVideoPlayBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        ConvenientBanner convenientBanner, MaskImageView ivImagesShadow, ImageView ivLike,
        ImageView ivNobleAvatarFrame, ImageView ivPay, RoundedImageView ivUserAvatar, ImageView ivVideoCover,
        ImageView ivVideoPlay, LinearLayout layoutAds, ItemLayout layoutAdsBanner, LinearLayout layoutComment,
        LinearLayout layoutGift, LinearLayout layoutInfo, LinearLayout layoutLike, LinearLayout layoutOperation,
        LinearLayout layoutShare, RelativeLayout layoutTimer, LinearLayout layoutVoice, LinearLayout llVideoShop,
        RecyclerView recyclerViewTag, RecyclerView rvAvatarAds, TextView tvAdsText, TextView tvAdsTitle,
        TextView tvCommentNum, TextView tvFollow, TextView tvLikeNum, TextView tvPicNum, TextView tvTimer,
        TextView tvUserName, TextView tvVideoShopName, TextView tvVideoTitle, SeekBar videoSeekBar,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convenientBanner = convenientBanner;
        this.ivImagesShadow = ivImagesShadow;
        this.ivLike = ivLike;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivPay = ivPay;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutAds = layoutAds;
        this.layoutAdsBanner = layoutAdsBanner;
        this.layoutComment = layoutComment;
        this.layoutGift = layoutGift;
        this.layoutInfo = layoutInfo;
        this.layoutLike = layoutLike;
        this.layoutOperation = layoutOperation;
        this.layoutShare = layoutShare;
        this.layoutTimer = layoutTimer;
        this.layoutVoice = layoutVoice;
        this.llVideoShop = llVideoShop;
        this.recyclerViewTag = recyclerViewTag;
        this.rvAvatarAds = rvAvatarAds;
        this.tvAdsText = tvAdsText;
        this.tvAdsTitle = tvAdsTitle;
        this.tvCommentNum = tvCommentNum;
        this.tvFollow = tvFollow;
        this.tvLikeNum = tvLikeNum;
        this.tvPicNum = tvPicNum;
        this.tvTimer = tvTimer;
        this.tvUserName = tvUserName;
        this.tvVideoShopName = tvVideoShopName;
        this.tvVideoTitle = tvVideoTitle;
        this.videoSeekBar = videoSeekBar;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the bean and mark the binding dirty, so the views change only when the
     * scheduled bind runs, not during this call. A null bean is allowed and leaves the bound text
     * views empty.
     */
    public abstract void setBean(@Nullable ApiShortVideoDto bean);

    /**
     * Returns the stored reference as is. Changing the bean's fields afterwards does not update
     * the views until setBean is called again or the binding is invalidated.
     */
    @Nullable
    public ApiShortVideoDto getBean() {
        return mBean;
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil. When attachToRoot
        // is true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout id, so this binding class always
        // stays paired with item_video_play.
        return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is not attached anywhere and its root layout parameters
        // are not resolved against a container; the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
    }

    public static ItemVideoPlayBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoPlayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_video_play.
        return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
    }
}
