/*
 * Shows a paged list of group entries from HttpApiKuolie.getKuolieList in a RecyclerView, either
 * as a single column or as a two-column staggered grid, and drives AutoPlayTool as the list
 * scrolls and the fragment is shown or hidden. initView finds the views; initData builds the
 * handler and decorations, then sets up the adapter and listeners and loads page 0.
 * Pull-to-refresh resets pageIndex and replaces the data, while pull-up or scrolling near the end
 * advances pageIndex and appends. Scroll and lifecycle events post messages to AutoPlayHandler,
 * which starts playback once the list stops moving and pauses or resumes on visibility changes.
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

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.adapter.KuolieInfoAdapter;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.main.adapter.LiveChannelAdapter;
import com.evvovia.main.tool.AutoPlayTool;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class KuolieGroupFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerViewValue;
    /**
     * Scroll offset sampled by the handler on its previous check; when the current offset matches
     * it, scrolling is taken to have stopped.
     */
    private int lastY = 0;
    //播放控制
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);
    /**
     * Created in initData; the lifecycle callbacks skip it while it is still null.
     */
    private AutoPlayHandler myHandler;
    private RefreshLayout refreshLayout;
    private LiveChannelAdapter mainLiveChannelAdapter;
    /**
     * The single adapter, shared by both layout modes and created on first use in initAdapter.
     */
    private KuolieInfoAdapter mainKuolieAdapter;
    /**
     * Chooses the layout in initAdapter: true gives a single column, false the two-column grid;
     * only the two-argument constructor sets it.
     */
    private boolean isOne2OneBig;
    private SpaceItemDecoration itemDecorationBig;
    private RecyclerView.ItemDecoration gridItemDecoration;
    /**
     * Zero-based page number sent with each request; refresh resets it, load-more increments it,
     * and a failed request steps it back.
     */
    private int pageIndex = 0;
    private TextView tvLabelIndicator;

    private boolean mIndicatorEnable = true;
    private boolean mIndicatorInit;

    private int sex = -1;
    private String tabId = "";
    private String address="";
    private int showType=-1;
    private boolean mControlScreenOn = true;

    public KuolieGroupFragment() {
    }

    public KuolieGroupFragment(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    public KuolieGroupFragment(boolean controlScreenOn) {
        this.mControlScreenOn = controlScreenOn;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new;
    }

    @Override
    protected void initData() {
        // The handler must exist before initListener adds the scroll listener that posts to it.
        myHandler = new AutoPlayHandler(this);

        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0.0F, 5.0F);
        // Each item gets a 5dp bottom gap; in the grid, column 0 gets 10dp outside and 3dp inside
        // and column 1 the mirror, so outer edges are 10dp and the columns sit 6dp apart, while
        // banner holders span edge to edge.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only staggered-grid children are offset, so this decoration adds nothing under
                // the linear manager.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.bottom = DensityUtils.dp2px(5);
                    if (parent.getChildViewHolder(view) instanceof HomeHallAdapter.BannerViewHolder) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else if (spanIndex == 0) {
                        outRect.left = DensityUtils.dp2px(10);
                        outRect.right = DensityUtils.dp2px(3);
                    } else {
                        outRect.left = DensityUtils.dp2px(3);
                        outRect.right = DensityUtils.dp2px(10);
                    }

                }
            }
        };
        // Runs after both decorations exist, because initAdapter adds one of them, and needs
        // recyclerViewValue found in initView.
        initAdapter();
        initListener();
        getListData(true);
    }

    private void initAdapter() {
        if (isOne2OneBig) {
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Both decorations are removed before one is added, so calling initAdapter again never
            // stacks the same decoration twice.
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(itemDecorationBig);

            if (mainKuolieAdapter == null) {
                mainKuolieAdapter = new KuolieInfoAdapter(getActivity());
            }

            recyclerViewValue.setAdapter(mainKuolieAdapter);
        } else {
            recyclerViewValue.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(gridItemDecoration);

            if (mainKuolieAdapter == null) {
                mainKuolieAdapter = new KuolieInfoAdapter(getActivity());
            }

            recyclerViewValue.setAdapter(mainKuolieAdapter);
        }
    }

    /**
     * Returns the largest value, e.g. last visible positions {25, 27} give 27; an empty array
     * gives Integer.MIN_VALUE.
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
     * Set when scrolling triggers a load and cleared in every response callback, so scrolling near
     * the end starts at most one scroll-triggered request at a time.
     */
    private boolean isLoadingMore = false;

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 0, and flag true makes the response replace
                // the list.
                pageIndex = 0;
                getListData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getListData(false);
            }
        });
        recyclerViewValue.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //静止播放前是否正在滚动状态判断
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checks for stillness 500 ms after the list goes idle; the handler then keeps
                    // re-checking until the offset stops changing.
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int count = manager.getItemCount();
                int maxItem;
                if (manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                    int spanCount = layoutManager.getSpanCount();
                    int[] endItem = new int[spanCount];
                    //得到最后一行可见位置的下标
                    layoutManager.findLastVisibleItemPositions(endItem);
                    maxItem = getMaxElem(endItem);
                } else {
                    // Any manager that is not a staggered grid is cast to LinearLayoutManager,
                    // which is the single-column mode set in initAdapter.
                    maxItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                }
                // Triggers when 15 or fewer items remain past the last visible one, e.g. 40 items
                // with last visible position 26 leave 14; only downward scrolls (dy > 0) count.
                if (count - maxItem <= 15) {//开始加载下一页
                    if (dy > 0) {//向下滑，true加载...
                        if (!isLoadingMore) {
                            isLoadingMore = !isLoadingMore;
                            onLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void getListData(final boolean flag) {
        // Requests 30 group entries for the current pageIndex; flag true replaces the adapter
        // contents and false appends to them.
        HttpApiKuolie.getKuolieList("group", null, null, 30, pageIndex,
                new ListCallback<AppKuolieBaseDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppKuolieBaseDTO> retModel) {
                        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014KuolieNewFragment getKuolieList retModel=" + JSON.toJSONString(retModel));
                        // Both the refresh and load-more indicators are stopped on every response,
                        // successful or not.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Success needs code 1 and a non-null list; on failure a page above 0 is
                        // stepped back so the same page is requested next time.
                        if (code == 1 && retModel != null) {
                            if (flag) {
                                mainKuolieAdapter.replaceData(retModel);
                            } else {
                                mainKuolieAdapter.loadData(retModel);
                            }
                        } else if (pageIndex > 0) {
                            pageIndex--;
                        }
                        isLoadingMore = false;
                    }
                });
    }

    /**
     * Scroll-triggered counterpart of the pull-up listener, with the same page step and the same
     * append.
     */
    private void onLoadMore() {
        pageIndex++;
        getListData(false);
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        tvLabelIndicator = mParentView.findViewById(R.id.tvLabelIndicator);
        mainLiveChannelAdapter = new LiveChannelAdapter(getActivity());
        recyclerViewValue = mParentView.findViewById(R.id.recyclerViewValue);
        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().setChangeDuration(0);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout.
        recyclerViewValue.setHasFixedSize(true);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
    }

    @Override
    public void getUserVisibleHintFragment() {
        super.getUserVisibleHintFragment();
        if (myHandler != null) {
            // Message 2 with arg1 2 resumes playback when the fragment is shown, and with arg1 1
            // pauses it when hidden; both are sent after 5 ms.
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                //包含暂停
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the fragment leaves the foreground.
        if (myHandler != null) {
            //停止
            myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same show or hide choice as the visibility callback, applied again when the fragment
        // returns to the foreground.
        if (myHandler != null) {
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                //包含暂停
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (myHandler != null) {
            // Drops every pending message before teardown, so no queued check runs against the
            // fragment after it is destroyed.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Runs playback control on the main thread: what 1 polls the scroll offset and plays once it
     * is still, and what 2 pauses or resumes according to arg1.
     */
    static class AutoPlayHandler extends Handler {

        KuolieGroupFragment fragment;

        AutoPlayHandler(KuolieGroupFragment fragment) {
            WeakReference<KuolieGroupFragment> ref = new WeakReference<>(fragment);
            this.fragment = ref.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // obj is set only for what 1; for what 2 it is null and not read.
            View recyclerView = (View) msg.obj;

            switch (msg.what) {
                // Equal offsets on two checks mean the list is still, so playback starts;
                // otherwise playback stops, the offset is stored, and another check runs 5 ms
                // later.
                case 1:
                    //开始判断是否停止滚动
                    if (fragment.lastY == recyclerView.getScrollY()) {
                        //静止时，判断播放
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    } else {
                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1, recyclerView), 5);
                        //暂停播放
                        fragment.autoPlayTool.stop();
                        fragment.lastY = recyclerView.getScrollY();
                        Log.e("handler>>>", "停止");
                    }
                    break;
                case 2:
                    if (msg.arg1 == 1) {
                        //暂停播放
                        fragment.autoPlayTool.pause();
                    } else {
                        //恢复播放
                        fragment.autoPlayTool.resume();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
