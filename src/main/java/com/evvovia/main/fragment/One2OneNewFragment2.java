/*
 * Shows a paged, pull-to-refresh feed in one of two modes chosen by isOne2OneBig: a single-column
 * list fed by One2OneAdapter and getHomO2ODataList, or a two-column staggered grid fed by
 * HomeHallAdapter and getHomeDataList. initData reads the arguments, builds the handler and
 * decorations, installs the adapter and listeners, then requests page 0. A refresh loads ads first
 * and then reloads the list. Loading more, from the footer or from scrolling near the end, moves
 * pageIndex forward and appends, and moves it back on failure, with isLoadingMore guarding against
 * overlapping loads. FragmentHandler drives autoplay: it plays once scrolling has settled, stops
 * while the list moves, and pauses or resumes on lifecycle and visibility changes.
 */
package com.evvovia.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.main.adapter.LiveChannelAdapter;
import com.evvovia.main.adapter.One2OneAdapter;
import com.evvovia.main.dialog.O2OSearchDialog;
import com.evvovia.main.tool.AutoPlayTool;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class One2OneNewFragment2 extends BaseFragment implements View.OnClickListener {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerViewValue;

    private TextView tvLabelIndicator;
    private RecyclerView recyclerViewLabel;

    /**
     * Last scrollY sampled by a what=1 handler message; autoplay starts only when a new sample
     * equals this one.
     */
    private int lastY = 0;
    /**
     * Used only from FragmentHandler: play when scrolling settles, stop while moving, pause and
     * resume on lifecycle and visibility changes.
     */
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);

    private LiveChannelAdapter mainLiveChannelAdapter;
    private HomeHallAdapter mainRecommendAdapter;
    private One2OneAdapter one2OneHomeAdapter;

    private boolean mIndicatorEnable = true;
    private boolean mIndicatorInit;
    private FragmentHandler myHandler;
    /**
     * Zero-based page requested next: reset to 0 on refresh or search, raised before a load-more,
     * lowered again if that load-more fails.
     */
    private int pageIndex = 0;
    /**
     * -1 means no sex filter was chosen; requests send it as 0 through sex==-1?0:sex.
     */
    private int sex = -1;
    /**
     * Filter values written by the search dialog's callback, passed back to the dialog and to both
     * list requests.
     */
    private String tabId = "";
    private String address = "";
    /**
     * Only one of these two decorations is attached at a time, matching the layout mode that
     * initAdapter picks.
     */
    private SpaceItemDecoration itemDecorationBig;
    private RecyclerView.ItemDecoration gridItemDecoration;
    private boolean isOne2OneBig;
    private int showType = -1;
    private boolean mControlScreenOn = true;

    public One2OneNewFragment2() {
    }

    /**
     * The values go into the fields and also into the arguments, so a fragment the framework
     * recreates through the no-argument constructor gets them back in initData.
     */
    public One2OneNewFragment2(int showType,boolean isOne2OneBig) {
        super();
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
        Bundle args = new Bundle();
        args.putInt("showType", showType);
        args.putBoolean("isOne2OneBig", isOne2OneBig);
        setArguments(args);
    }
    /**
     * Nothing is written to the arguments here, so showType stays -1 and isOne2OneBig stays false,
     * which selects the grid mode.
     */
    public One2OneNewFragment2(boolean controlScreenOn) {
        super();
        mControlScreenOn = controlScreenOn;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new2;
    }

    @Override
    protected void initData() {
        // Each read falls back to the current field value, so missing keys leave the constructor
        // or default values in place.
        Bundle args = getArguments();
        if (args != null) {
            showType = args.getInt("showType", showType);
            isOne2OneBig = args.getBoolean("isOne2OneBig", isOne2OneBig);
        }
        myHandler = new FragmentHandler(this);

        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0f, 5f);
        // Grid spacing: 6dp below every item, and the two columns each give up 2dp on their shared
        // side. Column 0 gets a right inset and column 1 a left inset, so the gutter is 4dp with
        // no padding at the outer edges.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only children of a StaggeredGridLayoutManager get offsets, so this decoration
                // does nothing to list-mode items.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    //拿到item的params
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    //拿到item绑定的mSpanIndex
                    int index = params.getSpanIndex();
                    //第一个item mSpanIndex等于0,  第二个item mSpanIndex等于1
                    outRect.bottom = DensityUtils.dp(6);

                    if (index == 0) {
                        outRect.left = 0;
                        outRect.right = DensityUtils.dp(2);
                    } else {
                        outRect.left = DensityUtils.dp(2);
                        outRect.right = 0;
                    }
                }
            }
        };

        // initAdapter and initListener use recyclerViewValue and refreshLayout, so initView must
        // already have found them. The first request passes true, so it replaces the list rather
        // than appending to it.
        initAdapter();
        initListener();
        getListData(true);
    }


    @Override
    protected void initView() {

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerViewValue = mParentView.findViewById(R.id.recyclerViewValue);
        // Change animations are turned off and the change duration set to 0, so rebinding an item
        // with new data updates it in place without a cross-fade. The cast assumes the default
        // animator is still installed.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerViewValue.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().setChangeDuration(0);

        //设置固定大小
        recyclerViewValue.setHasFixedSize(true);
        // With nested scrolling off, this list's scrolls are not passed on to nested-scrolling
        // parents.
        recyclerViewValue.setNestedScrollingEnabled(false);

    }

    /**
     * After a 5 ms delay a what=2 message resumes playback if the fragment is showing (arg1 2) or
     * pauses it otherwise (arg1 1).
     */
    @Override
    public void getUserVisibleHintFragment() {
        super.getUserVisibleHintFragment();
        if (myHandler != null) {
            if (mShowed){
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2,0), 5);
            }else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1,0), 5);
            }
        }
    }

    /**
     * Same visibility check as getUserVisibleHintFragment, so returning to the screen resumes
     * playback only when mShowed is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (myHandler != null) {
            if (mShowed){
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2,0), 5);
            }else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1,0), 5);
            }
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen always pauses playback, whatever mShowed holds.
        super.onPause();
        if (myHandler != null) {
            myHandler.sendMessageDelayed(myHandler.obtainMessage(2,1, 0), 5);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending play, stop and resume messages are dropped before the view goes away, so none of
        // them reach the RecyclerView afterwards.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int i = v.getId();
        // A confirmed search stores the three filters, goes back to page 0 and reloads with
        // replacement, so results from the old filter are not mixed in.
        if (i == R.id.ivOneScreen) {
            //弹出筛选弹框
            O2OSearchDialog dialog = new O2OSearchDialog();
            dialog.setSearchListener(new O2OSearchDialog.SearchListener() {
                @Override
                public void onSearch(String address, int sex, String tabId) {
                    One2OneNewFragment2.this.address = address;
                    One2OneNewFragment2.this.sex = sex;
                    One2OneNewFragment2.this.tabId = tabId;
                    pageIndex = 0;
                    getListData(true);
                }
            });
            // The dialog receives the current filter values under these keys.
            Bundle bundle = new Bundle();
            bundle.putString("o2oSearchAddress", address);
            bundle.putInt("o2oSearchSex", sex);
            bundle.putString("o2oSearchTab", tabId);
            dialog.setArguments(bundle);
            dialog.show(getActivity().getSupportFragmentManager(), "O2OSearchDialog");
        }
    }

    @Override
    public void loadData() {
        super.loadData();
    }


    /**
     * Each adapter is created once and kept, so switching modes keeps the data already loaded,
     * while a new layout manager is set on every call.
     */
    private void initAdapter() {
        if (isOne2OneBig) {
            if (one2OneHomeAdapter == null) {
                one2OneHomeAdapter = new One2OneAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(one2OneHomeAdapter);
            // Both decorations are removed before the matching one is added, so calling this again
            // never stacks a decoration twice.
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.addItemDecoration(itemDecorationBig);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerViewValue.setLayoutManager(layoutManager);
        } else {
            if (mainRecommendAdapter == null) {
                mainRecommendAdapter = new HomeHallAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(mainRecommendAdapter);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(gridItemDecoration);
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerViewValue.setLayoutManager(gridLayoutManager);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // A refresh resets paging and goes through getAdsList, which reloads the list once the ads
        // reply arrives. The refresh indicator is finished in the list callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 0;
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The flag is shared with the scroll-triggered path, so the footer and scrolling
                // cannot start two loads of the same page.
                if (isLoadingMore) {
                    return;
                }
                isLoadingMore = true;
                pageIndex++;
                getListData(false);
            }
        });

        recyclerViewValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, an autoplay check (what=1, with the RecyclerView as obj)
                // is posted 500 ms later.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int maxItem;
                // Every span reports its own last visible position, and the largest one counts.
                // For spans [18, 19], maxItem is 19.
                if (manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                    int spanCount = layoutManager.getSpanCount();    //得到布局占了多少列
                    int[] lastItems = new int[spanCount];    //每列最后一个可见item的位置，数组长度与列数相同。
                    lastItems = layoutManager.findLastVisibleItemPositions(lastItems);
                    maxItem = getMaxElem(lastItems);//得到最后一个可见item位置的最大值
                } else if (manager instanceof LinearLayoutManager) {
                    maxItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                } else {
                    return;
                }
                // Loads ahead while scrolling down. With 40 items and maxItem 26, 40 - 26 = 14 ≤
                // 15 starts a load, and the flag blocks more triggers until the response clears
                // it.
                if (manager.getItemCount() - maxItem <= 15 && dy > 0 && !isLoadingMore) {
                    isLoadingMore = !isLoadingMore;
                    onLoadMore();
                }

            }
        });
    }
    /**
     * Cleared in every list response, success or failure, so paging is not stuck after an error.
     */
    private boolean isLoadingMore = false;
    /**
     * An empty array returns Integer.MIN_VALUE, since the loop never runs.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++){
            if (arr[i] > maxVal) maxVal = arr[i];
        }

        return maxVal;
    }


    /**
     * Scroll path for loading more. The caller has already set isLoadingMore, so this only moves
     * the page on and requests it for appending.
     */
    private void onLoadMore() {
        pageIndex++;
        getListData(false);
    }

    /**
     * 请求列表数据，isReloadData为true时替换已有数据
     */
    private void getListData(boolean isReloadData) {
        // List mode sends the cached latitude and longitude (with fallbacks when none are cached)
        // and a page size of 30. Grid mode sends no coordinates.
        if (isOne2OneBig) {
            HttpApiHome.getHomO2ODataList(address,
                    showType,
                    -1,
                    -1,
                    CacheManager.getInstance().get("latitude", 30.471287f),
                    CacheManager.getInstance().get("longitude", 114.42173f),
                    pageIndex, 30,
                    sex==-1?0:sex,
                    tabId,-1,
                    new ListCallback<HomeO2OData>() {


                        @Override
                        public void onHttpRet(int code, String msg, List<HomeO2OData> v) {
                            // Both indicators are finished, because the same callback serves
                            // refresh, footer load-more and scroll load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (code == 1 && v != null) {
                                if (isReloadData) {
                                    one2OneHomeAdapter.replaceList(v);
                                    // A reload produces no scroll event, so the autoplay check is
                                    // posted by hand after 500 ms.
                                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerViewValue), 500);
                                } else {
                                    one2OneHomeAdapter.loadData(v);
                                }
                            } else if (!isReloadData && pageIndex > 0) {
                                pageIndex--;
                            }
                            isLoadingMore = false;
                        }
                    });
        } else {
            HttpApiHome.getHomeDataList(address,
                    showType ,
                    -1,
                    -1,
                    -1,
                    -1,
                    3,
                    pageIndex, 30,
                    sex==-1?0:sex,
                    tabId,-1,
                    new ListCallback<AppHomeHallDTO>() {


                        @Override
                        public void onHttpRet(int code, String msg, List<AppHomeHallDTO> v) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Same success, rollback and flag handling as the list branch, but no
                            // autoplay check is posted after a reload.
                            if (code == 1 && v != null) {
                                if (isReloadData) {
                                    mainRecommendAdapter.replaceHallList(v);
                                } else {
                                    mainRecommendAdapter.loadData(v);
                                }
                            } else if (!isReloadData && pageIndex > 0) {
                                pageIndex--;
                            }
                            isLoadingMore = false;
                        }
                    });
        }
    }
    //刷新广告，并拉取直播列表数据
    private void getAdsList() {
        HttpApiAppLogin.adslist(5, showType , new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> appCarousels) {
                // Ads go to the adapter of the current mode when the list is non-empty; an error
                // or an empty reply clears them. Either way the feed is reloaded afterwards, so a
                // refresh still refreshes the list when the ads call fails.
                if (code == 1 && appCarousels != null && appCarousels.size() > 0) {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.setAds(appCarousels);
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.setAds(appCarousels);
                        }
                    }
                } else {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.clearAds();
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.clearAds();
                        }
                    }
                }
                getListData(true);
            }
        });
    }


    /**
     * Handles two kinds of message. what=1 compares the view's scrollY with lastY: equal starts
     * playback, different stops it, records the new value and checks again after 5 ms. what=2
     * pauses on arg1 1 and resumes otherwise.
     */
    static class FragmentHandler extends Handler {
        One2OneNewFragment2 fragment;

        FragmentHandler(One2OneNewFragment2 fragment) {
            WeakReference<One2OneNewFragment2> reference = new WeakReference<>(fragment);
            this.fragment = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The cast runs for every message. what=2 messages carry no obj, so recyclerView is
            // null in that case and is not used.
            View recyclerView = (View) msg.obj;

            switch (msg.what) {
                case 1:
                    // Playback starts only once two samples in a row match. When they differ, the
                    // loop repeats every 5 ms until the position holds still.
                    if (fragment.lastY == recyclerView.getScrollY()){
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    }else {
                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1, recyclerView), 5);
                        fragment.autoPlayTool.stop();
                        fragment.lastY = recyclerView.getScrollY();
                        Log.e("handler>>>", "停止");
                    }
                    break;
                case 2:
                    if (msg.arg1 == 1){
                        fragment.autoPlayTool.pause();
                    }else {
                        fragment.autoPlayTool.resume();
                    }
                    break;
            }
        }
    }
}
