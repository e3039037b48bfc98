/*
 * Gives callers typed, ready-found references to the five views of the activity_admod layout: one
 * list and four text views. The static inflate and bind methods go through the data binding
 * library with its default component. The library builds an ActivityAdmodBindingImpl and returns
 * it under this abstract type. The protected constructor only stores the views it is handed, in
 * the order that subclass passes them.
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
 * Holds the views of R.layout.activity_admod.
 */
public abstract class ActivityAdmodBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the array ActivityAdmodBindingImpl builds. The four text views below
     * follow slots 2 to 5 in declaration order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvAdmodConfirm;

    @NonNull
    public final android.widget.TextView tvCoinConfirm;

    @NonNull
    public final android.widget.TextView tvGoldCoin;

    @NonNull
    public final android.widget.TextView tvSilverCoin;


    /**
     * The view arguments must come in the same order as the fields. _localFieldCount is the number
     * of observed objects, and the Impl passes 0.
     */
    protected ActivityAdmodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvAdmodConfirm,
            android.widget.TextView tvCoinConfirm,
            android.widget.TextView tvGoldCoin,
            android.widget.TextView tvSilverCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvAdmodConfirm = tvAdmodConfirm;
        this.tvCoinConfirm = tvCoinConfirm;
        this.tvGoldCoin = tvGoldCoin;
        this.tvSilverCoin = tvSilverCoin;
    }

    @NonNull
    public static ActivityAdmodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAdmodBinding>inflateInternal(inflater, R.layout.activity_admod, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdmodBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAdmodBinding>inflateInternal(inflater, R.layout.activity_admod, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdmodBinding bind(@NonNull View view) {
        // The library looks the view up by the activity_admod layout id and returns a binding for
        // it.
        return (ActivityAdmodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_admod);
    }
}
