/*
 * Typed view holder for activity_invitation_record, exposing three views as public final fields
 * set once in the constructor. The inflate overloads build the views and the binding together,
 * while bind wraps a view already inflated from this layout. Callers use the fields directly,
 * since no variables are bound.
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
 * Holds the views of R.layout.activity_invitation_record.
 */
public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInvitationRecord;

    /**
     * Typed as the library's SmartRefreshLayout, so its refresh calls need no cast.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartInvitationRecord;

    @NonNull
    public final android.widget.TextView tvTip;


    /**
     * Parameters follow the field order, matching slots 1 to 3 in the subclass.
     */
    protected ActivityInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvInvitationRecord,
            com.scwang.smartrefresh.layout.SmartRefreshLayout smartInvitationRecord,
            android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInvitationRecord = rvInvitationRecord;
        this.smartInvitationRecord = smartInvitationRecord;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitationRecordBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_invitation_record.
        return (ActivityInvitationRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invitation_record);
    }
}
