/*
 * Gives typed access to the item_invitation_roll layout, which exposes only its root: no views by
 * id and no variables. Instances come from either inflate overload or from bind on a view already
 * inflated from this layout, and each passes the layout id and the default component to
 * ViewDataBinding.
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
 * Holds the views of R.layout.item_invitation_roll.
 */
public abstract class ItemInvitationRollBinding extends ViewDataBinding {

    protected ItemInvitationRollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemInvitationRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInvitationRollBinding>inflateInternal(inflater, R.layout.item_invitation_roll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvitationRollBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemInvitationRollBinding>inflateInternal(inflater, R.layout.item_invitation_roll, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from item_invitation_roll.
     */
    public static ItemInvitationRollBinding bind(@NonNull View view) {
        return (ItemInvitationRollBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invitation_roll);
    }
}
