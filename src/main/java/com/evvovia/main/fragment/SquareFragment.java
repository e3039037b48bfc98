/*
 * Builds a square screen with a scrolling text notice, a grid of picture notices, a banner, a grid
 * of hot categories, a horizontal strip of live channels and a paged two-column grid of halls for
 * the selected channel. initView finds the views and wires adapters and listeners, and initData
 * then fires the notice, banner and header requests. Each callback shows or hides its own section
 * depending on whether usable data came back. The header callback marks the first channel checked
 * and loads page 0 of its halls. Pull-to-refresh reloads notices, banner and page 0, while
 * load-more advances the shared pageIndex.
 */
package com.evvovia.main.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.buslivebas.model.LiveHomeAdsVO;
import com.evvovia.commonview.helper.LinkRouter;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.libuser.model.HomeDto;
import com.evvovia.main.R;
import com.evvovia.main.adapter.AdsAdapter;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.main.adapter.LiveChannelAdapter;
import com.evvovia.main.adapter.SquareSubjectAdapter;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.ItemLayout;
import com.evvovia.util.view.MarqueeView;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends BaseFragment {

    private RecyclerView recyclerViewSubject;
    private RecyclerView recyclerViewLable;
    private RecyclerView recyclerViewLableValue;
    private SquareSubjectAdapter adapterSubject;
    private LiveChannelAdapter mainLiveChannelAdapter;
    private HomeHallAdapter mainRecommendAdapter;
    private RefreshLayout refreshLayout;
    private LinearLayout llNoData;
    private ItemLayout layoutBanner;
    private ConvenientBanner convenientBanner;

    private TextView tvLabelIndicator;

    /**
     * Zero-based page of the hall list. Refresh and channel clicks reset it to 0, load-more
     * increments it before requesting, and a failed load-more rolls it back.
     */
    int pageIndex = 0;
    private MarqueeView tvSquareAds;
    private LinearLayout layoutSquareAds;
    private RecyclerView rvSquareAds;
    private AdsAdapter squareAdsAdapter;
    /**
     * Set on the first refreshLabelIndicator call, so the "all channels fit" check runs only once.
     */
    private boolean mIndicatorInit;
    /**
     * Cleared when every channel fits on screen. Nothing in this class sets it back to true, so
     * the indicator then keeps its full width.
     */
    private boolean mIndicatorEnable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected void initData() {
        getLiveHomeWordAds();
        getLiveHomePictureAds();
        getAdsList();
        getHomeSquareLiveHeader();

        mainLiveChannelAdapter.setOnItemClickListener(new ItemClickListener<AppLiveChannel>() {
            @Override
            public void onItemClick(int position, AppLiveChannel bean) {
                pageIndex = 0;
                getLiveChannelData(true);
            }
        });
    }

    /**
     * 轮播图
     */
    private void getAdsList() {
        // The result only toggles the banner row: with at least one ad the banner is built and
        // shown, and an error code or an empty list hides the whole layoutBanner.
        HttpApiAppLogin.adslist(2, 2, new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    BannerHelper.setupBanner(convenientBanner, list, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 广场头部数据：更多分类、直播频道
     */
    private void getHomeSquareLiveHeader() {
        // Only initData calls this, so pull-to-refresh keeps the categories and channels already
        // shown and reloads only the halls.
        HttpApiHome.getHomeSquareLiveHeader(1, new ObjectCallback<HomeDto>() {
            @Override
            public void onHttpRet(int code, String msg, HomeDto bean) {
                if (code == 1 && bean != null) {
                    //  更多分类
                    List<AppHotSort> appHotSortList = bean.hotSorts;
                    if (appHotSortList != null && !appHotSortList.isEmpty()) {
                        recyclerViewSubject.setVisibility(View.VISIBLE);
                        adapterSubject.replaceItems(bean.hotSorts);
                    } else {
                        recyclerViewSubject.setVisibility(View.GONE);
                    }
                    //  直播频道
                    List<AppLiveChannel> appLiveChannelList = bean.liveChannels;
                    if (appLiveChannelList != null && !appLiveChannelList.isEmpty()) {
                        recyclerViewLable.setVisibility(View.VISIBLE);
                        tvLabelIndicator.setVisibility(View.VISIBLE);
                        // Scrolls back to the start so the first channel, which is marked checked
                        // just below, is in view.
                        recyclerViewLable.scrollToPosition(0);
                        bean.liveChannels.get(0).isChecked = 1;
                        mainLiveChannelAdapter.setList(bean.liveChannels);
                        // Reset before the request so the new channel's list starts at page 0.
                        pageIndex = 0;
                        //  直播频道下的列表数据
                        getLiveChannelData(true);
                    } else {
                        recyclerViewLable.setVisibility(View.GONE);
                        tvLabelIndicator.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 直播频道下的列表数据
     */
    private void getLiveChannelData(final boolean isRefresh) {
        // Captures the channel and page at request time. The callback can then tell whether the
        // user switched channels or paged again while this request was in flight.
        final long requestChannelId = mainLiveChannelAdapter.getSelectedId();
        final int requestPage = pageIndex;
        HttpApiHome.getHomeDataList("",
                (int) mainLiveChannelAdapter.getSelectedId(), -1L, -1, -1, -1, 1, pageIndex, 30, 0, "",
                -1L, new ListCallback<AppHomeHallDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                        // Both spinners are stopped on every response, success or failure, so
                        // neither gesture is left hanging.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (code == 1 && list != null) {
                            if (isRefresh) {
                                // A refresh replaces the whole list. The empty-state view then
                                // depends on the adapter's resulting item count, so a successful
                                // but empty list shows llNoData.
                                mainRecommendAdapter.onLiveRoomUpdate(mainLiveChannelAdapter.getSelectedId(), "", 1, -1L, 0);
                                mainRecommendAdapter.replaceHallList(list);
                                if (mainRecommendAdapter.getItemCount() > 0) {
                                    recyclerViewLableValue.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                } else {
                                    recyclerViewLableValue.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            } else if (requestChannelId == mainLiveChannelAdapter.getSelectedId()) {
                                mainRecommendAdapter.loadData(list);
                            }
                        } else if (!isRefresh && pageIndex == requestPage) {
                            pageIndex--;
                        }
                    }
                });
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // The null check covers calls that arrive before initView has found the view. The marquee
        // is only stopped when its row is visible.
        if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
            tvSquareAds.stopScroll();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
            tvSquareAds.startScroll();
        }
    }

    @Override
    protected void initView() {
        tvLabelIndicator = (TextView) mParentView.findViewById(R.id.tvLabelIndicator);
        layoutSquareAds = (LinearLayout) mParentView.findViewById(R.id.layoutSquareAds);
        tvSquareAds = (MarqueeView) mParentView.findViewById(R.id.tvSquareAds);
        // The marquee shows the first text notice, and the grid below shows picture notices in
        // four columns.
        tvSquareAds.setZOrderOnTop(false);
        tvSquareAds.setZOrderMediaOverlay(false);
        //全服通告
        rvSquareAds = (RecyclerView) mParentView.findViewById(R.id.rvSquareAds);
        rvSquareAds.setLayoutManager(new GridLayoutManager(getContext(), 4));
        squareAdsAdapter = new AdsAdapter(getActivity());
        rvSquareAds.setAdapter(squareAdsAdapter);
        rvSquareAds.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 0, 5));
        //条目点击
        squareAdsAdapter.setOnItemClickListener(new ItemClickListener<LiveHomeAdsVO>() {
            @Override
            public void onItemClick(int position, LiveHomeAdsVO liveHomeAdsBean) {
                // Ads without a URL are ignored. Otherwise LinkRouter decides how to open the
                // link.
                if (!TextUtils.isEmpty(liveHomeAdsBean.adsUrl)) {
                    LinkRouter.handleLink(getContext(), liveHomeAdsBean.adsUrl);
                }
            }
        });
//        热门分类
        recyclerViewSubject = (RecyclerView) mParentView.findViewById(R.id.recyclerView_subject);
        recyclerViewSubject.setHasFixedSize(true);
        recyclerViewSubject.setNestedScrollingEnabled(false);
        // Hot categories are laid out three per row. Nested scrolling is off so the outer refresh
        // layout handles the scroll.
        recyclerViewSubject.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterSubject = new SquareSubjectAdapter(new ArrayList<>());
        recyclerViewSubject.setAdapter(adapterSubject);
        recyclerViewSubject.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 10, 10));
        adapterSubject.setOnItemClickListener(new ItemClickCallback<AppHotSort>() {
            @Override
            public void onClick(AppHotSort appHotSort) {
                // Repeated taps inside FastClickUtil's window are dropped, so the tag page is not
                // opened twice.
                if (FastClickUtil.isFastClick()) return;
                ARouter.getInstance().build("/YLMain/SquareTagActivity")
                        .withParcelable("beans", appHotSort)
                        .navigation();
            }
        });
//        直播频道
        recyclerViewLable = (RecyclerView) mParentView.findViewById(R.id.recyclerView_lable);
        recyclerViewLable.setHasFixedSize(true);
        recyclerViewLable.setNestedScrollingEnabled(false);
        recyclerViewLable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mainLiveChannelAdapter = new LiveChannelAdapter(getActivity());
        recyclerViewLable.setAdapter(mainLiveChannelAdapter);
        recyclerViewLable.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 12, 0));
        // Every scroll of the channel strip recomputes the indicator's width and offset from the
        // visible item range.
        recyclerViewLable.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshLabelIndicator();
            }
        });
//        直播频道下的列表数据（主播）
        recyclerViewLableValue = (RecyclerView) mParentView.findViewById(R.id.recyclerView_lable_value);
        recyclerViewLableValue.setHasFixedSize(true);
        recyclerViewLableValue.setNestedScrollingEnabled(false);
        // The selected channel's halls are shown two per row. HomeHallAdapter holds the
        // accumulated pages.
        recyclerViewLableValue.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mainRecommendAdapter = new HomeHallAdapter(getActivity());
        recyclerViewLableValue.setAdapter(mainRecommendAdapter);
        recyclerViewLableValue.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 6, 5));

        llNoData = (LinearLayout) mParentView.findViewById(R.id.ll_no_data);

        layoutBanner = (ItemLayout) mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = (ConvenientBanner) mParentView.findViewById(R.id.convenientBanner);

        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 全服通告 start
                getLiveHomeWordAds();
                getLiveHomePictureAds();
                // 全服通告 end

                getAdsList();

                pageIndex = 0;
                getLiveChannelData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. getLiveChannelData(false) rolls it
                // back if the request fails.
                pageIndex++;
                getLiveChannelData(false);
            }
        });
    }

    /**
     * Sizes the indicator inside a 30 dp track in proportion to the visible share of channels.
     * Example: with 10 channels and items 2 to 5 visible, c = 3, so the width is 3 × px(30) / 10
     * and the left margin is (px(30) / 10) × 2.
     */
    private void refreshLabelIndicator() {
        if (!mIndicatorEnable) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewLable.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        // On the first call, if the last visible position already reaches the final channel, the
        // indicator is fixed at the full 30 dp and all further updates are disabled.
        if (!mIndicatorInit) {
            mIndicatorInit = true;
            //所有频道都可见时，滑块占满整个宽度并停止更新
            if (end + 1 >= mainLiveChannelAdapter.getItemCount()) {
                mIndicatorEnable = false;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLabelIndicator.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(30);
                tvLabelIndicator.setLayoutParams(layoutParams);
                return;
            }
        }
        int c = end - start;
        // When only position 0 is visible, or the first and last visible items are the same, c is
        // 0. The update is skipped, which also avoids a zero width.
        if (end == 0) {
            c = 0;
        }
        if (c == 0) {
            return;
        }
        int count = mainLiveChannelAdapter.getItemCount();
        // Guards the divisions below against an empty adapter.
        if (count <= 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLabelIndicator.getLayoutParams();
        layoutParams.width = c * DensityUtils.dp2px(30) / count;
        // When the last channel is visible, the bar is pinned to the right edge rather than placed
        // by margin. This keeps it flush even though the integer division makes the per-item step
        // a little short.
        if (end == count - 1) {//先处理end
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.setMargins((DensityUtils.dp2px(30) / count) * start, 0, 0, 0);
        }
        tvLabelIndicator.setLayoutParams(layoutParams);
    }

    /**
     * 获取全服通告（跑马灯)
     * type: 1-图片播报；2-文字播报
     */
    private void getLiveHomeWordAds() {
        // Only the first item's adsDescription is shown. A missing or empty description hides the
        // row and stops the marquee, so no stale text keeps scrolling.
        HttpApiPublicLive.getLiveHomeAdsList( 2, new ListCallback<LiveHomeAdsVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<LiveHomeAdsVO> list) {
                if (code == 1 && list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(0).adsDescription)) {
                    layoutSquareAds.setVisibility(View.VISIBLE);
                    //设置显示内容
                    tvSquareAds.setText(list.get(0).adsDescription);
                    tvSquareAds.startScroll();
                } else {
                    layoutSquareAds.setVisibility(View.GONE);
                    //不显示的时候停止跑马灯
                    tvSquareAds.stopScroll();
                }
            }
        });
    }

    /**
     * 获取全服通告广告图片
     * type: 1-图片播报；2-文字播报
     */
    private void getLiveHomePictureAds() {
        // Any non-empty list is shown in full in the four-column grid. An error code or an empty
        // list hides the grid.
        HttpApiPublicLive.getLiveHomeAdsList( 1, new ListCallback<LiveHomeAdsVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<LiveHomeAdsVO> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    rvSquareAds.setVisibility(View.VISIBLE);
                    squareAdsAdapter.setList(list);
                } else {
                    rvSquareAds.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setShowed(boolean show) {
        // Mirrors onPause and onResume for tab switches: the marquee runs only while the fragment
        // is shown and the notice row is visible.
        super.setShowed(show);
        if (show) {
            if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
                tvSquareAds.startScroll();
            }
        } else {
            if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
                tvSquareAds.stopScroll();
            }
        }
    }

}
