/*
 * Exposes the five views of the activity_cash_account_add layout as typed fields: four text inputs
 * and a text view. Callers create it through the static inflate methods or attach it to an
 * existing view with bind. All three go through the data binding library's default component,
 * which supplies the ActivityCashAccountAddBindingImpl subclass that fills the fields once in the
 * constructor.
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
 * Holds the views of R.layout.activity_cash_account_add.
 */
public abstract class ActivityCashAccountAddBinding extends ViewDataBinding {
    /**
     * Set from slot 1 of the Impl's bindings array. etBank, etBranch, etName and tvConfirm follow
     * as slots 2 to 5.
     */
    @NonNull
    public final android.widget.EditText etAccount;

    @NonNull
    public final android.widget.EditText etBank;

    @NonNull
    public final android.widget.EditText etBranch;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.TextView tvConfirm;


    /**
     * The four EditText arguments share one type, so swapping two of them still compiles but puts
     * the wrong input in a field. The order must follow the Impl's slot order.
     */
    protected ActivityCashAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etAccount,
            android.widget.EditText etBank,
            android.widget.EditText etBranch,
            android.widget.EditText etName,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etBank = etBank;
        this.etBranch = etBranch;
        this.etName = etName;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCashAccountAddBinding>inflateInternal(inflater, R.layout.activity_cash_account_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCashAccountAddBinding>inflateInternal(inflater, R.layout.activity_cash_account_add, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashAccountAddBinding bind(@NonNull View view) {
        // Looks the existing view up by the activity_cash_account_add layout id through the
        // default component.
        return (ActivityCashAccountAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cash_account_add);
    }
}
