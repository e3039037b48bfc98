/*
 * Creates the concrete binding for its layout by scanning the inflated tree once into 38 slots:
 * the LinearLayout root at slot 0 and the 37 id views at slots 1 to 37, in the order of the put
 * calls. Each slot is cast to the type the parent constructor expects and passed in that same
 * order. After the scan the root is tagged with this binding and a rebind is requested.
 * executeBindings only clears the dirty flags, because the binding handles no variables.
 */
package com.evvovia.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;

/**
 * Holds no per-binding state beyond the dirty-flag word; every view reference is passed to the
 * parent constructor.
 */
public class ActivityGuardContributionBindingImpl extends ActivityGuardContributionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot index; an id not present in the inflated layout leaves its
        // slot null, and the cast below then passes null to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ivAvatar1, 2);
        sViewsWithIds.put(R.id.ivAvatar2, 3);
        sViewsWithIds.put(R.id.ivAvatar3, 4);
        sViewsWithIds.put(R.id.ivCoin1, 5);
        sViewsWithIds.put(R.id.ivCoin2, 6);
        sViewsWithIds.put(R.id.ivCoin3, 7);
        sViewsWithIds.put(R.id.ivGuardAvatar, 8);
        sViewsWithIds.put(R.id.ivGuardAvatarFrame, 9);
        sViewsWithIds.put(R.id.ivWrap1, 10);
        sViewsWithIds.put(R.id.ivWrap2, 11);
        sViewsWithIds.put(R.id.ivWrap3, 12);
        sViewsWithIds.put(R.id.layoutAvatar1, 13);
        sViewsWithIds.put(R.id.layoutBg, 14);
        sViewsWithIds.put(R.id.layoutGuardAvatar, 15);
        sViewsWithIds.put(R.id.layoutName1, 16);
        sViewsWithIds.put(R.id.layoutName2, 17);
        sViewsWithIds.put(R.id.layoutName3, 18);
        sViewsWithIds.put(R.id.layoutRank1, 19);
        sViewsWithIds.put(R.id.layoutRank2, 20);
        sViewsWithIds.put(R.id.layoutRank3, 21);
        sViewsWithIds.put(R.id.layoutTitle, 22);
        sViewsWithIds.put(R.id.layoutVotes1, 23);
        sViewsWithIds.put(R.id.layoutVotes2, 24);
        sViewsWithIds.put(R.id.layoutVotes3, 25);
        sViewsWithIds.put(R.id.layoutWeek, 26);
        sViewsWithIds.put(R.id.layoutWrap2, 27);
        sViewsWithIds.put(R.id.layoutWrap3, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.tvName1, 30);
        sViewsWithIds.put(R.id.tvName2, 31);
        sViewsWithIds.put(R.id.tvName3, 32);
        sViewsWithIds.put(R.id.tvNone, 33);
        sViewsWithIds.put(R.id.tvVotes1, 34);
        sViewsWithIds.put(R.id.tvVotes2, 35);
        sViewsWithIds.put(R.id.tvVotes3, 36);
        sViewsWithIds.put(R.id.tvWeekName, 37);
    }

    /**
     * -1 sets every bit, so a fresh instance reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuardContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, one for the root plus the 37 ids above. Adding an id needs both a
        // new put with the next index and a larger count, or mapBindings will index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private ActivityGuardContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument k below is bindings[k], so the parent's parameter order must match slot order;
        // for example slot 8, ivGuardAvatar, is cast to a rounded image view class while slot 9 is
        // a plain ImageView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance
        // rather than building another.
        this.setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, which runs executeBindings and clears
        // it.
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
        // Accepts no variable: every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
