/*
 * Builds the header binding from one pass over the inflated views, skipping the root when filling
 * fields, and keeps a dirty bit for the data binding runtime. The constructor maps the views,
 * links the binding to the root and calls invalidateAll; executeBindings then clears the bit
 * without touching any view.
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
 * Binding with no variables: it holds the views of R.layout.item_conversation_top (root at 0, then the ids).
 */
public class ItemConversationTopBindingImpl extends ItemConversationTopBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9 and the root takes slot 0, giving the size 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentView, 1);
        sViewsWithIds.put(R.id.noticeView, 2);
        sViewsWithIds.put(R.id.msgView, 3);
        sViewsWithIds.put(R.id.layoutChatFamily, 4);
        sViewsWithIds.put(R.id.layoutChatSquare, 5);
        sViewsWithIds.put(R.id.tvSquareTotalNumber, 6);
        sViewsWithIds.put(R.id.rlComment, 7);
        sViewsWithIds.put(R.id.rlSystem, 8);
        sViewsWithIds.put(R.id.rlAuthority, 9);
    }

    public ItemConversationTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemConversationTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is dropped because the abstract class has no root field; the root is still
        // reachable through getRoot().
        super(bindingComponent, root, 0
            , ((android.view.View) bindings[1])
            , ((android.view.View) bindings[2])
            , ((android.view.View) bindings[3])
            , ((android.widget.RelativeLayout) bindings[4])
            , ((android.widget.RelativeLayout) bindings[5])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.RelativeLayout) bindings[7])
            , ((android.widget.RelativeLayout) bindings[8])
            , ((android.widget.RelativeLayout) bindings[9])
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so each of
        // them reads a whole value.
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

    /**
     * Returns false: with no observed fields (count 0 above), no change ever triggers a rebind.
     */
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
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 1 right away; 1
     * means a bind is pending and 0 means bound.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
