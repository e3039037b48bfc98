/*
 * Gives typed access to thirty views of the activity_coin layout: five images, nine linear
 * layouts, three lists and thirteen text views. The static inflate and bind methods delegate to
 * the data binding library with its default component. The library returns an
 * ActivityCoinBindingImpl that gathers the views by id and calls the protected constructor. The
 * constructor stores each view once, so the fields keep the same views for the life of the
 * binding.
 */
package com.evvovia.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.money.R;

/**
 * Holds the views of R.layout.activity_coin.
 */
public abstract class ActivityCoinBinding extends ViewDataBinding {
    /**
     * The five image views come first and take slots 1 to 5 of the Impl's array, in declaration
     * order.
     */
    @NonNull
    public final android.widget.ImageView ivCoin;

    @NonNull
    public final android.widget.ImageView ivCoinGive;

    @NonNull
    public final android.widget.ImageView ivIntegral;

    @NonNull
    public final android.widget.ImageView ivNoble;

    @NonNull
    public final android.widget.ImageView ivVip;

    /**
     * The nine LinearLayout fields from here through layoutVip take slots 6 to 14 in declaration
     * order.
     */
    @NonNull
    public final android.widget.LinearLayout layoutBalanceFirst;

    @NonNull
    public final android.widget.LinearLayout layoutCoin;

    @NonNull
    public final android.widget.LinearLayout layoutCoinValue;

    @NonNull
    public final android.widget.LinearLayout layoutGift;

    @NonNull
    public final android.widget.LinearLayout layoutIntegralValue;

    @NonNull
    public final android.widget.LinearLayout layoutMount;

    @NonNull
    public final android.widget.LinearLayout layoutNoble;

    @NonNull
    public final android.widget.LinearLayout layoutShortVideo;

    @NonNull
    public final android.widget.LinearLayout layoutVip;

    /**
     * The three lists, recyclerView, rvGiveGift and rvGiveMount, take slots 15 to 17.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiveGift;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiveMount;

    /**
     * The thirteen text views from tvCoin through tvVipMoney take slots 18 to 30, the last ones in
     * the array.
     */
    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvCoinConfirm;

    @NonNull
    public final android.widget.TextView tvCoinUnit;

    @NonNull
    public final android.widget.TextView tvGiveCoinMoney;

    @NonNull
    public final android.widget.TextView tvGiveCoinUnit;

    @NonNull
    public final android.widget.TextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvIntegralUnit;

    @NonNull
    public final android.widget.TextView tvNoble;

    /**
     * tvPromptContent precedes tvPromptTitle here and in the slot order (26 then 27). Fields are
     * kept in alphabetical order, not screen order.
     */
    @NonNull
    public final android.widget.TextView tvPromptContent;

    @NonNull
    public final android.widget.TextView tvPromptTitle;

    @NonNull
    public final android.widget.TextView tvShortVideo;

    @NonNull
    public final android.widget.TextView tvVipInfo;

    @NonNull
    public final android.widget.TextView tvVipMoney;


    /**
     * Takes thirty views in the same order as the fields. Swapping two arguments of the same type,
     * such as two TextViews, still compiles but binds the wrong view to a field, so the order must
     * match the Impl's casts exactly.
     */
    protected ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCoin,
            android.widget.ImageView ivCoinGive,
            android.widget.ImageView ivIntegral,
            android.widget.ImageView ivNoble,
            android.widget.ImageView ivVip,
            android.widget.LinearLayout layoutBalanceFirst,
            android.widget.LinearLayout layoutCoin,
            android.widget.LinearLayout layoutCoinValue,
            android.widget.LinearLayout layoutGift,
            android.widget.LinearLayout layoutIntegralValue,
            android.widget.LinearLayout layoutMount,
            android.widget.LinearLayout layoutNoble,
            android.widget.LinearLayout layoutShortVideo,
            android.widget.LinearLayout layoutVip,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView rvGiveGift,
            androidx.recyclerview.widget.RecyclerView rvGiveMount,
            android.widget.TextView tvCoin,
            android.widget.TextView tvCoinConfirm,
            android.widget.TextView tvCoinUnit,
            android.widget.TextView tvGiveCoinMoney,
            android.widget.TextView tvGiveCoinUnit,
            android.widget.TextView tvIntegral,
            android.widget.TextView tvIntegralUnit,
            android.widget.TextView tvNoble,
            android.widget.TextView tvPromptContent,
            android.widget.TextView tvPromptTitle,
            android.widget.TextView tvShortVideo,
            android.widget.TextView tvVipInfo,
            android.widget.TextView tvVipMoney) {
        // _localFieldCount is the number of observed objects. The Impl passes 0 because this
        // layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.ivCoinGive = ivCoinGive;
        this.ivIntegral = ivIntegral;
        this.ivNoble = ivNoble;
        this.ivVip = ivVip;
        this.layoutBalanceFirst = layoutBalanceFirst;
        this.layoutCoin = layoutCoin;
        this.layoutCoinValue = layoutCoinValue;
        this.layoutGift = layoutGift;
        this.layoutIntegralValue = layoutIntegralValue;
        this.layoutMount = layoutMount;
        this.layoutNoble = layoutNoble;
        this.layoutShortVideo = layoutShortVideo;
        this.layoutVip = layoutVip;
        this.recyclerView = recyclerView;
        this.rvGiveGift = rvGiveGift;
        this.rvGiveMount = rvGiveMount;
        this.tvCoin = tvCoin;
        this.tvCoinConfirm = tvCoinConfirm;
        this.tvCoinUnit = tvCoinUnit;
        this.tvGiveCoinMoney = tvGiveCoinMoney;
        this.tvGiveCoinUnit = tvGiveCoinUnit;
        this.tvIntegral = tvIntegral;
        this.tvIntegralUnit = tvIntegralUnit;
        this.tvNoble = tvNoble;
        this.tvPromptContent = tvPromptContent;
        this.tvPromptTitle = tvPromptTitle;
        this.tvShortVideo = tvShortVideo;
        this.tvVipInfo = tvVipInfo;
        this.tvVipMoney = tvVipMoney;
    }

    @NonNull
    public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCoinBinding bind(@NonNull View view) {
        // For a view inflated from activity_coin. The default component resolves the binding by
        // that layout id.
        return (ActivityCoinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coin);
    }
}
