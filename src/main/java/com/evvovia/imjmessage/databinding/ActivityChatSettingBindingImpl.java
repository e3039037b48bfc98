/*
 * Concrete binding for activity_chat_setting. Its constructor locates every view once and passes
 * each into the parent's public fields. Views with ids come from a static slot table, and
 * layoutSingle, layoutOne2One, layoutGroup and the root are found by tag. It keeps the root in a
 * private field because the parent has none for it. No variables or expressions exist, so the
 * dirty-flag methods only track whether a pass is pending.
 */
package com.evvovia.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id to slot map covering indices 4 to 11. Slots 0 to 3 hold the root and three LinearLayouts
     * found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0, kept here because the parent class exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewO2OVoiceLine, 4);
        sViewsWithIds.put(R.id.layoutInfo, 5);
        sViewsWithIds.put(R.id.layoutRemarks, 6);
        sViewsWithIds.put(R.id.ivNoChat, 7);
        sViewsWithIds.put(R.id.layoutO2OVoice, 8);
        sViewsWithIds.put(R.id.ivNoVoice, 9);
        sViewsWithIds.put(R.id.ivNoVideo, 10);
        sViewsWithIds.put(R.id.layoutGroupMember, 11);
    }
    /**
     * All bits set until invalidateAll narrows the value to 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots span indices 0 to 11. The highest index is layoutGroupMember at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its table slot. For example, ivNoChat is put at 7 and read from
        // bindings[7].
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[4]
        );
        // Clears the lookup tags on the views that were found by tag.
        this.layoutGroup.setTag(null);
        this.layoutOne2One.setTag(null);
        this.layoutSingle.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Associates this binding with the root so bind() on that view returns it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, the only flag, and then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag only, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
