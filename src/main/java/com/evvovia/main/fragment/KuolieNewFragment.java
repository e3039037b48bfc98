/*
 * Shows a paged list from HttpApiKuolie.getKuolieList, either as a single column or as a
 * two-column staggered grid depending on isOne2OneBig. The list can grow by pull-to-refresh, by
 * pull-up load-more, or automatically when a grid scroll gets near the end. A Handler drives
 * AutoPlayTool: it plays once scrolling has settled and pauses or resumes with visibility and
 * lifecycle. initView must run before initData, because initData creates the handler and both item
 * decorations, then calls initAdapter, which uses them, and finally loads page 0.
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
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.main.adapter.KuolieInfoAdapter;
import com.evvovia.main.adapter.LiveChannelAdapter;
import com.evvovia.main.tool.AutoPlayTool;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.view.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class KuolieNewFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays null until initData runs, which is why each lifecycle callback checks it before
     * posting.
     */
    private KuolieNewHandler myHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new;
    }

    private RefreshLayout refreshLayout;
    private int pageIndex = 0;//页码
    private KuolieInfoAdapter mainKuolieAdapter;
    private LiveChannelAdapter mainLiveChannelAdapter;
    private int sex = -1;
    private String tabId = "";//tab的id
    private String address = "";//地址
    private int showType = -1;
    private RecyclerView recyclerViewValue;

    /**
     * Only this constructor sets isOne2OneBig. KuolieInfoFragment creates this class through
     * newInstance, which calls the no-argument constructor, so that path always gets the
     * two-column grid.
     */
    public KuolieNewFragment(int showType, boolean isOne2OneBig
    ) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);

        tvLabelIndicator = mParentView.findViewById(R.id.tvLabelIndicator);
        mainLiveChannelAdapter = new LiveChannelAdapter(getActivity());
        recyclerViewValue =  mParentView.findViewById(R.id.recyclerViewValue);
        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().setChangeDuration(0);
        recyclerViewValue.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        myHandler = new KuolieNewHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0, 5);
        // In grid mode the left column (span 0) gets 10dp left and 3dp right, and the right column
        // gets 3dp left and 10dp right. That gives 10dp outer edges and a 6dp gap between columns.
        // Banner holders get no side inset, and every item gets 5dp below it.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    outRect.bottom = DensityUtils.dp2px(5);
                    if (parent.getChildViewHolder(view) instanceof HomeHallAdapter.BannerViewHolder) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else if (lp.getSpanIndex() == 0) {
                        outRect.left = DensityUtils.dp2px(10);
                        outRect.right = DensityUtils.dp2px(3);
                    } else {
                        outRect.left = DensityUtils.dp2px(3);
                        outRect.right = DensityUtils.dp2px(10);
                    }
                }
            }
        };


        // Both decorations must exist before this call, because initAdapter removes and adds them.
        initAdapter();
        initListener();
        getListData(true);

    }

    /**
     * A what=2 message carries arg1 2 to resume playback or 1 to pause it. It is posted after 5ms,
     * so the handler acts after the visibility change has finished.
     */
    @Override
    public void getUserVisibleHintFragment() {
        super.getUserVisibleHintFragment();
        if (myHandler != null) {
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    /**
     * Leaving the foreground always pauses playback, whether or not the page is shown.
     */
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

    /**
     * Dropping every pending message here keeps delayed play, stop or pause work from running
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (com.evvovia.util.utils.FastClickUtil.isFastClick()) {
            return;
        }

    }

    /**
     * Both decorations are removed before the matching one is added, so repeated calls never stack
     * offsets. The adapter is created once and reused across layout switches.
     */
    private void initAdapter() {
        if (isOne2OneBig) {
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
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

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A refresh restarts from page 0, and its response replaces the adapter contents
                // instead of appending.
                pageIndex = 0;
                getListData(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isLoadingMore is shared with the scroll trigger, so only one next-page request
                // is in flight at a time. The response callback clears it again.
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
                //如果是静止的，则说明用户手指离开屏幕
                if (newState == 0) {
                    //500毫秒后检查是否已停止滑动
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scroll-triggered loading uses the grid layout manager, which is set only when
                // isOne2OneBig is false.
                if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                    return;
                }
                StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // findLastVisibleItemPositions fills one slot per span with that column's last
                // visible position, and the largest one is the overall last item. Example: 60
                // items with last positions {44, 46} gives 46, and 60 - 46 = 14 <= 15, so a
                // downward scroll (dy > 0) fetches the next page.
                int[] spanCount = new int[linearLayoutManager.getSpanCount()];
                linearLayoutManager.findLastVisibleItemPositions(spanCount);
                int lastVisibleItems = getMaxElem(spanCount);
                int toTalCount = linearLayoutManager.getItemCount();
                if (toTalCount - lastVisibleItems <= 15) {//当剩下15个数据是，去加载
                    if (dy > 0 && !isLoadingMore) {//需要加载更多
                        // isLoadingMore was false here, so this sets it to true until the response
                        // arrives.
                        isLoadingMore = !isLoadingMore;
                        onLoadMore();
                    }
                }
            }

        });
    }

    private boolean isOne2OneBig;
    private RecyclerView.ItemDecoration gridItemDecoration;
    private SpaceItemDecoration itemDecorationBig;
    private boolean isLoadingMore = false;

    private void onLoadMore() {
        pageIndex++;
        getListData(false);
    }

    /**
     * Starts from Integer.MIN_VALUE so that any position, including negatives, becomes the
     * maximum. An empty array would return MIN_VALUE.
     */
    private int getMaxElem(int[] spanCount) {
        int maxEle = Integer.MIN_VALUE;
        for (int i : spanCount) {
            if (i > maxEle) {
                maxEle = i;
            }
        }
        return maxEle;
    }

    /**
     * Both finish calls run on every response, whichever gesture started the load. Code 1 with a
     * non-null list either replaces (refresh) or appends (load-more); a null list leaves the
     * adapter unchanged. A failed load-more rolls pageIndex back, so the next attempt asks for the
     * same page again.
     */
    private void getListData(boolean isFresh) {

        //扩列-获取列表
        HttpApiKuolie.getKuolieList(null, null, null, 30, pageIndex, new ListCallback<AppKuolieBaseDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppKuolieBaseDTO> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1) {
                    if (list != null) {
                        if (isFresh) {
                            mainKuolieAdapter.replaceData(list);

                        } else {
                            mainKuolieAdapter.loadData(list);

                        }
                    }
                } else if (!isFresh && pageIndex > 0) {
                    pageIndex--;
                }
                isLoadingMore = false;

            }
        });

    }

    /**
     * Handles two message kinds. what=1 carries the scrolled view in obj and decides between play
     * and stop. what=2 carries no obj and uses arg1 to pause (1) or resume (anything else).
     */
    static class KuolieNewHandler extends Handler {
        KuolieNewFragment fragment;

        KuolieNewHandler(KuolieNewFragment fragment) {
            WeakReference<KuolieNewFragment> weakReference = new WeakReference<KuolieNewFragment>(fragment);
            this.fragment = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For what=2 messages obj is null; casting null is allowed, and that branch never uses
            // the value.
            View recyclerView = (View) msg.obj;
            switch (msg.what) {
                case 1:
                    // Playback starts only when two checks in a row see the same scroll Y.
                    // Otherwise playback is stopped, the new Y is recorded and the check repeats
                    // 5ms later, so it keeps polling until the offset settles.
                    if (fragment.lastY == recyclerView.getScrollY()) {
                        //此时视为停止状态
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    } else {
                        //发送延迟
                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1, recyclerView), 5);
                        fragment.autoPlayTool.stop();
                        fragment.lastY = recyclerView.getScrollY();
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

    /**
     * Holds the scroll Y from the previous what=1 check; it starts at 0 and is changed only by the
     * handler.
     */
    private int lastY = 0;
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);
    private boolean mIndicatorEnable = true;
    private boolean mIndicatorInit;
    private TextView tvLabelIndicator;
    private boolean mControlScreenOn = true;

    /**
     * This is the constructor the reflective newInstance in KuolieInfoFragment calls; it leaves
     * isOne2OneBig false and showType at -1.
     */
    public KuolieNewFragment() {
    }

    /**
     * Only sets mControlScreenOn; the layout mode stays the grid.
     */
    public KuolieNewFragment(boolean controlScreenOn) {
        mControlScreenOn = controlScreenOn;
    }

}
