/*
 * Gives typed access to the item_invitation_record layout: four TextViews for the commission, the
 * time and two unit labels, plus the viewModel variable holding a UserInvitationVO. The subclass
 * supplies the views, found by id, through the protected constructor and implements setViewModel,
 * which stores the value in mViewModel and requests a rebind. getViewModel reads that field back,
 * and the static inflate and bind methods create or attach a binding through ViewDataBinding.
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
 * Holds the views of R.layout.item_invitation_record and its variable viewModel.
 */
public abstract class ItemInvitationRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCommission;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvUnitRmb;

    @NonNull
    public final android.widget.TextView tvUnitTicket;

    /**
     * Null until setViewModel is called; only the subclass writes it.
     */
    @Bindable
    protected com.evvovia.buscommon.model.UserInvitationVO mViewModel;


    /**
     * The TextView parameters must stay in the order in which the subclass passes slots 1 to 4.
     */
    protected ItemInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCommission,
            android.widget.TextView tvTime,
            android.widget.TextView tvUnitRmb,
            android.widget.TextView tvUnitTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommission = tvCommission;
        this.tvTime = tvTime;
        this.tvUnitRmb = tvUnitRmb;
        this.tvUnitTicket = tvUnitTicket;
    }

    public abstract void setViewModel(@Nullable com.evvovia.buscommon.model.UserInvitationVO viewModel);

    @Nullable
    public com.evvovia.buscommon.model.UserInvitationVO getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from item_invitation_record.
     */
    public static ItemInvitationRecordBinding bind(@NonNull View view) {
        return (ItemInvitationRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invitation_record);
    }
}
