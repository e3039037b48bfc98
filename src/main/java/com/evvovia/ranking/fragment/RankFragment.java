/*
 * Builds the ranking pager. initData creates one page per class in RankTabs.fragments by
 * reflection, wires the tab indicator to the ViewPager, and loads the pages through a
 * BaseFragmentAdapter.
 */
package com.evvovia.ranking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.ranking.R;
import com.evvovia.ranking.RankConstants;
import com.evvovia.ranking.RankTabs;
import com.evvovia.ranking.databinding.FragmentRankBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: one page per entry of RankTabs under its title, opening on superIndex; each page gets
 * secondIndex as its own second-level index.
 */
public class RankFragment extends BaseMVVMFragment<FragmentRankBinding, AndroidViewModel> {

    private ViewGroup container;
    private int superIndex;
    private int secondIndex;

    public RankFragment() {
    }

    public RankFragment(Context context, ViewGroup container, int superIndex, int secondIndex) {
        super(context, container);
        this.container = container;
        this.superIndex = superIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank;
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        for (Class page : RankTabs.fragments) {
            try {
                // Each page class needs a public constructor taking Context, ViewGroup and int,
                // because getConstructor finds only public ones. The int passed is secondIndex.
                fragments.add((Fragment) page.getConstructor(Context.class, ViewGroup.class, int.class)
                        .newInstance(mContext, container, secondIndex));
            } catch (ReflectiveOperationException e) {
                // Any reflection failure stops setup, with the page's class name in the exception
                // message.
                throw new IllegalStateException(page.getName(), e);
            }
        }
        binding.indicator.setTitles(RankTabs.titles);
        // The titles pair with pages by index, so RankTabs.titles and RankTabs.fragments must stay
        // in the same order.
        binding.indicator.setVisibleChildCount(RankConstants.COUNT);
        binding.indicator.setViewPager(binding.viewPager);

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive once built, not only the
        // neighbours of the current page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        adapter.setFragments(fragments);
        // Page 0 is shown by default, and an out-of-range value is ignored: with four pages, a
        // superIndex of 4 or -1 leaves page 0 showing.
        if (superIndex > 0 && superIndex < fragments.size()) {
            binding.viewPager.setCurrentItem(superIndex);
        }
    }
}
