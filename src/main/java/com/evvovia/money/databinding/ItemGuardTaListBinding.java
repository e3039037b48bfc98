/*
 * Gives typed access to the ivAvatar RoundedImageView and the tvDay and tvName TextViews of the
 * item_guard_ta_list layout, set once by a subclass through the protected constructor. The inflate
 * factories build the layout with the default DataBindingComponent. They either place it under a
 * caller-chosen parent or, in the one-argument form, use no parent and no attachment. bind wraps a
 * view already inflated from that layout.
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
 * Holds the views of R.layout.item_guard_ta_list.
 */
public abstract class ItemGuardTaListBinding extends ViewDataBinding {
    /**
     * Declared as the makeramen RoundedImageView, so the view behind this field in the layout must
     * be of that type for a subclass cast to succeed.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvName;


    protected ItemGuardTaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivAvatar,
            android.widget.TextView tvDay,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDay = tvDay;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGuardTaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGuardTaListBinding>inflateInternal(inflater, R.layout.item_guard_ta_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuardTaListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemGuardTaListBinding>inflateInternal(inflater, R.layout.item_guard_ta_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuardTaListBinding bind(@NonNull View view) {
        return (ItemGuardTaListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guard_ta_list);
    }
}
