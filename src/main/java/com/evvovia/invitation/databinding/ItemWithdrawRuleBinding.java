/*
 * Gives typed access to the item_withdraw_rule layout: the LinearLayout layoutMoneyContent and the
 * TextView tvMoney, both found by id and stored once in final fields. It has no variables.
 * Instances come from the static inflate overloads or from bind on an already inflated view, and
 * each goes through ViewDataBinding with this layout id and the default component.
 */
package com.evvovia.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.invitation.R;

/**
 * Holds the views of R.layout.item_withdraw_rule.
 */
public abstract class ItemWithdrawRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutMoneyContent;

    @NonNull
    public final android.widget.TextView tvMoney;


    /**
     * The arguments come in slot order: layoutMoneyContent is slot 1 and tvMoney is slot 2.
     */
    protected ItemWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutMoneyContent,
            android.widget.TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMoneyContent = layoutMoneyContent;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static ItemWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemWithdrawRuleBinding>inflateInternal(inflater, R.layout.item_withdraw_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemWithdrawRuleBinding>inflateInternal(inflater, R.layout.item_withdraw_rule, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from item_withdraw_rule.
     */
    public static ItemWithdrawRuleBinding bind(@NonNull View view) {
        return (ItemWithdrawRuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_rule);
    }
}
