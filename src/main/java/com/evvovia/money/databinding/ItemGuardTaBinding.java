/*
 * Exposes the ivAvatar RoundedImageView and the tvDay and tvName TextViews of the item_guard_ta
 * layout, assigned once by the subclass through the protected constructor. Static factories
 * inflate the layout with the default DataBindingComponent; the one-argument form uses a null
 * parent and no attachment. bind wraps a view that already holds the layout.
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
 * Holds the views of R.layout.item_guard_ta.
 */
public abstract class ItemGuardTaBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvName;


    /**
     * Arguments arrive in the order avatar, day, name, matching slots 1 to 3 in the subclass.
     */
    protected ItemGuardTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivAvatar,
            android.widget.TextView tvDay,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDay = tvDay;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGuardTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGuardTaBinding>inflateInternal(inflater, R.layout.item_guard_ta, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuardTaBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemGuardTaBinding>inflateInternal(inflater, R.layout.item_guard_ta, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the item_guard_ta binding on the view through the default component and casts the
     * result.
     */
    public static ItemGuardTaBinding bind(@NonNull View view) {
        return (ItemGuardTaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guard_ta);
    }
}
