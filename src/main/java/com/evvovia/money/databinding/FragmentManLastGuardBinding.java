/*
 * Exposes three views of fragment_man_last_guard, a LinearLayout, a SmartRefreshLayout and a
 * RecyclerView, as final fields. Static inflate overloads and bind give the layout id and
 * DataBindingUtil's default component to ViewDataBinding, which returns the binding. The protected
 * constructor only stores views already found by a subclass.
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
 * Holds the views of R.layout.fragment_man_last_guard.
 */
public abstract class FragmentManLastGuardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutNoneTitle;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyGuard;


    /**
     * _localFieldCount sizes the base class's table of observed fields; the views are then fixed
     * in final fields.
     */
    protected FragmentManLastGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutNoneTitle,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvMyGuard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoneTitle = layoutNoneTitle;
        this.refreshLayout = refreshLayout;
        this.rvMyGuard = rvMyGuard;
    }

    @NonNull
    public static FragmentManLastGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentManLastGuardBinding>inflateInternal(inflater, R.layout.fragment_man_last_guard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManLastGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters on the XML root element are ignored.
        return ViewDataBinding.<FragmentManLastGuardBinding>inflateInternal(inflater, R.layout.fragment_man_last_guard, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManLastGuardBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_man_last_guard; the cast throws on another binding
        // class.
        return (FragmentManLastGuardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_man_last_guard);
    }
}
