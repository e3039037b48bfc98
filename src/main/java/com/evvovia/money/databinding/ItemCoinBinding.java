/*
 * Exposes the three text views of the item_coin layout as final fields, and provides static
 * factories that inflate the layout or bind an existing view. All factories go through
 * ViewDataBinding with the default component from DataBindingUtil and cast the result to this
 * type. The fields are assigned once, in the constructor.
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
 * Holds the views of R.layout.item_coin.
 */
public abstract class ItemCoinBinding extends ViewDataBinding {
    /**
     * tvCoin, tvMoney and tvName are each non-null and final once the constructor has run.
     */
    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvName;


    /**
     * Only subclasses call this; _localFieldCount is the number of observed fields the parent
     * should track.
     */
    protected ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCoin,
            android.widget.TextView tvMoney,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only lends layout params
     * to the top view.
     */
    @NonNull
    public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the top view's layout_ attributes are not applied.
        return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoinBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_coin instead of inflating a new one.
        return (ItemCoinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coin);
    }
}
