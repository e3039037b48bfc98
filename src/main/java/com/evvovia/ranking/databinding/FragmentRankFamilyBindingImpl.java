/*
 * Holds view references for a layout of 43 mapped slots and binds no data to them. The public
 * constructor has mapBindings walk the root view, putting the root in slot 0 and each view whose
 * id appears in sViewsWithIds in the slot the table gives. The private constructor then casts
 * slots 1 to 42 into the superclass fields in that order. No variables are accepted and no fields
 * are observed, so each rebind pass only clears the dirty flag, and callers set view content
 * themselves through the fields.
 */
package com.evvovia.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;

public class FragmentRankFamilyBindingImpl extends FragmentRankFamilyBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because the root is
     * mapped without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar1, 1);
        sViewsWithIds.put(R.id.ivAvatar2, 2);
        sViewsWithIds.put(R.id.ivAvatar3, 3);
        sViewsWithIds.put(R.id.ivCoin1, 4);
        sViewsWithIds.put(R.id.ivCoin2, 5);
        sViewsWithIds.put(R.id.ivCoin3, 6);
        sViewsWithIds.put(R.id.ivFamilyGradeIcon1, 7);
        sViewsWithIds.put(R.id.ivFamilyGradeIcon2, 8);
        sViewsWithIds.put(R.id.ivFamilyGradeIcon3, 9);
        sViewsWithIds.put(R.id.ivWrap1, 10);
        sViewsWithIds.put(R.id.ivWrap2, 11);
        sViewsWithIds.put(R.id.ivWrap3, 12);
        sViewsWithIds.put(R.id.layoutName1, 13);
        sViewsWithIds.put(R.id.layoutName2, 14);
        sViewsWithIds.put(R.id.layoutName3, 15);
        sViewsWithIds.put(R.id.layoutRank1, 16);
        sViewsWithIds.put(R.id.layoutRank2, 17);
        sViewsWithIds.put(R.id.layoutRank3, 18);
        sViewsWithIds.put(R.id.layoutType0, 19);
        sViewsWithIds.put(R.id.layoutType1, 20);
        sViewsWithIds.put(R.id.layoutType2, 21);
        sViewsWithIds.put(R.id.layoutType3, 22);
        sViewsWithIds.put(R.id.layoutVotes1, 23);
        sViewsWithIds.put(R.id.layoutVotes2, 24);
        sViewsWithIds.put(R.id.layoutVotes3, 25);
        sViewsWithIds.put(R.id.recyProfit, 26);
        sViewsWithIds.put(R.id.smartProfit, 27);
        sViewsWithIds.put(R.id.tvName1, 28);
        sViewsWithIds.put(R.id.tvName2, 29);
        sViewsWithIds.put(R.id.tvName3, 30);
        sViewsWithIds.put(R.id.tvNone, 31);
        sViewsWithIds.put(R.id.tvType0, 32);
        sViewsWithIds.put(R.id.tvType1, 33);
        sViewsWithIds.put(R.id.tvType2, 34);
        sViewsWithIds.put(R.id.tvType3, 35);
        sViewsWithIds.put(R.id.tvVotes1, 36);
        sViewsWithIds.put(R.id.tvVotes2, 37);
        sViewsWithIds.put(R.id.tvVotes3, 38);
        sViewsWithIds.put(R.id.viewIndicator0, 39);
        sViewsWithIds.put(R.id.viewIndicator1, 40);
        sViewsWithIds.put(R.id.viewIndicator2, 41);
        sViewsWithIds.put(R.id.viewIndicator3, 42);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the slot count: the root plus the 42 ids in the table. Adding a view means raising
        // this count and adding both a table entry and a cast at the same index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    private FragmentRankFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. Each cast's
        // position must match the superclass constructor's parameter order, and its index must
        // match the slot from sViewsWithIds. A mismatch throws ClassCastException or puts a view
        // of the same type into the wrong field.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later. The plain tag
        // cleared just above was only needed during mapping.
        this.setRootTag(root);
        // Schedules the first pass. Because executeBindings writes nothing, that pass only returns
        // the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, under the same lock that executeBindings and
            // hasPendingBindings take, so flag reads agree across threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is rejected and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state. No view is updated here, so text and images come from
            // the layout or from whoever holds the view fields.
            mDirtyFlags = 0;
        }
    }
}
