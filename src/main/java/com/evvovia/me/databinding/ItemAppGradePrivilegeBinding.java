/*
 * Abstract binding for a privilege list item with no public view fields; its views are reached
 * only through the generated subclass. It carries one bindable variable, mBean, set through the
 * abstract setBean and read back by getBean. The static inflate overloads and bind use
 * DataBindingUtil's default component for item_app_grade_privilege.
 */
package com.evvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Holds the views of R.layout.item_app_grade_privilege and its variable bean.
 */
public abstract class ItemAppGradePrivilegeBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setBean can store into it and its executeBindings can read it;
     * null until a bean is set.
     */
    @Bindable
    protected com.evvovia.libuser.model.AppGradePrivilege mBean;


    protected ItemAppGradePrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the bean and schedules a rebind rather than writing to views at
     * once.
     */
    public abstract void setBean(@Nullable com.evvovia.libuser.model.AppGradePrivilege bean);

    @Nullable
    public com.evvovia.libuser.model.AppGradePrivilege getBean() {
        // Returns the last bean passed to setBean, or null if none was set.
        return mBean;
    }

    @NonNull
    public static ItemAppGradePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAppGradePrivilegeBinding>inflateInternal(inflater, R.layout.item_app_grade_privilege, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppGradePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemAppGradePrivilegeBinding>inflateInternal(inflater, R.layout.item_app_grade_privilege, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppGradePrivilegeBinding bind(@NonNull View view) {
        // The view must come from item_app_grade_privilege for the cast to hold.
        return (ItemAppGradePrivilegeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_app_grade_privilege);
    }
}
