/*
 * Typed view holder for activity_invitation_extract, with nineteen public final fields, one for
 * each view that has an id. A subclass finds those views and passes them to the constructor in a
 * fixed order, after which the fields never change. The inflate overloads build the views and the
 * binding together; bind wraps a view already inflated from this layout. The binding carries no
 * variables, so callers fill and read the views directly through these fields.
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
 * Holds the views of R.layout.activity_invitation_extract.
 */
public abstract class ActivityInvitationExtractBinding extends ViewDataBinding {
    /**
     * Declared as an EditText, so callers read the typed amount through it.
     */
    @NonNull
    public final android.widget.EditText etExtractMoney;

    @NonNull
    public final android.widget.ImageView ivAccountType;

    @NonNull
    public final android.widget.LinearLayout layoutAccount;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final android.widget.LinearLayout layoutExchange;

    @NonNull
    public final android.widget.LinearLayout layoutExtract;

    /**
     * Declared as an EditText, the same type as etExtractMoney, although the other layout-prefixed
     * fields are LinearLayouts.
     */
    @NonNull
    public final android.widget.EditText layoutExtractMoney;

    @NonNull
    public final android.widget.LinearLayout layoutSelectTitle;

    /**
     * Callers set the adapter; the binding only exposes the view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRules;

    /**
     * A second RecyclerView, independent of rvRules.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWithdrawRule;

    @NonNull
    public final android.widget.TextView tvAccountName;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvExchange;

    @NonNull
    public final android.widget.TextView tvExchangeConfirm;

    @NonNull
    public final android.widget.TextView tvExtract;

    @NonNull
    public final android.widget.TextView tvExtractConfirm;

    @NonNull
    public final android.widget.TextView tvExtractMoneyAll;

    /**
     * Typed as a plain View, so any view class in the layout fits this field.
     */
    @NonNull
    public final android.view.View viewDivider;

    /**
     * Also a plain View, like viewDivider.
     */
    @NonNull
    public final android.view.View viewTitle;


    /**
     * The parameters follow the field order, and the subclass passes slots 1 to 19 in that same
     * order, so reordering here must be matched there.
     */
    protected ActivityInvitationExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etExtractMoney,
            android.widget.ImageView ivAccountType,
            android.widget.LinearLayout layoutAccount,
            android.widget.LinearLayout layoutContent,
            android.widget.LinearLayout layoutExchange,
            android.widget.LinearLayout layoutExtract,
            android.widget.EditText layoutExtractMoney,
            android.widget.LinearLayout layoutSelectTitle,
            androidx.recyclerview.widget.RecyclerView rvRules,
            androidx.recyclerview.widget.RecyclerView rvWithdrawRule,
            android.widget.TextView tvAccountName,
            android.widget.TextView tvAmount,
            android.widget.TextView tvExchange,
            android.widget.TextView tvExchangeConfirm,
            android.widget.TextView tvExtract,
            android.widget.TextView tvExtractConfirm,
            android.widget.TextView tvExtractMoneyAll,
            android.view.View viewDivider,
            android.view.View viewTitle) {
        // Hands the observed field count, 0 from the subclass, to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etExtractMoney = etExtractMoney;
        this.ivAccountType = ivAccountType;
        this.layoutAccount = layoutAccount;
        this.layoutContent = layoutContent;
        this.layoutExchange = layoutExchange;
        this.layoutExtract = layoutExtract;
        this.layoutExtractMoney = layoutExtractMoney;
        this.layoutSelectTitle = layoutSelectTitle;
        this.rvRules = rvRules;
        this.rvWithdrawRule = rvWithdrawRule;
        this.tvAccountName = tvAccountName;
        this.tvAmount = tvAmount;
        this.tvExchange = tvExchange;
        this.tvExchangeConfirm = tvExchangeConfirm;
        this.tvExtract = tvExtract;
        this.tvExtractConfirm = tvExtractConfirm;
        this.tvExtractMoneyAll = tvExtractMoneyAll;
        this.viewDivider = viewDivider;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityInvitationExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityInvitationExtractBinding>inflateInternal(inflater, R.layout.activity_invitation_extract, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationExtractBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, as the three-argument form with null and false.
        return ViewDataBinding.<ActivityInvitationExtractBinding>inflateInternal(inflater, R.layout.activity_invitation_extract, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitationExtractBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_invitation_extract.
        return (ActivityInvitationExtractBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invitation_extract);
    }
}
