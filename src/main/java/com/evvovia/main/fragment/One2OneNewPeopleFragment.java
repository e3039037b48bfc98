/*
 * Shows a paged feed in one RecyclerView that switches between a single-column list backed by
 * One2OneAdapter and a two-column staggered grid backed by HomeHallAdapter, chosen by
 * isOne2OneBig. initData builds the item decorations and handler, attaches the adapter and
 * listeners, and requests page zero, relying on the views that initView has already looked up.
 * Pull-to-refresh resets pageIndex and fetches ads before reloading the list. Load-more and
 * near-bottom scrolling advance pageIndex, with isLoadingMore guarding against a second page
 * request while one is pending. FragmentHandler waits for the list's scroll to settle before
 * telling AutoPlayTool to play, and lifecycle callbacks post pause or resume messages to it.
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
 * 1V1新人列表页
 */
public class One2OneNewPeopleFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Last scroll Y seen by FragmentHandler. Playback starts only when a new reading matches this
     * one.
     */
    private int lastY = 0;
    private LiveChannelAdapter mainLiveChannelAdapter;
    private One2OneAdapter one2OneHomeAdapter;
    private HomeHallAdapter mainRecommendAdapter;
    /**
     * Controlled through FragmentHandler (play, pause, resume) and released when a channel item is
     * clicked.
     */
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);
    /**
     * Attached only while the staggered grid is shown. itemDecorationBig is attached only for the
     * single-column list.
     */
    private RecyclerView.ItemDecoration gridItemDecoration;
    private SpaceItemDecoration itemDecorationBig;
    private RecyclerView recyclerViewValue;
    private RefreshLayout refreshLayout;
    private TextView tvLabelIndicator;
    private boolean mIndicatorEnable = true, mIndicatorInit;
    private FragmentHandler myHandler;
    /**
     * Zero-based page number sent with each list request of 30 items. It is incremented before a
     * load-more request and decremented again if that request fails.
     */
    private int pageIndex = 0;
    /**
     * -1 means no filter and is sent to the server as 0.
     */
    private int sex = -1;
    private String tabId = "";
    private String address = "";
    /**
     * Channel id sent with both the ads and list requests. It stays -1 unless the constructor or a
     * channel click sets it.
     */
    private int showType = -1;
    private boolean mControlScreenOn = true;
    /**
     * Selects the layout manager, adapter and endpoint together. initAdapter must run after it
     * changes so the RecyclerView matches.
     */
    private boolean isOne2OneBig;
    /**
     * Set before a load-more request and cleared when any list reply arrives, success or failure.
     */
    private boolean isLoadingMore = false;

    public One2OneNewPeopleFragment() {
    }

    /**
     * The constructor values pick the initial channel and layout before initData loads the first
     * page.
     */
    public One2OneNewPeopleFragment(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new;
    }

    @Override
    public void getUserVisibleHintFragment() {
        super.getUserVisibleHintFragment();
        // myHandler is only created in initData, so a visibility change before that posts nothing.
        if (myHandler != null) {
            // When mShowed is set the handler gets arg1 2, which resumes the tool. When it is not
            // set, arg1 1 pauses it.
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    protected void initData() {
        myHandler = new FragmentHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0.0F, 5.0F);
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only children of a staggered grid get offsets. Under the LinearLayoutManager
                // their params fail this check and outRect is left as given.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Span 0 is the left column and gets a 10dp outer edge and a 3dp inner edge,
                    // while span 1 mirrors this. The columns are therefore 6dp apart and 10dp from
                    // the screen sides.
                    int position = layoutParams.getSpanIndex();
                    outRect.bottom = DensityUtils.dpToPx(5);
                    RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                    // Banner rows span the full width with no side inset and keep only the 5dp
                    // bottom gap.
                    if (viewHolder instanceof HomeHallAdapter.BannerViewHolder) {
                        outRect.left = 0;
                        outRect.right = 0;
                        return;
                    }
                    if (position == 0) {
                        outRect.left = DensityUtils.dpToPx(10);
                        outRect.right = DensityUtils.dpToPx(3);
                    } else {
                        outRect.left = DensityUtils.dpToPx(3);
                        outRect.right = DensityUtils.dpToPx(10);
                    }
                }
            }
        };
        // Order matters: both decorations must exist before initAdapter adds one, and the refresh
        // layout needs its listeners before the first page is requested as a refresh.
        initAdapter();
        initListener();
        getListData(true);
    }


    @Override
    protected void initView() {
        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        tvLabelIndicator = (TextView) mParentView.findViewById(R.id.tvLabelIndicator);
        mainLiveChannelAdapter = new LiveChannelAdapter(getActivity());
        recyclerViewValue = (RecyclerView) mParentView.findViewById(R.id.recyclerViewValue);
        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        //接着找到改变动画，设为不使用已达到去除闪烁的效果
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        //通过这种方式修改默认动画时长
        recyclerViewValue.getItemAnimator().setChangeDuration(0);

        recyclerViewValue.setHasFixedSize(true);

    }

    private void getLabel() {
        HttpApiHome.getHomeSquareLiveHeader(3, new ObjectCallback<HomeDto>() {
            @Override
            public void onHttpRet(int code, String msg, HomeDto homeDto) {
                if (code == 1) {
                    if (homeDto != null) {
                        List<AppLiveChannel> list = homeDto.liveChannels;
                        if (list != null && list.size() > 0) {
                            mainLiveChannelAdapter.setList(homeDto.liveChannels);
                            showType = (int) homeDto.liveChannels.get(0).id;
                            isOne2OneBig = (int) CacheManager.getInstance().get("homePageSwitch", 0) == 0;
                            initAdapter();
                            getAdsList();
                        }
                    }
                }
            }
        });
        mainLiveChannelAdapter.setOnItemClickListener(new ItemClickListener<AppLiveChannel>() {
            @Override
            public void onItemClick(int position, AppLiveChannel channel) {
                one2OneHomeAdapter.release();
                autoPlayTool.release();
                showType = (int) channel.id;
                isOne2OneBig = (int) CacheManager.getInstance().get("homePageSwitch", 0) == 0;
                initAdapter();
                pageIndex = 0;
                getAdsList();
            }
        });

    }

    private void getAdsList() {
        // On a successful non-empty reply the ads go to whichever adapter matches the current
        // layout; otherwise that adapter's ads are cleared.
        HttpApiAppLogin.adslist(5, showType, new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int retCode, String msg, List<AppAds> list) {
                if (retCode == 1 && list != null && list.size() > 0) {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) one2OneHomeAdapter.setAds(list);
                    } else {
                        if (mainRecommendAdapter != null) mainRecommendAdapter.setAds(list);
                    }
                } else {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null)
                            one2OneHomeAdapter.clearAds();
                    } else {
                        if (mainRecommendAdapter != null)
                            mainRecommendAdapter.clearAds();
                    }
                }
                // Runs whatever the ads reply was, so a failed ads request still reloads the list.
                // A refresh is thus always ads first, then page zero.
                getListData(true);
            }
        });
    }

    private void getListData(boolean isRefresh) {
        // The list endpoint sends cached coordinates, using fixed fallbacks when none are stored.
        // The grid endpoint sends none.
        if (isOne2OneBig) {
            HttpApiHome.getHomO2ODataList(address, showType, -1L, -1
                    , CacheManager.getInstance().get("latitude", (float) 30.471287).doubleValue(),
                    CacheManager.getInstance().get("longitude", (float) 114.42173).doubleValue(), pageIndex,
                    30, sex == -1 ? 0 : sex, tabId, -1L, new ListCallback<HomeO2OData>() {
                        @Override
                        public void onHttpRet(int retCode, String msg, List<HomeO2OData> infos) {
                            // Both spinners are stopped on every reply, whichever action started
                            // the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (retCode == 1) {
                                if (infos != null) {
                                    if (isRefresh) {
                                        one2OneHomeAdapter.replaceList(infos);
                                        // After a refresh, a settle check runs 500 ms later so
                                        // autoplay can start without waiting for the user to
                                        // scroll.
                                        myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerViewValue), 500);
                                    } else {
                                        one2OneHomeAdapter.loadData(infos);
                                    }
                                }
                            } else if (!isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                            isLoadingMore = false;
                        }
                    });
        } else {
            // Unlike the list branch, a refresh here schedules no autoplay check.
            HttpApiHome.getHomeDataListByNewPeople(address, showType, -1L, -1, -1, -1, 3, pageIndex, 30, sex == -1 ? 0 : sex, tabId, -1L, new ListCallback<AppHomeHallDTO>() {
                @Override
                public void onHttpRet(int retCode, String msg, List<AppHomeHallDTO> infos) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (retCode == 1) {
                        if (infos != null) {
                            if (isRefresh) {
                                mainRecommendAdapter.replaceHallList(infos);
                            } else {
                                mainRecommendAdapter.loadData(infos);
                            }
                        }
                    } else if (!isRefresh && pageIndex > 0) {
                        pageIndex--;
                    }
                    isLoadingMore = false;
                }
            });
        }


    }


    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
    }

    private void initAdapter() {
        // Each call installs a new layout manager and removes both decorations before adding one,
        // so repeated calls never stack decorations. Adapters are created once and reused, so
        // their items survive a layout switch.
        if (isOne2OneBig) {
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(itemDecorationBig);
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

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page zero is set before getAdsList, which ends by requesting the list as a
                // refresh.
                pageIndex = 0;
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Like the scroll listener, this path skips paging while a page is already loading.
                if (isLoadingMore) return;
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
                    // When scrolling stops, the handler polls the scroll position and starts
                    // playback once it is steady.
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                //获取最后一个可见的ItemPosition
                int lastVisibleItemPosition;
                if (manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                    int[] lastVisiablePositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                    // The staggered grid reports one last-visible position per column; the largest
                    // of these is the lowest item on screen.
                    lastVisibleItemPosition = getMaxElem(lastVisiablePositions);
                } else if (manager instanceof LinearLayoutManager) {
                    lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                } else {
                    // Any other layout manager gives no position, so near-bottom loading is
                    // skipped.
                    return;
                }

                int totalItemCount = manager.getItemCount();

                // 判断是否接近底部，并且是向下滚动
                if ((totalItemCount - lastVisibleItemPosition) <= 15 && dy > 0 && !isLoadingMore) {
                    isLoadingMore = !isLoadingMore;
                    // Calls the private onLoadMore below, not the refresh layout's listener, after
                    // setting the guard itself.
                    onLoadMore();
                }

            }
        });


    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Does not touch isLoadingMore, so its caller must set the flag first.
        pageIndex++;
        getListData(false);
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array; for {17, 19} it returns 19.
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
     * Messages use two codes. what 1 carries the list view and polls its scroll position until it
     * stops changing. what 2 carries no object and switches the auto-play tool by arg1: 1 pauses
     * it, any other value resumes it.
     */
    static class FragmentHandler extends Handler {
        /**
         * Holds the fragment read once from the WeakReference in the constructor, as a plain
         * field.
         */
        One2OneNewPeopleFragment fragment;

        FragmentHandler(One2OneNewPeopleFragment fragment) {
            WeakReference<One2OneNewPeopleFragment> reference = new WeakReference<One2OneNewPeopleFragment>(
                    fragment);
            this.fragment = reference.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The cast runs for every message, but only what 1 uses the view. what 2 messages
            // carry no object.
            View view = (View) msg.obj;
            switch (msg.what) {
                case 1:
                    // An unchanged scroll Y means the list has settled, so playback starts.
                    // Otherwise the handler pauses playback, records the new Y and checks again
                    // after 5 ms, repeating until two readings match.
                    if (fragment.lastY == view.getScrollY()) {
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    } else {
                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1, view), 5);
                        fragment.autoPlayTool.pause();
                        fragment.lastY = view.getScrollY();
                        Log.e("handler>>>", "停止");
                    }
                    break;

                case 2:
                    if (msg.arg1 == 1) {
                        fragment.autoPlayTool.pause();
                    } else {
                        fragment.autoPlayTool.resume();
                    }
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (myHandler != null) {
            // arg1 1 reaches the pause branch of the handler.
            myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
        }
    }

    @Override
    public void onDestroyView() {
        if (myHandler != null) {
            // Drops all queued play and pause messages before the view is torn down, since the
            // handler reads recyclerViewValue and autoPlayTool.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myHandler != null) {
            // Same mapping as getUserVisibleHintFragment: mShowed sends 2 (resume), otherwise 1
            // (pause).
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    /**
     * Leaves showType at -1 and isOne2OneBig false, so the grid layout and grid endpoint are used.
     */
    public One2OneNewPeopleFragment(boolean controlScreenOn) {
        mControlScreenOn = controlScreenOn;
    }
}
