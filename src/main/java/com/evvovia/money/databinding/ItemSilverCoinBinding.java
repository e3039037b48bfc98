/*
 * Gives typed access to item_silver_coin: an outer RelativeLayout, an inner LinearLayout, and four
 * texts for coin and silver-coin values and labels. It also holds the bindable bean variable, a
 * silver exchange rule. setBean is left to a subclass and getBean returns what was stored. The
 * static inflate and bind methods create the binding for this layout with the default binding
 * component.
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
 * Holds the views of R.layout.item_silver_coin and its variable bean.
 */
public abstract class ItemSilverCoinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutCoin;

    @NonNull
    public final android.widget.LinearLayout layoutCoinContent;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvCoinText;

    @NonNull
    public final android.widget.TextView tvSilverCoin;

    @NonNull
    public final android.widget.TextView tvSilverCoinText;

    /**
     * Null until setBean stores a rule; getBean returns this field directly.
     */
    @Bindable
    protected com.evvovia.busnobility.model.SilverExchangeRule mBean;


    /**
     * The views must be passed in this parameter order. Same-typed neighbours such as tvCoin and
     * tvCoinText would be swapped without any error if the order slipped.
     */
    protected ItemSilverCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout layoutCoin,
            android.widget.LinearLayout layoutCoinContent,
            android.widget.TextView tvCoin,
            android.widget.TextView tvCoinText,
            android.widget.TextView tvSilverCoin,
            android.widget.TextView tvSilverCoinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCoin = layoutCoin;
        this.layoutCoinContent = layoutCoinContent;
        this.tvCoin = tvCoin;
        this.tvCoinText = tvCoinText;
        this.tvSilverCoin = tvSilverCoin;
        this.tvSilverCoinText = tvSilverCoinText;
    }

    /**
     * Left to a subclass, which receives the rule or null.
     */
    public abstract void setBean(@Nullable com.evvovia.busnobility.model.SilverExchangeRule bean);

    @Nullable
    public com.evvovia.busnobility.model.SilverExchangeRule getBean() {
        return mBean;
    }

    @NonNull
    public static ItemSilverCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<ItemSilverCoinBinding>inflateInternal(inflater, R.layout.item_silver_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSilverCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemSilverCoinBinding>inflateInternal(inflater, R.layout.item_silver_coin, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSilverCoinBinding bind(@NonNull View view) {
        return (ItemSilverCoinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_silver_coin);
    }
}
