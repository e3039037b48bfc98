/*
 * Concrete binding for activity_fans_group that maps 12 view ids plus the root RelativeLayout into
 * a 13-slot array and hands the views to the base class. Construction runs in a fixed order:
 * mapBindings first, then the casts, then tagging the root, then invalidateAll. The dirty flag is
 * the only state and is guarded by this object's lock. Since the layout has no variables, a
 * binding pass does nothing beyond clearing that flag.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class ActivityFansGroupBindingImpl extends ActivityFansGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The field llRewardGroup is filled from R.id.ll_reward_group at slot 8, so renaming that
        // id in the layout must be mirrored here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.layoutMoney, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.ivCoin, 6);
        sViewsWithIds.put(R.id.tvFansNum, 7);
        sViewsWithIds.put(R.id.ll_reward_group, 8);
        sViewsWithIds.put(R.id.tvFansMoney, 9);
        sViewsWithIds.put(R.id.ivCoin2, 10);
        sViewsWithIds.put(R.id.recyclerViewRank, 11);
        sViewsWithIds.put(R.id.ivAnchorCenterBack, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityFansGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the highest slot, 12, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFansGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, ivAnchorCenterBack, comes from slot 12 because the base
        // constructor's parameter order differs from the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, cast to RelativeLayout; the cast fails if the layout's top element
        // is changed to another type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root after its tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
