/*
 * Typed entry points for the activity_invitation_code layout. The two inflate overloads create the
 * views and the binding together, while bind wraps a view already inflated from this layout. The
 * class declares no view fields, so callers reach only the root through it.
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
 * Holds the views of R.layout.activity_invitation_code.
 */
public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the other overload with no parent and no attaching.
        return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_invitation_code.
        return (ActivityInvitationCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invitation_code);
    }
}
