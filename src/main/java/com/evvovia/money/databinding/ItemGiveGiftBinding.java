/*
 * Gives typed access to the ImageView ivIcon and TextView tvName of the item_give_gift layout,
 * with factories that inflate it or bind an existing view. Each factory uses the default
 * DataBindingComponent. The single-argument inflate passes a null parent with attachToRoot false,
 * so the caller adds the returned root itself.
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
 * Holds the views of R.layout.item_give_gift.
 */
public abstract class ItemGiveGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvName;


    /**
     * Called by the subclass once the views are mapped. _localFieldCount counts observed local
     * fields, and the subclass passes 0.
     */
    protected ItemGiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGiveGiftBinding>inflateInternal(inflater, R.layout.item_give_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemGiveGiftBinding>inflateInternal(inflater, R.layout.item_give_gift, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiveGiftBinding bind(@NonNull View view) {
        return (ItemGiveGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_give_gift);
    }
}
