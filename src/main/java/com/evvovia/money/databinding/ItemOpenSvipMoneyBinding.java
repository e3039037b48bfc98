/*
 * Gives typed access to the three views of item_open_svip_money that carry ids: the row layout and
 * the day and money texts. The two inflate methods inflate that layout with the default binding
 * component; one can attach to a parent, the other never attaches. bind wraps a view already
 * inflated from the layout, and the protected constructor stores the views a subclass passes in.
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
 * Holds the views of R.layout.item_open_svip_money.
 */
public abstract class ItemOpenSvipMoneyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutSvipMoney;

    @NonNull
    public final android.widget.TextView tvSvipDay;

    @NonNull
    public final android.widget.TextView tvSvipMoney;


    protected ItemOpenSvipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutSvipMoney,
            android.widget.TextView tvSvipDay,
            android.widget.TextView tvSvipMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSvipMoney = layoutSvipMoney;
        this.tvSvipDay = tvSvipDay;
        this.tvSvipMoney = tvSvipMoney;
    }

    @NonNull
    public static ItemOpenSvipMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemOpenSvipMoneyBinding>inflateInternal(inflater, R.layout.item_open_svip_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenSvipMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so no parent layout params
        // are applied to the root.
        return ViewDataBinding.<ItemOpenSvipMoneyBinding>inflateInternal(inflater, R.layout.item_open_svip_money, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenSvipMoneyBinding bind(@NonNull View view) {
        // The view must come from item_open_svip_money; the result is cast to this type.
        return (ItemOpenSvipMoneyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_svip_money);
    }
}
