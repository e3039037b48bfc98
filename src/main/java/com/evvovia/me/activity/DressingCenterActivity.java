/*
 * Shows two dressing tabs in a ViewPager driven by an indicator, both backed by
 * BuyDressingFragment: type 1 under the buy title and type 2 under the use title. On each page
 * change the selected fragment is marked as showing and the other as not, so each fragment can
 * tell whether it is the visible one.
 */
package com.evvovia.me.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.commonview.view.ViewPagerIndicator;
import com.evvovia.me.R;
import com.evvovia.me.fragment.BuyDressingFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/YLMe/DressingCenterActivity")
public class DressingCenterActivity extends BaseActivity
{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dressing_center;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
    }

    public void initFragments(){
        ViewPagerIndicator mIndicator = findViewById(R.id.DressingCenter_Indicator);
        ViewPager mViewPager = findViewById(R.id.DressingCenter_Viewpager);

        // List order fixes page order: index 0 is type 1 and index 1 is type 2, and they pair with
        // the title array below by position.
        final List<BaseFragment> fragments = new ArrayList<>();
        BuyDressingFragment buyFragment = new BuyDressingFragment();
        buyFragment.setType(1);
        fragments.add(buyFragment);
        BuyDressingFragment useFragment = new BuyDressingFragment();
        useFragment.setType(2);
        fragments.add(useFragment);

        // 设置tab要显示的内容
        mIndicator.setTitles(new String[]{"购买装扮", "使用装扮"});

        mIndicator.setViewPager(mViewPager);
        mViewPager.setAdapter(new BaseFragmentAdapter(this.getSupportFragmentManager(), fragments));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change rewrites the flag on all fragments, and only the one at
                // position gets true. For example, position 1 marks the use fragment shown and the
                // buy fragment hidden.
                for (int i = 0; i < fragments.size(); i++){
                    if (i == position){
                        if (fragments.get(i) instanceof BaseFragment){
                            fragments.get(i).setShowed(true);
                        }
                    } else {
                        if (fragments.get(i) instanceof BaseFragment){
                            fragments.get(i).setShowed(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
