/*
 * Abstract binding for a timeline list item that exposes an avatar, a tag image and three text
 * views as public final fields, plus one bindable AppTrendsRecord bean. The concrete subclass
 * fills the view fields from mapped slots and implements setBean. The static inflate overloads and
 * bind go through DataBindingUtil's default component for item_my_time_axis, and getBean hands
 * back whatever bean was last set.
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
 * Holds the views of R.layout.item_my_time_axis and its variable bean.
 */
public abstract class ItemMyTimeAxisBinding extends ViewDataBinding {
    /**
     * RoundedImageView comes from the com.makeramen library, so the layout must use that class for
     * this view.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivTag;

    @NonNull
    public final android.widget.TextView tvChat;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvYear;

    /**
     * Protected so the subclass's setBean can write it; null until a bean is set.
     */
    @Bindable
    protected com.evvovia.libuser.model.AppTrendsRecord mBean;


    /**
     * Parameter order is positional and must match the casts the subclass makes from its array
     * slots.
     */
    protected ItemMyTimeAxisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivAvatar,
            android.widget.ImageView ivTag,
            android.widget.TextView tvChat,
            android.widget.TextView tvTime,
            android.widget.TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.tvChat = tvChat;
        this.tvTime = tvTime;
        this.tvYear = tvYear;
    }

    /**
     * The implementation stores the bean and schedules a rebind.
     */
    public abstract void setBean(@Nullable com.evvovia.libuser.model.AppTrendsRecord bean);

    @Nullable
    public com.evvovia.libuser.model.AppTrendsRecord getBean() {
        // Null until setBean has been called.
        return mBean;
    }

    @NonNull
    public static ItemMyTimeAxisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root supplies layout params only.
        return ViewDataBinding.<ItemMyTimeAxisBinding>inflateInternal(inflater, R.layout.item_my_time_axis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyTimeAxisBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemMyTimeAxisBinding>inflateInternal(inflater, R.layout.item_my_time_axis, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyTimeAxisBinding bind(@NonNull View view) {
        // Cast holds only for a view inflated from item_my_time_axis.
        return (ItemMyTimeAxisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_time_axis);
    }
}
