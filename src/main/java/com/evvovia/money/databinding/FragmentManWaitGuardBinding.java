/*
 * Exposes the three named views of the fragment_man_wait_guard layout as final fields, and offers
 * static factories that inflate the layout or bind a view that has already been inflated. Every
 * factory goes through ViewDataBinding with the default component from DataBindingUtil and casts
 * the result to this type. The fields are assigned once, in the constructor, and never change
 * afterwards.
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
 * Holds the views of R.layout.fragment_man_wait_guard.
 */
public abstract class FragmentManWaitGuardBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of the array that FragmentManWaitGuardBindingImpl fills by id; refreshLayout
     * gets slot 2 and rvMyGuard gets slot 3.
     */
    @NonNull
    public final android.widget.LinearLayout layoutNoneTitle;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyGuard;


    /**
     * Only subclasses call this, passing views already cast from the mapped array;
     * _localFieldCount is the number of observed fields, and the Impl passes 0.
     */
    protected FragmentManWaitGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutNoneTitle,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvMyGuard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoneTitle = layoutNoneTitle;
        this.refreshLayout = refreshLayout;
        this.rvMyGuard = rvMyGuard;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params for the top view.
     */
    @NonNull
    public static FragmentManWaitGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentManWaitGuardBinding>inflateInternal(inflater, R.layout.fragment_man_wait_guard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManWaitGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the top view's layout_ attributes get no parent params; use the
        // three-argument form when they matter.
        return ViewDataBinding.<FragmentManWaitGuardBinding>inflateInternal(inflater, R.layout.fragment_man_wait_guard, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManWaitGuardBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_man_wait_guard view instead of inflating a new one.
        return (FragmentManWaitGuardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_man_wait_guard);
    }
}
