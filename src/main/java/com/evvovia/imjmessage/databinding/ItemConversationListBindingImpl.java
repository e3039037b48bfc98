/*
 * Builds the conversation-list row binding by walking the inflated views once into an eleven-slot
 * array and handing each slot to the abstract class's fields. Afterwards it only tracks one dirty
 * bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and setVariable and
 * onFieldChange change nothing.
 */
package com.evvovia.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

/**
 * Binding with no variables: it holds the views of R.layout.item_conversation_list (root at 0, then the ids).
 */
public class ItemConversationListBindingImpl extends ItemConversationListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 10 and the root takes slot 0, so mapBindings gets size 11;
        // adding a view id means raising that size and adding a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvGroupTag, 3);
        sViewsWithIds.put(R.id.tvFansTag, 4);
        sViewsWithIds.put(R.id.ivFamilyGradeIcon, 5);
        sViewsWithIds.put(R.id.ivNobleMedal, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvUnReadCount, 9);
        sViewsWithIds.put(R.id.layoutItemConversation, 10);
    }

    public ItemConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout; a mismatch throws
        // ClassCastException when a row is created.
        super(bindingComponent, root, 0
            , ((android.widget.FrameLayout) bindings[0])
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.ImageView) bindings[5])
            , ((android.widget.ImageView) bindings[6])
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.TextView) bindings[8])
            , ((android.widget.TextView) bindings[9])
            , ((android.widget.LinearLayout) bindings[10])
            );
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

    /**
     * Accepts any variable id and stores nothing, reporting true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; it only marks the binding clean, so hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
