/*
 * Exposes the seventeen views of item_trend_play with ids, from the PLVideoTextureView player and
 * the ViewPager to the like, comment and share rows, plus one ApiUserVideo view model. Callers get
 * an instance from inflate or bind, read the public view fields, and pass a video to setViewModel.
 * ItemTrendPlayBindingImpl then stores the video in mViewModel and schedules a rebind. Every view
 * field is final and set only in the constructor, so each field keeps the same view for the
 * binding's life.
 */
package com.evvovia.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.trend.R;

/**
 * Binding of item_trend_play: the views its callers reach.
 */
public abstract class ItemTrendPlayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivUserAvatar;

    @NonNull
    public final android.widget.ImageView ivVideoCover;

    @NonNull
    public final android.widget.ImageView ivVideoPlay;

    @NonNull
    public final android.widget.LinearLayout layoutComment;

    @NonNull
    public final android.widget.LinearLayout layoutLike;

    @NonNull
    public final android.widget.LinearLayout layoutShare;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvCommentNum;

    @NonNull
    public final android.widget.TextView tvFollow;

    @NonNull
    public final android.widget.TextView tvLikeNum;

    @NonNull
    public final android.widget.TextView tvPicNum;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvVideoTitle;

    /**
     * The player surface; this binding only holds the reference and never calls into it.
     */
    @NonNull
    public final com.pili.pldroid.player.widget.PLVideoTextureView txVideoView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @Bindable
    protected com.evvovia.buscommon.modelvo.ApiUserVideo mViewModel;

    /**
     * Parameters come in name order, not layout order, so ItemTrendPlayBindingImpl has to pick
     * each one from its own slot; for example, ivLike comes from slot 13.
     */
    protected ItemTrendPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLike, android.widget.ImageView ivUserAvatar, android.widget.ImageView ivVideoCover, android.widget.ImageView ivVideoPlay, android.widget.LinearLayout layoutComment, android.widget.LinearLayout layoutLike, android.widget.LinearLayout layoutShare, android.widget.TextView tvAddress, android.widget.TextView tvCommentNum, android.widget.TextView tvFollow, android.widget.TextView tvLikeNum, android.widget.TextView tvPicNum, android.widget.TextView tvTime, android.widget.TextView tvUserName, android.widget.TextView tvVideoTitle, com.pili.pldroid.player.widget.PLVideoTextureView txVideoView, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutComment = layoutComment;
        this.layoutLike = layoutLike;
        this.layoutShare = layoutShare;
        this.tvAddress = tvAddress;
        this.tvCommentNum = tvCommentNum;
        this.tvFollow = tvFollow;
        this.tvLikeNum = tvLikeNum;
        this.tvPicNum = tvPicNum;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvVideoTitle = tvVideoTitle;
        this.txVideoView = txVideoView;
        this.viewpager = viewpager;
    }

    /**
     * Takes an ApiUserVideo or null; ItemTrendPlayBindingImpl stores it, sets a dirty bit and
     * queues a rebind.
     */
    public abstract void setViewModel(@Nullable com.evvovia.buscommon.modelvo.ApiUserVideo ViewModel);

    @Nullable
    public com.evvovia.buscommon.modelvo.ApiUserVideo getViewModel() {
        // Null until setViewModel is first called, and null again after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static ItemTrendPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrendPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other two inflate overloads end here, carrying the default component when none is
        // given.
        return ViewDataBinding.<ItemTrendPlayBinding>inflateInternal(inflater, R.layout.item_trend_play, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendPlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTrendPlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_trend_play.
        return (ItemTrendPlayBinding) bind(component, view, R.layout.item_trend_play);
    }
}
