/*
 * Exposes the three named views of the fragment_woman_last_guard layout as final fields, and
 * offers static factories that inflate the layout or bind an existing view. Each factory delegates
 * to ViewDataBinding with the default component from DataBindingUtil and casts the result to this
 * type. The fields are assigned once, in the constructor.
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
 * Holds the views of R.layout.fragment_woman_last_guard.
 */
public abstract class FragmentWomanLastGuardBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of the array mapped by FragmentWomanLastGuardBindingImpl; refreshLayout
     * takes slot 2 and rvGuardMe takes slot 3.
     */
    @NonNull
    public final android.widget.LinearLayout layoutNoneTitle;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGuardMe;


    /**
     * Only subclasses call this, passing views already cast from the mapped array and 0 as the
     * observed-field count.
     */
    protected FragmentWomanLastGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutNoneTitle,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvGuardMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoneTitle = layoutNoneTitle;
        this.refreshLayout = refreshLayout;
        this.rvGuardMe = rvGuardMe;
    }

    /**
     * With attachToRoot true the tree joins root; with false, root only lends layout params to the
     * top view.
     */
    @NonNull
    public static FragmentWomanLastGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWomanLastGuardBinding>inflateInternal(inflater, R.layout.fragment_woman_last_guard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWomanLastGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the top view's layout_ attributes get no parent params.
        return ViewDataBinding.<FragmentWomanLastGuardBinding>inflateInternal(inflater, R.layout.fragment_woman_last_guard, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWomanLastGuardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_woman_last_guard rather than inflating a new
        // tree.
        return (FragmentWomanLastGuardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_woman_last_guard);
    }
}
