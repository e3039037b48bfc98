/*
 * Gives typed access to item_pay_method: its icon and row layout, plus the bindable bean variable,
 * a pay way record. Callers store the record through the abstract setBean and read it back through
 * getBean. inflate and bind create the binding for this layout with the default component.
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
 * Holds the views of R.layout.item_pay_method and its variable bean.
 */
public abstract class ItemPayMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.LinearLayout layoutItemPayMethod;

    /**
     * Holds whatever setBean stored; it is null until then, and getBean returns it as is.
     */
    @Bindable
    protected com.evvovia.buscommon.modelvo.CfgPayWayDTO mBean;


    protected ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon,
            android.widget.LinearLayout layoutItemPayMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layoutItemPayMethod = layoutItemPayMethod;
    }

    /**
     * Implementations store the bean in mBean and schedule a rebind; null is accepted.
     */
    public abstract void setBean(@Nullable com.evvovia.buscommon.modelvo.CfgPayWayDTO bean);

    @Nullable
    public com.evvovia.buscommon.modelvo.CfgPayWayDTO getBean() {
        return mBean;
    }

    @NonNull
    public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayMethodBinding bind(@NonNull View view) {
        // Expects a view inflated from item_pay_method.
        return (ItemPayMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_method);
    }
}
