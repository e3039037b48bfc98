/*
 * Implements the gift-contribution binding. A table assigns slots 1 to 7 to view IDs, mapBindings
 * fills an 8-slot array, and the constructor hands the casts to the superclass; slot 0, the root
 * LinearLayout, becomes layoutContribute. setVariable routes the RankConstants.viewModel id to
 * setViewModel, which only stores the reference. Dirty flags are set by invalidateAll and cleared
 * by executeBindings without any view being updated.
 */
package com.evvovia.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;

/**
 * 礼物贡献榜
 *
 * <p>GiftContribution
 */
public class ActivityGiftContributionBindingImpl extends ActivityGiftContributionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7; slot 0 is the root LinearLayout, which has no entry.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.btn_con_day, 2);
        sViewsWithIds.put(R.id.btn_con_week, 3);
        sViewsWithIds.put(R.id.btn_con_month, 4);
        sViewsWithIds.put(R.id.btn_con_all, 5);
        sViewsWithIds.put(R.id.Smar_giftcontri, 6);
        sViewsWithIds.put(R.id.Recy_giftcontri, 7);
    }

    public ActivityGiftContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGiftContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: slot 5 goes to btnAll, 2 to btnDay, 4 to
        // btnMonth and 3 to btnWeek.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // layoutContribute is the root here, so its tag is cleared before setRootTag attaches this
        // binding.
        this.layoutContribute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the RankConstants.viewModel id is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (RankConstants.viewModel == variableId) {
            setViewModel((com.evvovia.ranking.viewmodel.GiftContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.ranking.viewmodel.GiftContributionViewModel ViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass clears the flags without reading mViewModel or writing any view.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
