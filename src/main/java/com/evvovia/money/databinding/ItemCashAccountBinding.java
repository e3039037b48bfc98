/*
 * Exposes the three named views of the item_cash_account layout as final fields, and provides
 * static factories that inflate the layout or bind an existing view. Each factory calls
 * ViewDataBinding with the default component from DataBindingUtil and casts the result to this
 * type. The fields are set once, in the constructor.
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
 * Holds the views of R.layout.item_cash_account.
 */
public abstract class ItemCashAccountBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of the array mapped by ItemCashAccountBindingImpl; ivUsed takes slot 2 and
     * tvAccount takes slot 3.
     */
    @NonNull
    public final android.widget.ImageView ivType;

    @NonNull
    public final android.widget.ImageView ivUsed;

    @NonNull
    public final android.widget.TextView tvAccount;


    /**
     * Only subclasses call this; the views arrive already cast, and the observed-field count
     * passed up is 0.
     */
    protected ItemCashAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivType,
            android.widget.ImageView ivUsed,
            android.widget.TextView tvAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivType = ivType;
        this.ivUsed = ivUsed;
        this.tvAccount = tvAccount;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the tree stays detached.
     */
    @NonNull
    public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCashAccountBinding>inflateInternal(inflater, R.layout.item_cash_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the top view's layout_ attributes get no parent params.
        return ViewDataBinding.<ItemCashAccountBinding>inflateInternal(inflater, R.layout.item_cash_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashAccountBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_cash_account rather than inflating a new one.
        return (ItemCashAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cash_account);
    }
}
