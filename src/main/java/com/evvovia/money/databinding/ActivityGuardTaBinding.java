/*
 * Exposes the nine views of the activity_guard_ta layout as typed fields: two images, three linear
 * layouts, a list and three text views. The inflate and bind factories go through the data binding
 * library's default component. That component supplies an ActivityGuardTaBindingImpl, which finds
 * each view by id and hands them to the protected constructor in field order.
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
 * Holds the views of R.layout.activity_guard_ta.
 */
public abstract class ActivityGuardTaBinding extends ViewDataBinding {
    /**
     * Slot 1 of the Impl's array. The remaining fields take slots 2 to 9 in declaration order.
     */
    @NonNull
    public final android.widget.ImageView ivGuardTaAvatar;

    @NonNull
    public final android.widget.ImageView ivGuardTaTag;

    /**
     * The three LinearLayout fields take slots 3 to 5, between the images and the list.
     */
    @NonNull
    public final android.widget.LinearLayout layoutGuardTaInfo;

    @NonNull
    public final android.widget.LinearLayout layoutGuardTaNone;

    @NonNull
    public final android.widget.LinearLayout layoutGuardTaTitle;

    /**
     * Slot 6, the only list in this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGuardTa;

    /**
     * The three text views take slots 7 to 9.
     */
    @NonNull
    public final android.widget.TextView tvGuardTaConfirm;

    @NonNull
    public final android.widget.TextView tvGuardTaInfo;

    @NonNull
    public final android.widget.TextView tvGuardTaTitle;


    /**
     * Views must arrive in field order. Two images, three layouts and three text views share
     * types, so a swapped pair still compiles but binds the wrong view.
     */
    protected ActivityGuardTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivGuardTaAvatar,
            android.widget.ImageView ivGuardTaTag,
            android.widget.LinearLayout layoutGuardTaInfo,
            android.widget.LinearLayout layoutGuardTaNone,
            android.widget.LinearLayout layoutGuardTaTitle,
            androidx.recyclerview.widget.RecyclerView rvGuardTa,
            android.widget.TextView tvGuardTaConfirm,
            android.widget.TextView tvGuardTaInfo,
            android.widget.TextView tvGuardTaTitle) {
        // _localFieldCount is 0 from the Impl, since nothing in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuardTaAvatar = ivGuardTaAvatar;
        this.ivGuardTaTag = ivGuardTaTag;
        this.layoutGuardTaInfo = layoutGuardTaInfo;
        this.layoutGuardTaNone = layoutGuardTaNone;
        this.layoutGuardTaTitle = layoutGuardTaTitle;
        this.rvGuardTa = rvGuardTa;
        this.tvGuardTaConfirm = tvGuardTaConfirm;
        this.tvGuardTaInfo = tvGuardTaInfo;
        this.tvGuardTaTitle = tvGuardTaTitle;
    }

    @NonNull
    public static ActivityGuardTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGuardTaBinding>inflateInternal(inflater, R.layout.activity_guard_ta, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuardTaBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGuardTaBinding>inflateInternal(inflater, R.layout.activity_guard_ta, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuardTaBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_guard_ta, resolved by that layout id.
        return (ActivityGuardTaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guard_ta);
    }
}
