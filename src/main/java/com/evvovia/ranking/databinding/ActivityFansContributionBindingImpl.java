/*
 * Connects the fans-contribution screen layout to its binding object. A static table gives each
 * view ID a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor casts those slots into the typed view references held by the superclass. The root
 * FrameLayout takes slot 0, which has no table entry, and is stored separately. The layout
 * declares no variables and no observed fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears flags without writing to any view.
 */
package com.evvovia.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.ranking.R;

/**
 * 粉丝贡献榜
 *
 * <p>fans_contribution
 */
public class ActivityFansContributionBindingImpl extends ActivityFansContributionBinding  {

    /**
     * No included layouts exist, so mapBindings is given null and has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. The private
        // constructor reads slots by these same numbers, so renumbering an entry means changing
        // the matching cast, and every number must stay below the 37 slots requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBg, 1);
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.layoutRank1, 5);
        sViewsWithIds.put(R.id.layoutAvatar1, 6);
        sViewsWithIds.put(R.id.ivWrap1, 7);
        sViewsWithIds.put(R.id.ivAvatar1, 8);
        sViewsWithIds.put(R.id.layoutName1, 9);
        sViewsWithIds.put(R.id.tvName1, 10);
        sViewsWithIds.put(R.id.ivNobleMedal1, 11);
        sViewsWithIds.put(R.id.layoutVotes1, 12);
        sViewsWithIds.put(R.id.ivCoin1, 13);
        sViewsWithIds.put(R.id.tvVotes1, 14);
        sViewsWithIds.put(R.id.layoutRank2, 15);
        sViewsWithIds.put(R.id.layoutWrap2, 16);
        sViewsWithIds.put(R.id.ivWrap2, 17);
        sViewsWithIds.put(R.id.ivAvatar2, 18);
        sViewsWithIds.put(R.id.layoutName2, 19);
        sViewsWithIds.put(R.id.tvName2, 20);
        sViewsWithIds.put(R.id.ivNobleMedal2, 21);
        sViewsWithIds.put(R.id.layoutVotes2, 22);
        sViewsWithIds.put(R.id.ivCoin2, 23);
        sViewsWithIds.put(R.id.tvVotes2, 24);
        sViewsWithIds.put(R.id.layoutRank3, 25);
        sViewsWithIds.put(R.id.layoutWrap3, 26);
        sViewsWithIds.put(R.id.ivWrap3, 27);
        sViewsWithIds.put(R.id.ivAvatar3, 28);
        sViewsWithIds.put(R.id.layoutName3, 29);
        sViewsWithIds.put(R.id.tvName3, 30);
        sViewsWithIds.put(R.id.ivNobleMedal3, 31);
        sViewsWithIds.put(R.id.layoutVotes3, 32);
        sViewsWithIds.put(R.id.ivCoin3, 33);
        sViewsWithIds.put(R.id.tvVotes3, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.tvNone, 36);
    }
    /**
     * Root FrameLayout taken from slot 0, which needs no table entry; it is kept here rather than
     * passed to the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFansContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: slot 0 for the root plus the 36 numbered views, 1 through 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFansContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The casts follow the superclass parameter order, not slot
        // order, so the first view passed is slot 8 (ivAvatar1) and the last is slot 2
        // (viewStatusBar).
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under; any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count given to super is 0), so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout holds no expressions, so a binding pass only clears the flags and touches
            // no view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding reads as pending as soon as the field initializer
     * runs; invalidateAll in the constructor then replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
