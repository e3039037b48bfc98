/*
 * Shows one family's contribution rankings as two swipeable tabs, each a
 * FamilyContributionFragment built with the same familyId and a different type number (1 and 2). A
 * tab indicator bound to the ViewPager switches between them. familyId is filled from the route's
 * "familyId" extra and must be set before initData runs, because both fragments capture it when
 * they are constructed.
 */
package com.evvovia.ranking.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.ranking.R;
import com.evvovia.ranking.databinding.ActivityFamilyContributionBinding;
import com.evvovia.ranking.fragment.FamilyContributionFragment;
import com.evvovia.ranking.viewmodel.FamilyContributionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族贡献榜
 */
@Route(path = "/YLRanking/FamilyContributionActivity")
public class FamilyContributionActivity extends BaseMVVMActivity<ActivityFamilyContributionBinding,FamilyContributionViewModel> {
    /**
     * Filled from the "familyId" route extra; it stays 0 when no extra is supplied and nothing
     * else has set it.
     */
    @Autowired(name = "familyId")
    public long familyId;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_family_contribution;
    }

    @Override
    public void initData() {


        // Titles pair with fragments by position, so the first title labels the type-1 fragment
        // and the second labels the type-2 fragment.
        String[] titles = new String[]{"富豪榜", "魅力榜"};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FamilyContributionFragment(mContext, (ViewGroup) binding.getRoot(), familyId, 1));
        fragments.add(new FamilyContributionFragment(mContext, (ViewGroup) binding.getRoot(), familyId, 2));

        // The indicator shows both titles at once and follows the ViewPager's page changes.
        binding.indicator.setTitles(titles);
        binding.indicator.setVisibleChildCount(2);
        binding.indicator.setViewPager(binding.viewPager);

        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(baseFragmentAdapter);
        // The limit equals the page count (2), so both fragments stay alive when the user swipes
        // between tabs instead of being rebuilt.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        baseFragmentAdapter.setFragments(fragments);
    }
}
