/*
 * Wraps the item_guard_open_method layout without exposing any of its views, since no view fields
 * are declared, so callers get only the root and the ViewDataBinding behaviour. The inflate
 * factories build the layout with the default DataBindingComponent, the one-argument form with no
 * parent and no attachment. bind wraps an existing view of that layout.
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
 * Holds the views of R.layout.item_guard_open_method.
 */
public abstract class ItemGuardOpenMethodBinding extends ViewDataBinding {

    /**
     * Takes no views, so the subclass passes only the component, root and local field count.
     */
    protected ItemGuardOpenMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGuardOpenMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGuardOpenMethodBinding>inflateInternal(inflater, R.layout.item_guard_open_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuardOpenMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemGuardOpenMethodBinding>inflateInternal(inflater, R.layout.item_guard_open_method, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuardOpenMethodBinding bind(@NonNull View view) {
        return (ItemGuardOpenMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guard_open_method);
    }
}
