/*
 * Typed view holder for activity_invitation_rank, exposing nine views as public final fields set
 * once in the constructor. A subclass finds those views by id and passes them in parameter order.
 * The inflate overloads build the views and the binding together; bind wraps a view already
 * inflated from this layout. With no variables bound, callers drive the views through these
 * fields.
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
 * Holds the views of R.layout.activity_invitation_rank.
 */
public abstract class ActivityInvitationRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivInvitationRankBack;

    @NonNull
    public final android.widget.ImageView ivSort;

    /**
     * Typed as the library's SmartRefreshLayout, so callers can use its refresh calls without a
     * cast.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Callers set the adapter; the binding only exposes the view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInvitationRank;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvSort;

    @NonNull
    public final android.widget.TextView tvTotalAmount;

    @NonNull
    public final android.widget.TextView tvUserName;


    /**
     * Parameters follow the field order, matching slots 1 to 9 in the subclass, so the two must
     * change together.
     */
    protected ActivityInvitationRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivInvitationRankBack,
            android.widget.ImageView ivSort,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvInvitationRank,
            android.widget.TextView tvNum,
            android.widget.TextView tvSort,
            android.widget.TextView tvTotalAmount,
            android.widget.TextView tvUserName) {
        // Hands the observed field count, 0 from the subclass, to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivInvitationRankBack = ivInvitationRankBack;
        this.ivSort = ivSort;
        this.refreshLayout = refreshLayout;
        this.rvInvitationRank = rvInvitationRank;
        this.tvNum = tvNum;
        this.tvSort = tvSort;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityInvitationRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityInvitationRankBinding>inflateInternal(inflater, R.layout.activity_invitation_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return ViewDataBinding.<ActivityInvitationRankBinding>inflateInternal(inflater, R.layout.activity_invitation_rank, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitationRankBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_invitation_rank.
        return (ActivityInvitationRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invitation_rank);
    }
}
