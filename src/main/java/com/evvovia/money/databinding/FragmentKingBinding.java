/*
 * Exposes the seven views of fragment_king, two ImageViews, four TextViews and a RecyclerView, as
 * final fields. The static inflate overloads and bind give ViewDataBinding the layout id and
 * DataBindingUtil's default component so it can return the binding. The protected constructor
 * passes the root and field count up, then stores views that a subclass has already located.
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
 * Holds the views of R.layout.fragment_king.
 */
public abstract class FragmentKingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconNobleNoOpen;

    @NonNull
    public final android.widget.ImageView iconNobleOpen;

    @NonNull
    public final android.widget.TextView info;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrivilege;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvNobleOpen;

    @NonNull
    public final android.widget.TextView tvNobleRenew;


    /**
     * Subclasses must pass views in this exact order; the two ImageViews and the TextViews share
     * types, so a swapped argument would compile and bind the wrong view.
     */
    protected FragmentKingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconNobleNoOpen,
            android.widget.ImageView iconNobleOpen,
            android.widget.TextView info,
            androidx.recyclerview.widget.RecyclerView rvPrivilege,
            android.widget.TextView tvInfo,
            android.widget.TextView tvNobleOpen,
            android.widget.TextView tvNobleRenew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconNobleNoOpen = iconNobleNoOpen;
        this.iconNobleOpen = iconNobleOpen;
        this.info = info;
        this.rvPrivilege = rvPrivilege;
        this.tvInfo = tvInfo;
        this.tvNobleOpen = tvNobleOpen;
        this.tvNobleRenew = tvNobleRenew;
    }

    @NonNull
    public static FragmentKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only to build layout
        // parameters.
        return ViewDataBinding.<FragmentKingBinding>inflateInternal(inflater, R.layout.fragment_king, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root element's layout parameters are dropped and the view
        // comes back unattached.
        return ViewDataBinding.<FragmentKingBinding>inflateInternal(inflater, R.layout.fragment_king, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentKingBinding bind(@NonNull View view) {
        return (FragmentKingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_king);
    }
}
