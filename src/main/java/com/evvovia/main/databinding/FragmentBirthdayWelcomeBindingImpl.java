/*
 * Supplies the views for the birthday-welcome binding by looking each one up by id in the inflated
 * tree and passing it to the abstract constructor, then keeps a dirty-flag cycle that has nothing
 * to bind. mapBindings fills a seven-slot array using sViewsWithIds; the private constructor casts
 * the slots, clears the root tag, links the binding to the root and calls invalidateAll. That sets
 * a single dirty bit and requests a rebind, whose executeBindings only clears the bit again.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

public class FragmentBirthdayWelcomeBindingImpl extends FragmentBirthdayWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root occupies slot 0, so the six ids use slots 1 to 6 and the array passed to
        // mapBindings has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.birthday_name, 4);
        sViewsWithIds.put(R.id.birthday_content, 5);
        sViewsWithIds.put(R.id.iv_gif, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBirthdayWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: R.id.birthday_content maps to 5, so birthdayContent gets
        // bindings[5]; a view of another type under that id would fail here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings used to recognise the root, before setRootTag
        // attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit, so hasPendingBindings stays
                // true until the next executeBindings.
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
        // No variable is kept; every id is accepted and the value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable is registered, so no change ever requests a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens; no view content depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
