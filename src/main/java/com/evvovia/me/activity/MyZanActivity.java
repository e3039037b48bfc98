/*
 * Screen with two tabs over a ViewPager: a trend list page and, when the containShortVideo
 * resource flag is true, a video list page. initView looks up the views and builds the fragments
 * and adapter, and initListeners must run after it because every listener uses those views. Tab
 * clicks move the pager, and the page-change listener then recolours the tabs and tells each
 * BaseFragment whether it is the page on show.
 */
package com.evvovia.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.me.R;
import com.evvovia.shortvideo.fragment.VideoListFragment;
import com.evvovia.trend.fragment.TrendListFragment;
import com.evvovia.util.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/YLMe/MyZanActivity")
public class MyZanActivity extends BaseActivity {
    private TextView trendTab;
    private TextView videoTab;
    private ViewPager viewPager;

    /**
     * Pages in pager order: index 0 is always the trend list, and index 1 is the video list only
     * when short video is enabled.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_zan;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListeners();
    }

    private void initListeners(){
        trendTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so no page change is
                // requested for the current page.
                if (!trendTab.isSelected()){
                    viewPager.setCurrentItem(0);
                }
            }
        });
        videoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!videoTab.isSelected()){
                    viewPager.setCurrentItem(1);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the trend tab, and any other position (only 1 can exist)
                // highlights the video tab; selected state and text colour are switched together
                // so they stay in step.
                if (position == 0){
                    trendTab.setSelected(true);
                    trendTab.setTextColor(Color.parseColor("#FF6CF6"));
                    videoTab.setSelected(false);
                    videoTab.setTextColor(Color.parseColor("#666666"));
                }else {
                    trendTab.setSelected(false);
                    trendTab.setTextColor(Color.parseColor("#666666"));
                    videoTab.setSelected(true);
                    videoTab.setTextColor(Color.parseColor("#FF6CF6"));
                }
                // Each fragment that extends BaseFragment is told whether it is the current page,
                // and fragments of other types are skipped.
                for (int i = 0; i < fragments.size(); i++){
                    if (i == position){
                        if (fragments.get(i) instanceof BaseFragment){
                            ((BaseFragment)fragments.get(i)).setShowed(true);
                        }
                    }else {
                        if (fragments.get(i) instanceof BaseFragment){
                            ((BaseFragment)fragments.get(i)).setShowed(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView(){
        setTitle("我赞过的");
        trendTab = (TextView)findViewById(R.id.tvTrend);
        videoTab = (TextView)findViewById(R.id.tvVideo);
        viewPager = (ViewPager)findViewById(R.id.viewPager);

        // The page listener is not attached until initListeners runs, so the starting tab state is
        // set here by hand rather than through onPageSelected.
        trendTab.setSelected(true);

        // With the flag true there are two pages; with it false only the trend page exists, so the
        // tab indicator is hidden.
        if (ResourceUtil.getResBoolean(R.bool.containShortVideo)) {
            fragments.add(new TrendListFragment(3,0L));
            fragments.add(new VideoListFragment(2, HttpManager.getUid(),true));
        }else {
            findViewById(R.id.layoutIndicator).setVisibility(View.GONE);
            fragments.add(new TrendListFragment(3,0L));
        }
        pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count, so with two pages neither is destroyed while off
        // screen; ViewPager treats values below 1 as 1.
        viewPager.setOffscreenPageLimit(fragments.size());
    }
}
