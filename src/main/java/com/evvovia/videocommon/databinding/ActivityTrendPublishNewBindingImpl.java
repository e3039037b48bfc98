/*
 * Binds an eight-view layout, a LinearLayout root and seven children with ids, to the typed fields
 * of its base binding. The static id table gives each child a slot from 1 to 7. mapBindings fills
 * an array of eight with the root at slot 0, and the private constructor casts each slot into the
 * base constructor. Change tracking is a single dirty bit: invalidateAll sets it and asks for a
 * rebind, and executeBindings only clears it, because there is nothing to write into the views.
 */
package com.evvovia.videocommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.R;

/**
 * Maps the views of its layout by id; the layout binds no expressions.
 */
public class ActivityTrendPublishNewBindingImpl extends ActivityTrendPublishNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array mapBindings returns, and they must match the
        // bindings[n] casts in the constructor: etInput lands in bindings[1] and tvTrendPublish in
        // bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.recyclerViewPicture, 3);
        sViewsWithIds.put(R.id.layoutVideo, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.tvTrendPublish, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrendPublishNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrendPublishNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange answers false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.TextureView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is dropped, and setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 1 before the object is
     * handed out. hasPendingBindings reports true until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
