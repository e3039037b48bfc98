/*
 * Connects an inflated item_home_page_skill row to its binding. mapBindings collects the root and
 * five id-mapped views into six slots, and the private constructor passes them to the superclass
 * in that class's parameter order. The layout declares no variables, so the dirty-flag bookkeeping
 * only sets and clears one bit and never changes a view.
 */
package com.evvovia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.home.R;

public class ItemHomePageSkillBindingImpl extends ItemHomePageSkillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of these puts; slot 0 is the root.
        sViewsWithIds.put(R.id.ivPicture, 1);
        sViewsWithIds.put(R.id.tvSkillName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvWord, 4);
        sViewsWithIds.put(R.id.rvLabel, 5);
    }


    public ItemHomePageSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomePageSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: slot 3 (tvPrice) is passed fourth and slot 2
        // (tvSkillName) fifth, so any reordering must keep each cast matched to its id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no private field here because it is the public layoutItemHomePageSkill
        // field, so its tag is cleared through that field.
        this.layoutItemHomePageSkill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this class uses; it just makes hasPendingBindings report true until the
            // next pass.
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
     * The layout declares no variables: every id is accepted and nothing is bound.
     */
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
            // Nothing to draw, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
