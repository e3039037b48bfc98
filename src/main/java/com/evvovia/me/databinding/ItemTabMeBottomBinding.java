/*
 * Abstract binding for item_tab_me_bottom that holds eight final view fields, set once by a
 * subclass constructor from the views it mapped. The static inflate methods build that layout
 * through inflateInternal with the default binding component and return the binding the library
 * creates. bind wraps a view that was already inflated from the same layout.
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
 * Holds the views of R.layout.item_tab_me_bottom.
 */
public abstract class ItemTabMeBottomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.ImageView ivMateInfo;

    @NonNull
    public final android.widget.ImageView ivNoDisturb;

    @NonNull
    public final android.widget.ImageView ivRight;

    @NonNull
    public final android.widget.LinearLayout layoutItem;

    @NonNull
    public final android.widget.TextView state;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNum;


    /**
     * _localFieldCount goes straight to ViewDataBinding. The views arrive already cast, in
     * parameter order, and each is stored as given without a check.
     */
    protected ItemTabMeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.ImageView ivMateInfo,
            android.widget.ImageView ivNoDisturb,
            android.widget.ImageView ivRight,
            android.widget.LinearLayout layoutItem,
            android.widget.TextView state,
            android.widget.TextView tvName,
            android.widget.TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivMateInfo = ivMateInfo;
        this.ivNoDisturb = ivNoDisturb;
        this.ivRight = ivRight;
        this.layoutItem = layoutItem;
        this.state = state;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemTabMeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemTabMeBottomBinding>inflateInternal(inflater, R.layout.item_tab_me_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabMeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemTabMeBottomBinding>inflateInternal(inflater, R.layout.item_tab_me_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTabMeBottomBinding bind(@NonNull View view) {
        // The cast holds only when view was inflated from item_tab_me_bottom, the layout id passed
        // here.
        return (ItemTabMeBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tab_me_bottom);
    }
}
