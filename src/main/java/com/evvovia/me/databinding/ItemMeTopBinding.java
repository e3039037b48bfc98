/*
 * Abstract binding for the top item of the profile screen that exposes an icon, the root layout
 * and a text view as public final fields. The concrete subclass fills them from mapped views, and
 * the static inflate overloads and bind use the default binding component for item_me_top.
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
 * Holds the views of R.layout.item_me_top.
 */
public abstract class ItemMeTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    /**
     * Filled from the root slot, so this is the item's root view itself.
     */
    @NonNull
    public final android.widget.LinearLayout layoutMeTop;

    @NonNull
    public final android.widget.TextView tvText;


    /**
     * Positional parameters: the subclass passes array slots in this order, so moving one swaps
     * the views that callers see.
     */
    protected ItemMeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.LinearLayout layoutMeTop,
            android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutMeTop = layoutMeTop;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMeTopBinding bind(@NonNull View view) {
        // Valid only for a view inflated from item_me_top, because of the cast.
        return (ItemMeTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me_top);
    }
}
