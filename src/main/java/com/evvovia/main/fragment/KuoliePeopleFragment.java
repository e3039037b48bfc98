/*
 * Shows a paged list of "person" entries from HttpApiKuolie, either in a two-column staggered grid
 * or in a single-column list, with pull-to-refresh and load-more from the refresh layout.
 * Scrolling also pre-fetches the next page when the grid nears its end. After scrolling stops, a
 * FragmentHandler polls the list's scroll offset until it is steady and then tells the
 * AutoPlayTool to play. Lifecycle and visibility callbacks post messages to the same handler to
 * pause or resume playback. pageIndex and isLoadingMore are shared by every loading path, and
 * onDestroyView clears all pending handler messages.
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
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class KuoliePeopleFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Spacing used only in the single-column (isOne2OneBig) layout.
     */
    private SpaceItemDecoration itemDecorationBig;
    /**
     * Spacing used only in the staggered grid layout, built in initData.
     */
    private RecyclerView.ItemDecoration gridItemDecoration;

    private KuolieInfoAdapter mainKuolieAdapter;
    private LiveChannelAdapter mainLiveChannelAdapter;

    public KuoliePeopleFragment() {
    }

    public KuoliePeopleFragment(boolean controlScreenOn) {
        mControlScreenOn = controlScreenOn;
    }

    /**
     * Chooses the layout in initAdapter: true gives a vertical LinearLayoutManager, false gives a
     * two-span staggered grid.
     */
    private boolean isOne2OneBig;

    public KuoliePeopleFragment(int isNewOne2One, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = isNewOne2One;
    }

    /**
     * Scroll offset seen on the previous poll by FragmentHandler case 1, used to tell whether the
     * list has come to rest.
     */
    private int lastY = 0;
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);

    private FragmentHandler myHandler;
    private boolean mIndicatorInit;

    private boolean mIndicatorEnable = true;
    /**
     * Zero-based page sent to getKuolieList; refresh resets it to 0, and load-more raises it
     * before the request.
     */
    private int pageIndex = 0;

    private int sex = -1;
    private String tabId = "";
    private String address = "";
    private int showType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new;
    }

    @Override
    public void getUserVisibleHintFragment() {
        super.getUserVisibleHintFragment();
        // what 2 with arg1 2 resumes autoplay and arg1 1 pauses it, chosen by mShowed; the short
        // delay runs the change on the handler's queue.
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
        // The handler must exist before initListener, because the scroll listener posts to it.
        myHandler = new FragmentHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0, 5);
        // Gives each grid cell a 5dp bottom gap. A column 0 cell gets 10dp left and 3dp right, and
        // a column 1 cell the reverse, so the outer edges get 10dp and the gap between columns is
        // 6dp. Banner holders get no side inset. Views whose layout params are not the staggered
        // grid's are left without offsets.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.bottom = DensityUtils.dpToPx(5);
                    if (parent.getChildViewHolder(view) instanceof HomeHallAdapter.BannerViewHolder) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else {
                        if (spanIndex == 0) {
                            outRect.left = DensityUtils.dpToPx(10);
                            outRect.right = DensityUtils.dpToPx(3);
                        } else {
                            outRect.left = DensityUtils.dpToPx(3);
                            outRect.right = DensityUtils.dpToPx(10);
                        }
                    }
                }

            }
        };
        // Relies on recyclerViewValue and refreshLayout having been set by initView; the first
        // load then requests page 0 as a refresh.
        initAdapter();
        initListener();
        getListData(true);
    }

    private void initAdapter() {

        // Both decorations are removed before one is added, so calling this again never stacks a
        // second copy. The same adapter instance is kept across both layouts.
        if (!isOne2OneBig) {
            recyclerViewValue.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(gridItemDecoration);
            if (mainKuolieAdapter == null) {
                mainKuolieAdapter = new KuolieInfoAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(mainKuolieAdapter);

        } else {
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(itemDecorationBig);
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
                // A refresh always restarts from page 0 and replaces the list contents.
                pageIndex = 0;
                getListData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Guards against a second page request while one is in flight; the flag is cleared
                // in the getListData callback.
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
                // When scrolling stops, the list is checked 500 ms later by FragmentHandler case
                // 1, which decides whether to start autoplay.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pre-fetch only applies to the staggered grid; the linear layout relies on the
                // refresh layout's own load-more.
                if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                    return;
                }
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                int[] into = layoutManager.findLastVisibleItemPositions(new int[spanCount]);
                int max = getMaxElem(into);
                // Pre-fetches when 15 or fewer items remain past the furthest visible one. For
                // example, with 60 items and last visible positions [44, 46], the max is 46 and 60
                // - 46 = 14, so while scrolling down (dy > 0) the next page is requested.
                if (layoutManager.getItemCount() - max <= 15) {
                    //向上滑动且当前没有在加载更多时，提前加载下一页
                    if (dy > 0 && !isLoadingMore) {
                        // Inside this branch the flag is false, so this sets it to true until the
                        // response arrives.
                        isLoadingMore = !isLoadingMore;
                        onLoadMore();
                    }
                }
            }
        });

    }

    /**
     * Same step as the refresh layout's load-more, without its guard; the caller sets
     * isLoadingMore first.
     */
    private void onLoadMore() {
        pageIndex++;
        getListData(false);
    }

    /**
     * 获取数组里面最大的数
     *
     * @param lastPositions 每一列最后一个显示的位置
     */
    private int getMaxElem(int[] lastPositions) {
        // An empty array returns Integer.MIN_VALUE.
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void getListData(boolean refresh) {
        // Requests 30 "person" entries for the current pageIndex. On success a refresh replaces
        // the adapter data and a load-more appends it.
        HttpApiKuolie.getKuolieList("person", null, null, 30, pageIndex, new ListCallback<AppKuolieBaseDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppKuolieBaseDTO> list) {
                // Both spinners are stopped whatever the outcome, since the same callback serves
                // refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && list != null) {
                    if (refresh) {
                        mainKuolieAdapter.replaceData(list);
                    } else {
                        mainKuolieAdapter.loadData(list);
                    }
                } else if (!refresh && pageIndex > 0) {
                    pageIndex--;
                }
                isLoadingMore = false;
            }
        });

    }

    private boolean mControlScreenOn = true;

    @Override
    protected void initView() {
        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        tvLabelIndicator = (TextView) mParentView.findViewById(R.id.tvLabelIndicator);
        mainLiveChannelAdapter = new LiveChannelAdapter(getActivity());

        // Change animations are turned off and their duration set to 0, so item updates redraw in
        // place without the cross-fade.
        recyclerViewValue = (RecyclerView)  mParentView.findViewById(R.id.recyclerViewValue);
        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().setChangeDuration(0);
        recyclerViewValue.setHasFixedSize(true);

    }

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerViewValue;
    private TextView tvLabelIndicator;
    private boolean isLoadingMore = false;

    @Override
    public void onPause() {
        super.onPause();
        if (myHandler != null) {
            // Leaving the screen always pauses autoplay (what 2, arg1 1).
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
    public void onDestroyView() {
        if (myHandler != null) {
            // Drops pending polls and pause/resume messages so none runs after the views are gone.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main looper. Message what 1 carries the RecyclerView in obj, and what 2 carries
     * only arg1, so obj is read but used only in case 1.
     */
    static class FragmentHandler extends Handler {

        KuoliePeopleFragment fragment;

        FragmentHandler(KuoliePeopleFragment fragment) {
            WeakReference<KuoliePeopleFragment> weakReference = new WeakReference<>(fragment);
            this.fragment = weakReference.get();
        }

        // what 1：滚动停止后检查是否静止；what 2：arg1 为 1 时暂停，否则恢复
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            View parentView = (View) msg.obj;
            switch (msg.what) {
                case 1:

                    // If the offset matches the previous poll, the list is at rest and playback
                    // starts. Otherwise playback stops, the offset is recorded and the check is
                    // posted again after 5 ms, so polling repeats until two reads agree.
                    if (fragment.lastY == parentView.getScrollY()) {
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    } else {

                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1,
                                parentView), 5);
                        fragment.autoPlayTool.stop();
                        fragment.lastY = parentView.getScrollY();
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
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
    }


}
