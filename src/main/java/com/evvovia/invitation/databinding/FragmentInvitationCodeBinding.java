/*
 * Gives typed, non-null access to the six TextViews of fragment_invitation_code: the amount, the
 * code, and the record, rank, extraction and share entries. The subclass finds them by id while
 * inflating and hands them to the protected constructor, which stores them in final fields, so
 * they stay fixed for the binding's life. The static inflate and bind methods hand the layout id
 * and the default component to ViewDataBinding.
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
 * Holds the views of R.layout.fragment_invitation_code.
 */
public abstract class FragmentInvitationCodeBinding extends ViewDataBinding {
    /**
     * Each of these six fields is set once in the constructor from the slot that mapBindings gave
     * its id.
     */
    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvInvitationCode;

    @NonNull
    public final android.widget.TextView tvInvitationExtract;

    @NonNull
    public final android.widget.TextView tvInvitationRank;

    @NonNull
    public final android.widget.TextView tvInvitationRecord;

    @NonNull
    public final android.widget.TextView tvInvitationShare;


    /**
     * The TextView arguments must keep the order in which the subclass passes slots 1 to 6, or
     * fields get the wrong views.
     */
    protected FragmentInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvAmount,
            android.widget.TextView tvInvitationCode,
            android.widget.TextView tvInvitationExtract,
            android.widget.TextView tvInvitationRank,
            android.widget.TextView tvInvitationRecord,
            android.widget.TextView tvInvitationShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvInvitationCode = tvInvitationCode;
        this.tvInvitationExtract = tvInvitationExtract;
        this.tvInvitationRank = tvInvitationRank;
        this.tvInvitationRecord = tvInvitationRecord;
        this.tvInvitationShare = tvInvitationShare;
    }

    /**
     * The root supplies the layout params; the inflated view is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInvitationCodeBinding>inflateInternal(inflater, R.layout.fragment_invitation_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInvitationCodeBinding>inflateInternal(inflater, R.layout.fragment_invitation_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInvitationCodeBinding bind(@NonNull View view) {
        return (FragmentInvitationCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invitation_code);
    }
}
