/*
 * Builds a feed screen inside a pull-to-refresh layout, holding an ad banner, a horizontal topic
 * strip and a two-page pager of list fragments. Both network callbacks write to views found in
 * initView, so those lookups must already have run when the callbacks fire. A pull to refresh
 * reloads ads and topics and asks each page fragment to refresh. Page changes in the pager restyle
 * the two tab headers through updateTitle, and clicks on the tabs move the pager. Successful
 * picture or video picking results are forwarded to a publish screen by route.
 */
package com.evvovia.trend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.libuser.entity.AppVideoTopic;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.trend.R;
import com.evvovia.trend.adapter.TopicAdapter;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TrendFragment extends BaseFragment {
    private SmartRefreshLayout refreshCommunity;

    private LinearLayout layoutBanner;
    private ConvenientBanner convenientBanner;

    private LinearLayout layoutAll;
    private TextView tvAll;
    private View viewAllIndicator;

    private LinearLayout layoutFollow;
    private TextView tvFollow;
    private View viewFollowIndicator;

    private ViewPager viewPager;
    /**
     * Pager pages in tab order: index 0 belongs to the All tab and index 1 to the Follow tab. The
     * refresh loop casts every entry to BaseFragment.
     */
    private List<Fragment> mFragments;

    RecyclerView recyclerView;
    TopicAdapter adapter;

    LinearLayout topicLl;

    /**
     * 获取广告
     */
    private void getAdsList() {
        // The banner row is shown only when the call returns ret 1 with a non-empty list. Any
        // other outcome hides it. finishRefresh runs in both branches, so this callback stops the
        // refresh spinner even when the request fails. The topic callback never calls it.
        HttpApiAppLogin.adslist(21, 21, new ListCallback<AppAds>(){
            @Override
            public void onHttpRet(int ret, String msg, List<AppAds> list) {
                if(ret == 1 && list != null && list.size() > 0){
                    layoutBanner.setVisibility(View.VISIBLE);
                    BannerHelper.setupBanner(convenientBanner, list, getActivity());
                }else{
                    layoutBanner.setVisibility(View.GONE);
                }
                refreshCommunity.finishRefresh();
            }
        });
    }

    /**
     * 获取话题
     */
    private void getTopicList() {
        // On ret 1 with a non-empty list, the adapter receives the list and the topic row is
        // shown. Otherwise the row is hidden and the adapter keeps whatever it held before.
        // Because this callback does not end the refresh, the spinner waits on the ad request
        // instead.
        HttpApiDynamicController.getTopicList(0, 6, new ListCallback<AppVideoTopic>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppVideoTopic> list) {
                if(ret == 1 && list != null && list.size() > 0){
                    adapter.setList(list);
                    topicLl.setVisibility(View.VISIBLE);
                }else{
                    topicLl.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void initView() {
        refreshCommunity = mParentView.findViewById(R.id.refreshCommunity);
        viewPager = mParentView.findViewById(R.id.viewPager);

        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        topicLl = (LinearLayout)  mParentView.findViewById(R.id.topicLl);

        layoutAll = mParentView.findViewById(R.id.layoutAll);
        tvAll = mParentView.findViewById(R.id.tvAll);
        viewAllIndicator = mParentView.findViewById(R.id.viewAllIndicator);

        layoutFollow = mParentView.findViewById(R.id.layoutFollow);
        tvFollow = mParentView.findViewById(R.id.tvFollow);
        viewFollowIndicator = mParentView.findViewById(R.id.viewFollowIndicator);

        // The starting look of the All tab is set by hand. The page listener is attached after
        // setCurrentItem(0), so updateTitle never runs for the first page. Only the selection,
        // colour and fake bold are set here, not the size, typeface or indicator.
        layoutAll.setSelected(true);
        tvAll.setTextColor(Color.parseColor("#333333"));
        tvAll.getPaint().setFakeBoldText(true);

        adapter = new TopicAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 10, 0));

        mFragments = new ArrayList<>();
        // These two add calls fix the mapping from tabs to pages. Page 0 is built with first
        // argument 0 and page 1 with first argument 2.
        mFragments.add(new TrendListFragment(0, 0,false));
        mFragments.add(new TrendListFragment(2, 0,false));
        BaseFragmentAdapter adapterOrder = new BaseFragmentAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(adapterOrder);
        viewPager.setCurrentItem(0);
        // A limit of 3 is larger than the two pages, so both pages stay attached. Neither page's
        // view is destroyed when the user swipes between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected does nothing. Otherwise the pager
                // switch fires onPageSelected, and that call restyles both tabs.
                if(!layoutAll.isSelected()){
                    viewPager.setCurrentItem(0);
                }
            }
        });

        layoutFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!layoutFollow.isSelected()){
                    viewPager.setCurrentItem(1);
                }
            }
        });

        layoutBanner = (LinearLayout) mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = (ConvenientBanner) mParentView.findViewById(R.id.convenientBanner);

        // A refresh starts three loads in parallel: ads, topics and every pager page. Only the ad
        // response closes the refresh indicator.
        refreshCommunity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAdsList();
                getTopicList();
                // Every entry in mFragments must be a BaseFragment, or this cast throws
                // ClassCastException.
                for(Fragment fragment : mFragments){
                    ((BaseFragment)fragment).refreshData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load requests only ads and topics. The page fragments are not asked to refresh
        // here.
        getAdsList();
        getTopicList();
    }

    /**
     * Each branch sets the full state of both tabs, so exactly one tab ends up selected and bold,
     * at size 18 rather than 16 (sp, the TextView default unit). Any position other than 0 or 1
     * leaves the header unchanged.
     */
    private void updateTitle(int position){
        if(position == 0){
            layoutAll.setSelected(true);
            tvAll.setTextColor(Color.parseColor("#333333"));
            tvAll.getPaint().setFakeBoldText(true);
            tvAll.setTextSize(18);
            tvAll.setTypeface(Typeface.DEFAULT_BOLD);
            viewAllIndicator.setVisibility(View.VISIBLE);

            layoutFollow.setSelected(false);
            tvFollow.setTextColor(Color.parseColor("#666666"));
            tvFollow.getPaint().setFakeBoldText(false);
            tvFollow.setTextSize(16);
            tvFollow.setTypeface(Typeface.DEFAULT);
            viewFollowIndicator.setVisibility(View.INVISIBLE);
        }else if(position == 1){
            layoutAll.setSelected(false);
            tvAll.setTextColor(Color.parseColor("#666666"));
            tvAll.getPaint().setFakeBoldText(false);
            tvAll.setTextSize(16);
            tvAll.setTypeface(Typeface.DEFAULT);
            viewAllIndicator.setVisibility(View.INVISIBLE);

            layoutFollow.setSelected(true);
            tvFollow.setTextColor(Color.parseColor("#333333"));
            tvFollow.getPaint().setFakeBoldText(true);
            tvFollow.setTextSize(18);
            tvFollow.setTypeface(Typeface.DEFAULT_BOLD);
            viewFollowIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored. Both request codes open the same publish
        // route, differing only in the extras passed.
        if(resultCode == Activity.RESULT_OK){
            // 1003: pictures picked, 1004: video picked
            if(requestCode == 1003){
                ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                        .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                        .navigation();
            }else if(requestCode == 1004){
                // If the videoDuration extra is absent, the duration passed on is 0.
                ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                        .withString("videoPath", data.getStringExtra("videoPath"))
                        .withLong("videoDuration", data.getLongExtra("videoDuration", 0))
                        .navigation();
            }
        }
    }

}
