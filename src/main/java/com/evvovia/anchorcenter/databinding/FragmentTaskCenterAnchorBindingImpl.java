/*
 * Concrete binding for fragment_task_center_anchor with no variables or observed fields. The
 * constructor maps twelve id-bearing views and the root into an array, passes the twelve to the
 * parent fields in slot order, clears the root tag and ties the binding to the root. After
 * invalidateAll, executeBindings only clears the dirty flag.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class FragmentTaskCenterAnchorBindingImpl extends FragmentTaskCenterAnchorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12, matching the constructor's argument order; with the root
        // at 0 that makes 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNotAuth, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.layoutAnchorTask, 6);
        sViewsWithIds.put(R.id.tvAnchorTaskNowGrade, 7);
        sViewsWithIds.put(R.id.tvAnchorTaskNextGradeValue, 8);
        sViewsWithIds.put(R.id.layoutAnchorTaskProgress, 9);
        sViewsWithIds.put(R.id.viewAnchorTaskProgress, 10);
        sViewsWithIds.put(R.id.tvCompleteNum, 11);
        sViewsWithIds.put(R.id.rvAnchorTaskList, 12);
    }

    private long mDirtyFlags = -1L;

    public FragmentTaskCenterAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 slots by walking the view tree from root; the null argument
        // means the layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * bindings[0] is cast to LinearLayout, so the layout root must remain a LinearLayout or
     * construction throws ClassCastException.
     */
    private FragmentTaskCenterAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view, then invalidateAll
        // schedules the first rebind.
        this.setRootTag(root);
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
        // Returns false for every id, telling the caller no variable was set, since this binding
        // has none.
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
}
