/*
 * Gives typed access to the inflated fragment_invitation_code_bak layout, which exposes no views
 * or variables beyond its root. Callers get an instance from either inflate overload or from bind
 * on an already inflated view; each passes this layout id and the default binding component to
 * ViewDataBinding, which builds the concrete subclass.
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
 * Holds the views of R.layout.fragment_invitation_code_bak.
 */
public abstract class FragmentInvitationCodeBakBinding extends ViewDataBinding {

    /**
     * Passes the component, the root and the count of watched observable fields straight to
     * ViewDataBinding.
     */
    protected FragmentInvitationCodeBakBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentInvitationCodeBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInvitationCodeBakBinding>inflateInternal(inflater, R.layout.fragment_invitation_code_bak, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvitationCodeBakBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInvitationCodeBakBinding>inflateInternal(inflater, R.layout.fragment_invitation_code_bak, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from fragment_invitation_code_bak.
     */
    public static FragmentInvitationCodeBakBinding bind(@NonNull View view) {
        return (FragmentInvitationCodeBakBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invitation_code_bak);
    }
}
