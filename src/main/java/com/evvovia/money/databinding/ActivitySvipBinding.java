/*
 * Exposes the four views of activity_svip, three RecyclerViews and a TextView, as final fields,
 * and offers static factories that return a binding for that layout. Both inflate overloads and
 * bind hand the layout id and DataBindingUtil's default component to ViewDataBinding, which builds
 * or finds the binding. The protected constructor only stores the views it is given, so a subclass
 * must locate them first.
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
 * Holds the views of R.layout.activity_svip.
 */
public abstract class ActivitySvipBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSvipMethod;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSvipMoney;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSvipPrivilege;

    @NonNull
    public final android.widget.TextView tvOpenSvip;


    /**
     * _localFieldCount sizes the base class's table of observed fields; each view is assigned
     * exactly once because the fields are final.
     */
    protected ActivitySvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvSvipMethod,
            androidx.recyclerview.widget.RecyclerView rvSvipMoney,
            androidx.recyclerview.widget.RecyclerView rvSvipPrivilege,
            android.widget.TextView tvOpenSvip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSvipMethod = rvSvipMethod;
        this.rvSvipMoney = rvSvipMoney;
        this.rvSvipPrivilege = rvSvipPrivilege;
        this.tvOpenSvip = tvOpenSvip;
    }

    @NonNull
    public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters for it.
        return ViewDataBinding.<ActivitySvipBinding>inflateInternal(inflater, R.layout.activity_svip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout parameters on the XML root element are not applied and
        // the view stays unattached until the caller adds it.
        return ViewDataBinding.<ActivitySvipBinding>inflateInternal(inflater, R.layout.activity_svip, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySvipBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_svip; the cast throws ClassCastException
        // if the base returns another binding class.
        return (ActivitySvipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_svip);
    }
}
