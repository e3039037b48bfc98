/*
 * Builds the binding for fragment_invitation_code by walking the inflated tree once: mapBindings
 * fills a seven-slot array, with slot 0 holding the root LinearLayout and slots 1 to 6 holding the
 * TextViews whose ids the static table lists. The private constructor casts those slots into the
 * superclass fields, tags the root and marks everything dirty. The layout has no variables or
 * expressions, so the rebind that follows only clears the dirty mask.
 */
package com.evvovia.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.invitation.R;

/**
 * Binds fragment_invitation_code: the root is slot 0, each view the callers read is found by its id.
 */
public class FragmentInvitationCodeBindingImpl extends FragmentInvitationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; for example, R.id.tvInvitationShare goes to slot 6, which
        // the constructor passes as the last TextView. A new id needs a new slot here, a larger
        // count in the constructor and a matching argument.
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvInvitationCode, 2);
        sViewsWithIds.put(R.id.tvInvitationExtract, 3);
        sViewsWithIds.put(R.id.tvInvitationRank, 4);
        sViewsWithIds.put(R.id.tvInvitationRecord, 5);
        sViewsWithIds.put(R.id.tvInvitationShare, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInvitationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentInvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
