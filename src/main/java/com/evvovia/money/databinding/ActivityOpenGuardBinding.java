/*
 * Exposes the three views of the activity_open_guard layout as typed fields: two lists and a text
 * view. The inflate and bind factories go through the data binding library's default component.
 * That component supplies ActivityOpenGuardBindingImpl, which finds the views by id and passes
 * them to the protected constructor.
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
 * Holds the views of R.layout.activity_open_guard.
 */
public abstract class ActivityOpenGuardBinding extends ViewDataBinding {
    /**
     * Slot 1 of the Impl's array. rvMoney is slot 2 and tvOpenGuard is slot 3.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMethod;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoney;

    @NonNull
    public final android.widget.TextView tvOpenGuard;


    /**
     * rvMethod and rvMoney share a type, so swapping them compiles but binds each field to the
     * other list.
     */
    protected ActivityOpenGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvMethod,
            androidx.recyclerview.widget.RecyclerView rvMoney,
            android.widget.TextView tvOpenGuard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMethod = rvMethod;
        this.rvMoney = rvMoney;
        this.tvOpenGuard = tvOpenGuard;
    }

    @NonNull
    public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOpenGuardBinding>inflateInternal(inflater, R.layout.activity_open_guard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityOpenGuardBinding>inflateInternal(inflater, R.layout.activity_open_guard, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOpenGuardBinding bind(@NonNull View view) {
        // Resolves the binding for an already inflated view by the activity_open_guard layout id.
        return (ActivityOpenGuardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_open_guard);
    }
}
