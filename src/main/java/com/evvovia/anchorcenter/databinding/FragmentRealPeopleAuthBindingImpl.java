/*
 * Concrete binding for fragment_real_people_auth that fills a 7-view table plus a FrameLayout root
 * into an 8-slot array, passes the views up and schedules a first pass. The only state is a dirty
 * flag read and written under this object's lock. Variables are accepted without effect, and a
 * binding pass just clears the flag.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class FragmentRealPeopleAuthBindingImpl extends FragmentRealPeopleAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 7 are indexes into the mapBindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon1, 1);
        sViewsWithIds.put(R.id.tvDescription1, 2);
        sViewsWithIds.put(R.id.tvDescription2, 3);
        sViewsWithIds.put(R.id.tvCode, 4);
        sViewsWithIds.put(R.id.layoutTipAgreement, 5);
        sViewsWithIds.put(R.id.ivTipAgreement, 6);
        sViewsWithIds.put(R.id.tvTipAgreement, 7);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentRealPeopleAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must be at least the highest slot, 7, plus one, or the casts below would
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRealPeopleAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTipAgreement at slot 7 must really be a MySpannableTextView in the layout, or this
        // cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.evvovia.util.view.MySpannableTextView) bindings[7]
            );
        // The root is taken from slot 0 as a FrameLayout and has its tag cleared before setRootTag
        // links it to this binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and a rebind requested, so the first pass is still pending after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough because every change here has the same single reason.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id by returning true, with no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock matches the writers in invalidateAll, so a concurrent invalidate
        // is not lost mid-pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
