/*
 * Builds the main-fragment binding by mapping fourteen view ids to slots in an array filled from
 * the inflated tree, casting each slot into the abstract class's fields, and keeping a dirty-flag
 * cycle with nothing to bind. The public constructor calls mapBindings with 15 slots; the private
 * one passes the casts to the superclass, clears the root's tag, links the binding to the root and
 * calls invalidateAll. That sets one bit and asks the library for a rebind, whose executeBindings
 * just clears it.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

public class FragmentFristloveMainBindingImpl extends FragmentFristloveMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so fourteen ids fill slots 1 to 14 and the array needs 15 entries.
        sViewsWithIds.put(R.id.layoutOperate, 1);
        sViewsWithIds.put(R.id.videoMatching, 2);
        sViewsWithIds.put(R.id.speechMatching, 3);
        sViewsWithIds.put(R.id.layoutOperate2, 4);
        sViewsWithIds.put(R.id.videoDating, 5);
        sViewsWithIds.put(R.id.shortVideo, 6);
        sViewsWithIds.put(R.id.indicator2, 7);
        // The key is R.id.btn_search, so the view must carry that id, not btnSearch, to land in
        // slot 8.
        sViewsWithIds.put(R.id.btn_search, 8);
        sViewsWithIds.put(R.id.ivOneScreen, 9);
        sViewsWithIds.put(R.id.layoutRealPeople, 10);
        sViewsWithIds.put(R.id.tvRealPeopleAuth, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.layoutHomeReward, 13);
        sViewsWithIds.put(R.id.layoutHomeInviting, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFristloveMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFristloveMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id maps to, e.g. R.id.layoutHomeInviting maps to
        // 14, so layoutHomeInviting gets bindings[14]; a view of another class under that id
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.evvovia.commonview.view.ViewPagerIndicator2) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.evvovia.main.view.HomeInvitingLayout) bindings[14]
            , (com.evvovia.main.view.HomeRewardLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings used to recognise the root, before setRootTag attaches
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings stays
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any variable id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so this never marks the
        // binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; none of the fourteen views is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
