/*
 * Sets up the family contribution list. initData gives the RecyclerView a vertical
 * LinearLayoutManager and a FamilyContributionAdapter built with rankType, then shows tvNone when
 * the adapter holds no items.
 */
package com.evvovia.ranking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.ranking.R;
import com.evvovia.ranking.adapter.FamilyContributionAdapter;
import com.evvovia.ranking.databinding.FragmentFamilyContributionBinding;
import com.evvovia.ranking.viewmodel.FamilyContributionViewModel;

/**
 * 家族贡献榜 page: the members of family familyId ranked by rankType (1 contribution, 2 income),
 * as FamilyContributionAdapter shows them.
 */
public class FamilyContributionFragment extends BaseMVVMFragment<FragmentFamilyContributionBinding, FamilyContributionViewModel> {

    private long familyId;
    private int rankType;
    private FamilyContributionAdapter adapter;

    public FamilyContributionFragment() {
    }

    /**
     * Stores familyId and rankType for initData. The no-argument constructor leaves both at 0.
     */
    public FamilyContributionFragment(Context context, ViewGroup container, long familyId, int rankType) {
        super(context, container);
        this.familyId = familyId;
        this.rankType = rankType;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_family_contribution;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is built on each call, replacing any earlier one, and rankType goes to it
        // unchanged.
        adapter = new FamilyContributionAdapter(mContext, rankType);
        binding.recyclerView.setAdapter(adapter);
        // Visibility is decided once, from the count right after construction. Nothing in this
        // class updates it when items change later.
        binding.tvNone.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
