/*
 * Exposes four views of fragment_guard_ta_list, including a SmartRefreshLayout and the
 * rvGuardTaList RecyclerView, as final fields. The static inflate overloads and bind pass the
 * layout id with DataBindingUtil's default component to ViewDataBinding, which returns the
 * binding. The protected constructor stores views a subclass has already found.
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
 * Holds the views of R.layout.fragment_guard_ta_list.
 */
public abstract class FragmentGuardTaListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGuardPrivilege;

    @NonNull
    public final android.widget.LinearLayout layoutGuardPrivilege;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGuardTaList;


    /**
     * _localFieldCount sizes the base class's table of observed fields; each view is assigned once
     * to a final field.
     */
    protected FragmentGuardTaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivGuardPrivilege,
            android.widget.LinearLayout layoutGuardPrivilege,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvGuardTaList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuardPrivilege = ivGuardPrivilege;
        this.layoutGuardPrivilege = layoutGuardPrivilege;
        this.refreshLayout = refreshLayout;
        this.rvGuardTaList = rvGuardTaList;
    }

    @NonNull
    public static FragmentGuardTaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false keeps it detached but lets root
        // supply layout parameters.
        return ViewDataBinding.<FragmentGuardTaListBinding>inflateInternal(inflater, R.layout.fragment_guard_ta_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuardTaListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root element's layout parameters are not applied.
        return ViewDataBinding.<FragmentGuardTaListBinding>inflateInternal(inflater, R.layout.fragment_guard_ta_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuardTaListBinding bind(@NonNull View view) {
        // For views inflated from fragment_guard_ta_list; the cast throws if the base returns a
        // different binding class.
        return (FragmentGuardTaListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guard_ta_list);
    }
}
