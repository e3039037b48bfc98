/*
 * Concrete binding for activity_apply_anchor that finds its views through a fixed id-to-slot table
 * and tracks one dirty flag. The public constructor walks the root with mapBindings into a 16-slot
 * array. The private constructor then casts each slot to the type the base class expects, attaches
 * itself to the root and schedules a first pass. No variables or observables exist here, so a
 * binding pass only clears the flag and never writes to a view.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class ActivityApplyAnchorBindingImpl extends ActivityApplyAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout. The 15 ids here plus the
        // root give the array size of 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvAvatarStatus, 2);
        sViewsWithIds.put(R.id.rvImages, 3);
        sViewsWithIds.put(R.id.tvBaseInfo, 4);
        sViewsWithIds.put(R.id.rvBaseInfo, 5);
        sViewsWithIds.put(R.id.tvImageInfo, 6);
        sViewsWithIds.put(R.id.rvImageInfo, 7);
        sViewsWithIds.put(R.id.tvCallInfo, 8);
        sViewsWithIds.put(R.id.rvCallInfo, 9);
        sViewsWithIds.put(R.id.tvMoreInfo, 10);
        sViewsWithIds.put(R.id.rvMoreInfo, 11);
        sViewsWithIds.put(R.id.tvOtherInfo, 12);
        sViewsWithIds.put(R.id.rvOtherInfo, 13);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 14);
        sViewsWithIds.put(R.id.tvSubmit, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityApplyAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup is done inside the this(...) argument because it must finish before the
        // superclass constructor receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot recorded for its id above; for example, tvSubmit is slot
        // 15, so it is bindings[15]. A wrong index wires the wrong view or throws
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings has already read the view tags, so the root's tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set the flag to all ones by now. invalidateAll narrows it to 1
        // and requests a rebind, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because this layout has just the one invalidation
                // reason.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a pass clearing the flag on another thread
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so any variable is reported as accepted but is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flag, and the views keep
        // whatever values the screen code assigns.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
