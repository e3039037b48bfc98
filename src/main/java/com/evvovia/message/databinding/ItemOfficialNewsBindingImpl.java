/*
 * Binds the official-news row, which has no binding variables. The constructor collects the root
 * and four views into a five-slot array, casts each one to its widget type for the parent class
 * and marks the binding dirty. executeBindings only clears that mark, so the texts and the image
 * are left to whoever holds the binding.
 */
package com.evvovia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.message.R;

/**
 * Binding with no variables: it holds the views of R.layout.item_official_news (root at 0, then the ids).
 */
public class ItemOfficialNewsBindingImpl extends ItemOfficialNewsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the cast order in the private constructor. If a layout
        // change gives a view another type, its cast throws at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOfficialNewsTime, 1);
        sViewsWithIds.put(R.id.ivOfficialNewsImage, 2);
        sViewsWithIds.put(R.id.tvOfficialNewsTitle, 3);
        sViewsWithIds.put(R.id.tvOfficialNewsContent, 4);
    }

    public ItemOfficialNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemOfficialNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , ((android.widget.LinearLayout) bindings[0])
            , ((android.widget.TextView) bindings[1])
            , ((android.widget.ImageView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[4])
            );
        // Clearing the layout tag and storing this binding on the root lets
        // DataBindingUtil.getBinding return the binding from the row view later.
        root.setTag(null);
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
        return true;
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
     * All bits start set until invalidateAll in the constructor lowers them to 1, so a new binding
     * always reports pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
