/*
 * Exposes the tvCoin and tvPrice TextViews of the item_guard_open_money layout as final fields
 * filled by the subclass. Factories inflate the layout or bind an existing view through the
 * default DataBindingComponent. The three-argument inflate lets the caller pick a parent and
 * whether to attach, while the one-argument form uses no parent and does not attach.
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
 * Holds the views of R.layout.item_guard_open_money.
 */
public abstract class ItemGuardOpenMoneyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvPrice;


    protected ItemGuardOpenMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCoin,
            android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemGuardOpenMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGuardOpenMoneyBinding>inflateInternal(inflater, R.layout.item_guard_open_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuardOpenMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemGuardOpenMoneyBinding>inflateInternal(inflater, R.layout.item_guard_open_money, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for item_guard_open_money on the given view, cast to this type. Unlike
     * the inflate forms, it is not marked NonNull.
     */
    public static ItemGuardOpenMoneyBinding bind(@NonNull View view) {
        return (ItemGuardOpenMoneyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guard_open_money);
    }
}
