/*
 * Feeds a ViewPager from a private copy of a fragment list. The constructor or setFragments copies
 * the caller's list, and getCount and getItem read from that copy. Because getItemPosition reports
 * POSITION_NONE, every page is rebuilt after notifyDataSetChanged.
 */
package com.evvovia.base.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentStatePagerAdapter {


    public BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    private List<Fragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    public void setFragments(List<? extends Fragment> fragments) {
        if (fragments != null) {
            // A null argument keeps the current pages and skips the refresh; a non-null list, even
            // an empty one, replaces all of them.
            this.fragments.clear();
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }
}
