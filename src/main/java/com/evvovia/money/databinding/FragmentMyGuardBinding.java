/*
 * Exposes the four named views of the fragment_my_guard layout as final fields, and provides
 * static factories that inflate the layout or bind an existing view. Every factory routes through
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
 * Holds the views of R.layout.fragment_my_guard.
 */
public abstract class FragmentMyGuardBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of the array mapped by FragmentMyGuardBindingImpl; layoutGuardPrivilege,
     * refreshLayout and rvMyGuard take slots 2, 3 and 4.
     */
    @NonNull
    public final android.widget.ImageView ivGuardPrivilege;

    @NonNull
    public final android.widget.LinearLayout layoutGuardPrivilege;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyGuard;


    /**
     * Only subclasses call this; _localFieldCount counts the observed fields, and the Impl passes
     * 0.
     */
    protected FragmentMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivGuardPrivilege,
            android.widget.LinearLayout layoutGuardPrivilege,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvMyGuard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuardPrivilege = ivGuardPrivilege;
        this.layoutGuardPrivilege = layoutGuardPrivilege;
        this.refreshLayout = refreshLayout;
        this.rvMyGuard = rvMyGuard;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only takes layout params from
     * it.
     */
    @NonNull
    public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the top view's layout_ attributes get no parent params.
        return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyGuardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_my_guard rather than inflating a new one.
        return (FragmentMyGuardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_guard);
    }
}
