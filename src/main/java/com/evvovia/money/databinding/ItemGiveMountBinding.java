/*
 * Holds the ivIcon ImageView and tvName TextView of the item_give_mount layout for callers. Static
 * factories inflate the layout or attach to a view already inflated from it. All three factories
 * resolve through the default DataBindingComponent, and the short inflate form neither takes a
 * parent nor attaches.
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
 * Holds the views of R.layout.item_give_mount.
 */
public abstract class ItemGiveMountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvName;


    /**
     * The views arrive already resolved and cast by the subclass.
     */
    protected ItemGiveMountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGiveMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGiveMountBinding>inflateInternal(inflater, R.layout.item_give_mount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiveMountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemGiveMountBinding>inflateInternal(inflater, R.layout.item_give_mount, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for item_give_mount on the given view through the default component and
     * casts it to this type.
     */
    public static ItemGiveMountBinding bind(@NonNull View view) {
        return (ItemGiveMountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_give_mount);
    }
}
