/*
 * Concrete binding for activity_kuolie_publish. One pass over the tree fills 18 view slots, which
 * are handed to the base-class fields. With no variables or expressions in the layout, the dirty
 * flag only tracks whether a rebind was requested, and executeBindings leaves the views untouched.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.main.R;

public class ActivityKuoliePublishBindingImpl extends ActivityKuoliePublishBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to bindings slot. Slots 0 to 2 are absent here and are filled by
     * mapBindings without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays non-zero while a rebind is outstanding.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityKuoliePublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityKuoliePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, so ivDrafts comes from slot 15 and tvPublish
        // from slot 17, as the static table assigns.
        super(bindingComponent, root, 0, (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[9], (EditText)bindings[11], (TextView)bindings[13], (EditText)bindings[5], (LinearLayout)bindings[15], (TextView)bindings[16], (FrameLayout)bindings[14], (RecyclerView)bindings[8], (Spinner)bindings[6], (Spinner)bindings[7], (TextView)bindings[12], (TextView)bindings[17], (View)bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        // This tag served only to find the view during mapping and is then cleared.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (LinearLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 makes hasPendingBindings report true until executeBindings resets the flag
            // to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * With no variables in the layout, every id reports true and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.viewStatusBar, 3);
        sViewsWithIds.put(R.id.btClearTitle, 4);
        sViewsWithIds.put(R.id.etTitleInput, 5);
        sViewsWithIds.put(R.id.spinner1, 6);
        sViewsWithIds.put(R.id.spinner2, 7);
        sViewsWithIds.put(R.id.recyclerViewPicture, 8);
        sViewsWithIds.put(R.id.btPeople, 9);
        sViewsWithIds.put(R.id.btClearContent, 10);
        sViewsWithIds.put(R.id.etContentInput, 11);
        sViewsWithIds.put(R.id.tvNum, 12);
        sViewsWithIds.put(R.id.etDescription, 13);
        sViewsWithIds.put(R.id.layoutBottom, 14);
        sViewsWithIds.put(R.id.ivDrafts, 15);
        sViewsWithIds.put(R.id.ivPreview, 16);
        sViewsWithIds.put(R.id.tvPublish, 17);
    }
}
