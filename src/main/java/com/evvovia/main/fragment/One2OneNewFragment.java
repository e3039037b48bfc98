/*
 * Shows a paged, pull-to-refresh list of one-to-one entries in one of two layouts: a single-column
 * list backed by One2OneAdapter when isOne2OneBig is set, or a two-column staggered grid backed by
 * HomeHallAdapter otherwise. initData builds the item decorations, picks the layout through
 * initAdapter, wires the listeners and loads page 0. A refresh first fetches ads for the active
 * adapter and then reloads page 0, while load-more advances pageIndex and appends. Scroll-idle,
 * lifecycle and visibility events post messages to FragmentHandler, which starts, stops, pauses or
 * resumes AutoPlayTool on the list.
 */
package com.evvovia.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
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
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.libuser.model.HomeDto;
import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.main.adapter.LiveChannelAdapter;
import com.evvovia.main.adapter.One2OneAdapter;
import com.evvovia.main.tool.AutoPlayTool;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 一对一列表页面
 */
public class One2OneNewFragment extends BaseFragment implements View.OnClickListener {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerViewValue;
    private HomeHallAdapter mainRecommendAdapter;
    private One2OneAdapter one2OneHomeAdapter;
    private LiveChannelAdapter mainLiveChannelAdapter;
    private TextView tvLabelIndicator;
    /**
     * Created in initData, so the null checks in the lifecycle methods cover calls that arrive
     * before it exists.
     */
    private FragmentHandler myHandler;
    /**
     * Chooses the layout and adapter in initAdapter, the endpoint in getListData and which adapter
     * receives ads.
     */
    private boolean isOne2OneBig;
    /**
     * Scroll offset seen at the previous handler check; a match with the current offset means
     * scrolling has settled.
     */
    private int lastY = 0;
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);
    private boolean mIndicatorInit;
    private boolean mIndicatorEnable = true;
    /**
     * Zero-based page sent to the server; reset to 0 on refresh and stepped back by one when a
     * load-more fails.
     */
    private int pageIndex = 0;
    /**
     * Sent to the server as 0 while it is -1; any other value is passed through unchanged.
     */
    private int sex = -1; //-1 ：都有
    private String tabId = "";
    private String address = "";
    /**
     * Channel id passed to the ad and list requests; stays -1 unless the constructor or a channel
     * selection sets it.
     */
    private int showType = -1;
    private boolean mControlScreenOn = true;
    /**
     * Set while a load-more request is outstanding so manual and scroll-triggered loads do not
     * overlap; every list callback clears it.
     */
    private boolean isLoadingMore = false;
    /**
     * Both decorations are kept as fields so initAdapter can remove the exact instance it added
     * earlier; adding without removing would stack the offsets.
     */
    private RecyclerView.ItemDecoration gridItemDecoration;
    private SpaceItemDecoration itemDecorationBig;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new;
    }

    @Override
    public void getUserVisibleHintFragment() {
        super.getUserVisibleHintFragment();
        if (myHandler != null) {
            if (mShowed) {
                // When the fragment is shown, arg1 is 2, which resumes playback; otherwise arg1 is
                // 1, which pauses it.
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    protected void initData() {
        myHandler = new FragmentHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0, 5);
        // Grid spacing: every card gets 5dp below; a left-column card (span 0) gets 10dp outside
        // and 3dp inside, and a right-column card the mirror, leaving 6dp between the columns,
        // while banner rows stay flush.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Children of other layout managers get no offsets from this decoration.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int position = layoutParams.getSpanIndex();

                    outRect.bottom = DensityUtils.dp2px(5);
                    RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                    if (viewHolder instanceof HomeHallAdapter.BannerViewHolder) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else if (position == 0) {
                        outRect.left = DensityUtils.dp2px(10);
                        outRect.right = DensityUtils.dp2px(3);
                    } else {
                        outRect.left = DensityUtils.dp2px(3);
                        outRect.right = DensityUtils.dp2px(10);
                    }
                }
            }
        };
        // initAdapter must run before getListData, because the list callback writes into the
        // adapter chosen here.
        initAdapter();

        initListener();
        // The first load counts as a refresh, so the adapter's list is replaced and, in list mode,
        // autoplay is scheduled.
        getListData(true);
    }

    @Override
    protected void initView() {
        // initAdapter and initListener use these views without null checks.
        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        tvLabelIndicator = mParentView.findViewById(R.id.tvLabelIndicator);
        mainLiveChannelAdapter = new LiveChannelAdapter(getActivity());
        recyclerViewValue = (RecyclerView) mParentView.findViewById(R.id.recyclerViewValue);
        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().setChangeDuration(0);
        recyclerViewValue.setHasFixedSize(true);
    }

    @Override
    public void onClick(View v) {
        //防止连续点击
        if (FastClickUtil.isFastClick()) {
            return;
        }
    }

    /**
     * Message 1 carries the scrolled view in obj and checks whether scrolling has settled; message
     * 2 carries pause or resume in arg1.
     */
    static class FragmentHandler extends Handler {
        One2OneNewFragment fragment;

        FragmentHandler(One2OneNewFragment fragment) {
            WeakReference<One2OneNewFragment> weakReference = new WeakReference<>(fragment);
            this.fragment = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obj is only set on message 1; message 2 leaves it null and never reads view.
            View view = (View) msg.obj;
            switch (msg.what) {
                case 1:
                    // Example: lastY is 800 and the view now reports 1200, so playback stops,
                    // lastY becomes 1200 and the check repeats 5 ms later; if the offset is still
                    // 1200, playback starts.
                    if (fragment.lastY == view.getScrollY()) {
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    } else {
                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1, view), 5);
                        fragment.autoPlayTool.stop();
                        fragment.lastY = view.getScrollY();
                        Log.e("handler>>>", "停止");
                    }
                    break;
                case 2:
                    // arg1 1 pauses playback; any other value resumes it.
                    if (msg.arg1 == 1) {
                        fragment.autoPlayTool.pause();
                    } else {
                        fragment.autoPlayTool.resume();
                    }
                    break;
            }
        }
    }


    /**
     * Whether ads arrive or not, the callback then reloads page 0, so the ad slot and the list
     * come from the same channel.
     */
    private void getAdsList() {
        HttpApiAppLogin.adslist(5, showType, new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> obj) {
                if (code == 1 && obj != null && obj.size() > 0) {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.setAds(obj);
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.setAds(obj);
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

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Refresh only resets paging and fetches ads; the list reload happens inside the ads
        // callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Skips the request while a scroll-triggered or earlier manual load is still
                // running.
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 大图模式使用LinearLayoutManager，不做瀑布流的预加载判断
                if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                    return;
                }
                StaggeredGridLayoutManager mLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // One last-visible position per column; the largest is the furthest row on screen.
                int[] lastVisibleItem = mLayoutManager.findLastVisibleItemPositions(new int[mLayoutManager.getSpanCount()]);
                int maxPosition = getMaxElem(lastVisibleItem);
                // Example: with 100 items and columns ending at 84 and 86, 100 - 86 = 14, which is
                // within 15, so scrolling down preloads the next page.
                if (mLayoutManager.getItemCount() - maxPosition <= 15 && dy > 0) {
                    if (!isLoadingMore) {
                        isLoadingMore = !isLoadingMore;
                        onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array; here the array length equals the span count,
     * which is 2.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }

        return maxVal;
    }

    /**
     * Same paging step as the pull-to-load listener; the caller has already set isLoadingMore.
     */
    private void onLoadMore() {
        pageIndex = pageIndex + 1;
        getListData(false);
    }

    /**
     * Loads the channel header, takes the first channel as showType, reads homePageSwitch from the
     * cache (0 selects the list layout), rebuilds the adapter and then loads ads and the list.
     */
    private void getLabel() {
        HttpApiHome.getHomeSquareLiveHeader(3, new ObjectCallback<HomeDto>() {
            @Override
            public void onHttpRet(int code, String msg, HomeDto obj) {
                if (code == 1 && obj != null) {
                    List<AppLiveChannel> labels = obj.liveChannels;
                    if (labels != null && labels.size() > 0) {
                        mainLiveChannelAdapter.setList(obj.liveChannels);
                        showType = (int) obj.liveChannels.get(0).id;
                        isOne2OneBig = (int) CacheManager.getInstance().get("homePageSwitch", 0) == 0;
                        initAdapter();
                        getAdsList();
                    }
                }
            }
        });

        // Before switching channel, the list adapter and autoplay release their resources, then
        // paging restarts from page 0 with fresh ads.
        mainLiveChannelAdapter.setOnItemClickListener(new ItemClickListener<AppLiveChannel>() {
            @Override
            public void onItemClick(int position, AppLiveChannel data) {
                one2OneHomeAdapter.release();
                autoPlayTool.release();
                showType = (int) data.id;
                isOne2OneBig = (int) CacheManager.getInstance().get("homePageSwitch", 0) == 0;
                initAdapter();
                pageIndex = 0;
                getAdsList();
            }
        });
    }

    /**
     * Each branch removes both decorations before adding its own, so repeated calls or mode
     * switches leave exactly one decoration attached.
     */
    private void initAdapter() {
        if (isOne2OneBig) {
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(itemDecorationBig);
            // Adapters are created once and reused, so a mode switch keeps their earlier data
            // until the next replace.
            if (one2OneHomeAdapter == null) {
                one2OneHomeAdapter = new One2OneAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(one2OneHomeAdapter);
        } else {
            recyclerViewValue.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(gridItemDecoration);
            if (mainRecommendAdapter == null) {
                mainRecommendAdapter = new HomeHallAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(mainRecommendAdapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (myHandler != null) {
            myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myHandler != null) {
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (myHandler != null) {
            // Dropping queued messages keeps the handler from touching this fragment's fields
            // after destroy.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Android re-creates fragments through a public no-argument constructor.
     */
    public One2OneNewFragment() {

    }

    public One2OneNewFragment(boolean mControlScreenOn) {
        this.mControlScreenOn = mControlScreenOn;
    }

    /**
     * Presets the layout mode and channel that initData's first initAdapter and getListData use.
     */
    public One2OneNewFragment(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    /**
     * isRefresh chooses between replacing and appending; each request asks for 30 items of
     * pageIndex.
     */
    private void getListData(final boolean isRefresh) {
        if (isOne2OneBig) {
            // List mode sends the cached location, falling back to built-in coordinates when none
            // is cached.
            HttpApiHome.getHomO2ODataList(address, showType, -1, -1, (float) CacheManager.getInstance().get("latitude", 30.471287f),
                    (float) CacheManager.getInstance().get("longitude", 114.42173f), pageIndex, 30, sex == -1 ? 0 : sex, tabId, -1, new ListCallback<HomeO2OData>() {
                        @Override
                        public void onHttpRet(int code, String msg, List<HomeO2OData> obj) {
                            // Both indicators are finished before the result is checked, so
                            // neither keeps spinning after any response.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (code == 1 && obj != null) {
                                if (isRefresh) {
                                    one2OneHomeAdapter.replaceList(obj);
                                    // Autoplay is checked 500 ms after a refresh so it starts once
                                    // the new rows are laid out.
                                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerViewValue), 500);
                                } else {
                                    one2OneHomeAdapter.loadData(obj);
                                }
                            } else if (!isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                            // Cleared on success and failure alike so later loads are not blocked.
                            isLoadingMore = false;
                        }
                    });
        } else {
            // Grid mode sends no location and schedules no autoplay check after a refresh;
            // playback there starts on scroll idle.
            HttpApiHome.getHomeDataList(address, showType, -1, -1, -1, -1, 3, pageIndex, 30,
                    sex == -1 ? 0 : sex, tabId, -1, new ListCallback<AppHomeHallDTO>() {
                        @Override
                        public void onHttpRet(int code, String msg, List<AppHomeHallDTO> obj) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (code == 1 && obj != null) {
                                if (isRefresh) {
                                    mainRecommendAdapter.replaceHallList(obj);
                                } else {
                                    mainRecommendAdapter.loadData(obj);
                                }
                            } else if (!isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                            isLoadingMore = false;
                        }
                    });
        }
    }
}
