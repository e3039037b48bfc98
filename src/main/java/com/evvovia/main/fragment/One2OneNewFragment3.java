/*
 * Shows a pull-to-refresh feed of home listings in one RecyclerView, either as a single-column
 * list (big mode) or as a two-column staggered grid, chosen by the constructor flag. A pull
 * refresh first fetches ads into the active adapter and then reloads page 0, while load-more
 * advances pageIndex and appends. Scroll-idle events and fresh reloads post delayed checks to the
 * nested Handler, which compares scroll offsets to start or stop autoplay. Lifecycle and
 * visibility callbacks post pause or resume messages to the same Handler, and the shared
 * isLoadingMore flag keeps the two load-more paths from overlapping.
 */
package com.evvovia.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

public class One2OneNewFragment3 extends BaseFragment implements View.OnClickListener {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerViewValue;//内容
    private RecyclerView recyclerViewLabel;
    private TextView tvLabelIndicator;
    /**
     * The handler stores the latest offset here after each unsettled check, so the next check can
     * tell whether scrolling has stopped.
     */
    private int lastY = 0;//记录上一次的滚动位置
    /**
     * Message code for the scroll-settle check; code 2 is the autoplay pause/resume message.
     */
    private static final int TOUCH_SCROLL = 1;//滚动标记


    private SpaceItemDecoration itemDecorationBig;
    private RecyclerView.ItemDecoration gridItemDecoration;

    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);
    private boolean mIndicatorInit;
    private boolean mIndicatorEnable = true;

    private MessageHandler myHandler;
    /**
     * Zero-based page sent with a page size of 30; reset to 0 by refresh and search, raised before
     * each load-more and lowered again when that load fails.
     */
    private int pageIndex = 0;

    private HomeHallAdapter mainRecommendAdapter;//排列展示
    private LiveChannelAdapter mainLiveChannelAdapter;
    private One2OneAdapter one2OneHomeAdapter;//ONE2ONE大部展示
    /**
     * -1 means no filter chosen, and it is sent to the server as 0.
     */
    private int sex = -1;
    private String tabId = "";  //选中标签
    private String address = "";  //选中地址
    private int showType = -1;//排列类型
    /**
     * Set only by the two-argument constructor; it picks the adapter, layout manager, item
     * decoration and list endpoint.
     */
    private boolean isOne2OneBig;//是否为ONE2ONE大部


    /**
     * 获取广告列表
     */
    private void getAdsList() {
        // Whatever the ad result, the callback ends by reloading page 0, so ads are in place
        // before the list is replaced.
        HttpApiAppLogin.adslist(5, showType, new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int status, String msg, List<AppAds> data) {
                if (status == 1 && data != null && data.size() > 0) {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.setAds(data);
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.setAds(data);
                        }
                    }
                } else {
                    // An error or empty ad result clears previously shown ads instead of keeping
                    // stale ones.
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
     * Uses pageIndex as it stands, so callers set it first; a refresh replaces the list and a
     * load-more appends to it.
     */
    private void getListData(boolean isRefresh) {
        if (isOne2OneBig) {
            HttpApiHome.getHomO2ODataList(
                    address,
                    showType,
                    -1L,
                    -1,
                    CacheManager.getInstance().get("latitude", 30.471287F).floatValue(),
                    CacheManager.getInstance().get("longitude", 114.42173F).floatValue(),
                    pageIndex,
                    30,
                    sex == -1 ? 0 : sex,
                    tabId,
                    -1L, new ListCallback<HomeO2OData>() {
                        @Override
                        public void onHttpRet(int status, String msg, List<HomeO2OData> data) {
                            // Both indicators are finished on every result, so neither spinner
                            // stays stuck after a failure.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (status == 1 && data != null) {
                                if (isRefresh) {
                                    one2OneHomeAdapter.replaceList(data);
                                    // Half a second after new data arrives, a settle check is
                                    // queued so autoplay can start without any user scroll; only
                                    // big mode does this.
                                    myHandler.sendMessageDelayed(myHandler.obtainMessage(TOUCH_SCROLL, recyclerViewValue), 500);
                                } else {
                                    one2OneHomeAdapter.loadData(data);
                                }
                            } else if (!isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                            // Cleared on success and on failure alike, so the next scroll or
                            // footer pull can trigger another load.
                            isLoadingMore = false;
                        }
                    });
        } else {
            HttpApiHome.getHomeDataList(
                    address,
                    showType,
                    -1L,
                    -1,
                    -1,
                    -1,
                    3,
                    pageIndex,
                    30,
                    sex == -1 ? 0 : sex,
                    tabId,
                    -1L, new ListCallback<AppHomeHallDTO>() {
                        @Override
                        public void onHttpRet(int status, String msg, List<AppHomeHallDTO> data) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (status == 1 && data != null) {
                                if (isRefresh) {
                                    mainRecommendAdapter.replaceHallList(data);
                                } else {
                                    mainRecommendAdapter.loadData(data);
                                }
                            } else if (!isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                            isLoadingMore = false;
                        }
                    });
        }
    }

    /**
     * Returns the largest value in the array, or Integer.MIN_VALUE for an empty array; for
     * last-visible positions {8, 9} it returns 9.
     */
    private int getMaxElem(int[] data) {
        int maxVal = Integer.MIN_VALUE;
        int arrLen = data.length;
        for (int i = 0; i < arrLen; ++i) {
            if (data[i] > maxVal) {
                maxVal = data[i];
            }
        }
        return maxVal;
    }

    /**
     * Adapters are created once and reused; both decorations are removed before one is added, so a
     * repeated call never stacks the same offsets twice.
     */
    private void initAdapter() {
        if (isOne2OneBig) {
            if (one2OneHomeAdapter == null) {
                one2OneHomeAdapter = new One2OneAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(one2OneHomeAdapter);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.addItemDecoration(itemDecorationBig);
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            if (mainRecommendAdapter == null) {
                mainRecommendAdapter = new HomeHallAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(mainRecommendAdapter);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(gridItemDecoration);
            // Two vertical spans; gridItemDecoration relies on each item being in span 0 or span
            // 1.
            recyclerViewValue.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh restarts from page 0 and goes through the ad request before the
                // list reload.
                pageIndex = 0;
                getAdsList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Drops a footer pull while a scroll-triggered or earlier load is still in flight.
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
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // When scrolling goes idle, the settle check runs half a second later with
                    // this view as its payload.
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(TOUCH_SCROLL, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 大部展示使用线性布局，此处只处理瀑布流
                if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                    return;
                }
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // The array holds one position per span, and the maximum is the deepest visible
                // item.
                int[] lastVisiblePositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]); // 得到最大的位置数组
                int maxLastVisibleItemPosition = getMaxElem(lastVisiblePositions);                                             // 获得可见项目中最后一个位置
                // Loading starts 15 items before the end; for example, with 60 items and a maximum
                // last-visible position of 46, the gap is 14, which triggers a load.
                if (staggeredGridLayoutManager.getItemCount() - maxLastVisibleItemPosition <= 15) { // 达到底部时
                    if (dy > 0 && !isLoadingMore) {   // 排除上划时触发加载更多
                        // This branch is entered only when the flag is false, so the toggle sets
                        // it to true before the request goes out.
                        isLoadingMore = !isLoadingMore;
                        onLoadMore();
                    }
                }

            }
        });
    }

    //加载更多
    private void onLoadMore() {
        // Unlike the footer listener, this does not set isLoadingMore itself; the onScrolled
        // caller sets it first.
        pageIndex++;
        getListData(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new3;
    }

    @Override
    public void getUserVisibleHintFragment() {
        // Visibility changes feed the same pause/resume message as onResume: arg1 2 resumes
        // autoplay when mShowed is set, and 1 pauses it.
        super.getUserVisibleHintFragment();
        if (myHandler != null) {
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    protected void initData() {
        // The handler must exist before the listeners and the first load, because both post to it.
        myHandler = new MessageHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0.0F, 5.0F);
        // Built before initAdapter, which adds either this decoration or itemDecorationBig to the
        // list.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
                    // Each cell gets a 6 dp bottom gap and 2 dp on its inner side, so the columns
                    // sit 4 dp apart while the outer edges stay flush.
                    outRect.bottom = DensityUtils.dp(6);
                    if (spanIndex == 0) {
                        outRect.left = 0;
                        outRect.right = DensityUtils.dp(2);
                    } else {
                        outRect.left = DensityUtils.dp(2);
                        outRect.right = 0;
                    }
                }
            }
        };

        // The adapter must be set before getListData, whose callback writes into it; the first
        // load skips the ad request and loads the list directly.
        initAdapter();
        initListener();
        getListData(true);       //获取第一页数据


    }

    @Override
    protected void initView() {
        // mParentView is the inflated root, and the views looked up here are used without null
        // checks.
        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        recyclerViewValue = mParentView.findViewById(R.id.recyclerViewValue);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerViewValue.getItemAnimator();
        // Turning off change animations lets updated items redraw in place without a cross-fade,
        // and a zero change duration does the same for any change that still animates.
        itemAnimator.setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().setChangeDuration(0);
        // Tells RecyclerView that adapter changes do not alter its own size, and the next line
        // stops it from taking part in nested scrolling.
        recyclerViewValue.setHasFixedSize(true);
        recyclerViewValue.setNestedScrollingEnabled(false);

    }

    @Override
    public void loadData() {
        super.loadData();

    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivOneScreen) {
            O2OSearchDialog o2OSearchDialog = new O2OSearchDialog();
            o2OSearchDialog.setSearchListener(new O2OSearchDialog.SearchListener() {
                @Override
                public void onSearch(String address, int sex, String tabid) {
                    // A search stores the new filters and reloads from page 0 without repeating
                    // the ad request.
                    One2OneNewFragment3.this.address = address;
                    One2OneNewFragment3.this.sex = sex;
                    One2OneNewFragment3.this.tabId = tabid;
                    pageIndex = 0;
                    getListData(true);
                }
            });
            Bundle bundle = new Bundle();
            // The dialog opens with the current filters, so it can show them as its starting
            // state.
            bundle.putString("o2oSearchAddress", address);
            bundle.putInt("o2oSearchSex", sex);
            bundle.putString("o2oSearchTab", tabId);
            o2OSearchDialog.setArguments(bundle);
            o2OSearchDialog.show(getActivity().getSupportFragmentManager(), "O2OSearchDialog");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (myHandler != null) {
            // Pausing the fragment always pauses autoplay, whatever its visibility.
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
    public void setShowed(boolean showed) {
        super.setShowed(showed);

    }

    @Override
    public void onDestroyView() {
        if (myHandler != null) {
            // Drops every queued settle check and pause/resume message, so none of them runs after
            // the view is gone.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }


    /**
     * Leaves showType at -1 and isOne2OneBig false, which selects the grid layout.
     */
    public One2OneNewFragment3() {

    }

    public One2OneNewFragment3(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    public One2OneNewFragment3(boolean isShowTitle) {
        // Field initializers run before the constructor body, so the value passed here replaces
        // the default true declared below.
        this.mControlScreenOn = isShowTitle;
    }

    private boolean mControlScreenOn = true;
    /**
     * Shared by the footer listener, the scroll listener and both list callbacks; it is true only
     * while a load-more request is outstanding.
     */
    private boolean isLoadingMore=false;

    /**
     * Created in initData with the no-argument Handler constructor, so it dispatches on that
     * thread's Looper.
     */
    static class MessageHandler extends Handler {
        One2OneNewFragment3 fragment;

        MessageHandler(One2OneNewFragment3 fragment) {
            WeakReference<One2OneNewFragment3> weakReference = new WeakReference<>(fragment);
            this.fragment = weakReference.get();
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only settle-check messages carry a view; for code 2 the obj is null, and casting
            // null is allowed because the view is not read on that path.
            View view = (View) msg.obj;
            int what = msg.what;
            switch (what) {
                case TOUCH_SCROLL://滚动监听停下后，调用自动播放

                    // If the offset is unchanged since the last check, autoplay starts; otherwise
                    // playback stops, the offset is recorded and the check repeats after 5 ms
                    // until two readings match.
                    if (fragment.lastY == view.getScrollY()) {
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    } else {
                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(TOUCH_SCROLL, view), 5);
                        fragment.autoPlayTool.stop();
                        Log.e("handler>>>", "停止");
                        fragment.lastY = view.getScrollY();
                    }
                    break;
                case 2:
                    // An arg1 of 1 pauses autoplay, and any other value resumes it.
                    if (msg.arg1 == 1) {
                        fragment.autoPlayTool.pause();
                    } else {
                        fragment.autoPlayTool.resume();
                    }
                    break;
            }
        }
    }
}
