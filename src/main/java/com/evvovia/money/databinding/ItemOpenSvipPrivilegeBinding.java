/*
 * Gives typed access to the three id-bearing views of item_open_svip_privilege: the privilege
 * icon, its description and its title. The static inflate and bind methods create the binding with
 * the default binding component. The protected constructor stores the views a subclass passes in
 * the public final fields.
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
 * Holds the views of R.layout.item_open_svip_privilege.
 */
public abstract class ItemOpenSvipPrivilegeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPrivilege;

    @NonNull
    public final android.widget.TextView tvPrivilegeDescription;

    @NonNull
    public final android.widget.TextView tvPrivilegeTitle;


    protected ItemOpenSvipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivPrivilege,
            android.widget.TextView tvPrivilegeDescription,
            android.widget.TextView tvPrivilegeTitle) {
        // The parent tracks _localFieldCount observed fields; the subclass shown alongside passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrivilege = ivPrivilege;
        this.tvPrivilegeDescription = tvPrivilegeDescription;
        this.tvPrivilegeTitle = tvPrivilegeTitle;
    }

    @NonNull
    public static ItemOpenSvipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies the layout params.
        return ViewDataBinding.<ItemOpenSvipPrivilegeBinding>inflateInternal(inflater, R.layout.item_open_svip_privilege, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenSvipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemOpenSvipPrivilegeBinding>inflateInternal(inflater, R.layout.item_open_svip_privilege, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenSvipPrivilegeBinding bind(@NonNull View view) {
        return (ItemOpenSvipPrivilegeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_svip_privilege);
    }
}
