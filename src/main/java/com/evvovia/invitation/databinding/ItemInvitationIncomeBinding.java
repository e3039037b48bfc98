/*
 * Gives typed access to the item_invitation_income layout: an ImageView and two TextViews found by
 * id, plus the bean variable holding an AppUserIncomeRankingDto. The subclass supplies the views
 * through the protected constructor and implements setBean, which stores the value in mBean and
 * schedules a rebind; getBean reads that field back. The static inflate and bind methods create or
 * attach the binding through ViewDataBinding.
 */
package com.evvovia.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.invitation.R;

/**
 * Holds the views of R.layout.item_invitation_income and its variable bean.
 */
public abstract class ItemInvitationIncomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSort;

    @NonNull
    public final android.widget.TextView tvSort;

    @NonNull
    public final android.widget.TextView tvTotalAmount;

    /**
     * Written only by setBean in the subclass; it is null until a caller sets it, and getBean
     * returns it as it stands.
     */
    @Bindable
    protected com.evvovia.buscommon.model.AppUserIncomeRankingDto mBean;


    protected ItemInvitationIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivSort,
            android.widget.TextView tvSort,
            android.widget.TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSort = ivSort;
        this.tvSort = tvSort;
        this.tvTotalAmount = tvTotalAmount;
    }

    public abstract void setBean(@Nullable com.evvovia.buscommon.model.AppUserIncomeRankingDto bean);

    @Nullable
    public com.evvovia.buscommon.model.AppUserIncomeRankingDto getBean() {
        return mBean;
    }

    @NonNull
    public static ItemInvitationIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInvitationIncomeBinding>inflateInternal(inflater, R.layout.item_invitation_income, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvitationIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemInvitationIncomeBinding>inflateInternal(inflater, R.layout.item_invitation_income, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from item_invitation_income.
     */
    public static ItemInvitationIncomeBinding bind(@NonNull View view) {
        return (ItemInvitationIncomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invitation_income);
    }
}
