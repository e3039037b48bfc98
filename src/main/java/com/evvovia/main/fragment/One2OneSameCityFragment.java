/*
 * Loads a paged list of AppHomeHallDTO items for a chosen province and city and shows it either as
 * a one-column One2OneAdapter list or a two-column staggered HomeHallAdapter grid, picked by
 * isOne2OneBig. initView binds the views, then initData builds the handler and decorations, sets
 * the location label, installs the adapter, wires the listeners and requests page 0.
 * Pull-to-refresh goes through getAdsList, which updates the banner ads and then reloads page 0,
 * while scrolling near the end or the load-more gesture appends the next page. ScrollPlayHandler
 * shares autoPlayTool and lastY with the fragment: scroll idling, visibility changes and lifecycle
 * callbacks post messages to it that play, pause or resume autoplay. The province/city wheel
 * dialog writes the province and city fields that getListData sends as the filter.
 */
package com.evvovia.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.commonview.bean.CityBean;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.libuser.model.HomeDto;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.main.adapter.LiveChannelAdapter;
import com.evvovia.main.adapter.One2OneAdapter;
import com.evvovia.main.tool.AutoPlayTool;
import com.evvovia.main.view.WheelView;
import com.evvovia.map.location.LocationManager;
import com.evvovia.util.dialog.DialogFactory;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 附近同城
 */
public class One2OneSameCityFragment extends BaseFragment implements View.OnClickListener  {
    private List beanList;
    private String cityName;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerViewValue;
    private LiveChannelAdapter mainLiveChannelAdapter;
    private HomeHallAdapter mainRecommendAdapter;
    private TextView tvLabelIndicator;
    /**
     * Last scroll offset read by ScrollPlayHandler; autoplay starts only once two reads of the
     * RecyclerView's scrollY in a row are equal.
     */
    private int lastY = 0;
    List<List<CityBean>> list = new ArrayList<>();
    /**
     * Shared with ScrollPlayHandler, which plays, pauses and resumes it; a channel click stops it
     * before the layout and adapter are rebuilt.
     */
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);
    private boolean mIndicatorInit;
    private boolean mIndicatorEnable = true;
    /**
     * Created by initAdapter the first time the one-column layout is chosen and reused, not
     * recreated, on later switches back to that layout.
     */
    private One2OneAdapter one2OneHomeAdapter;
    /**
     * Zero-based page number sent to the server: set to 0 on every refresh, incremented before
     * each load-more request and decremented again when that request fails.
     */
    private int pageIndex = 0;
    /**
     * -1 means no filter; getListData sends it as 0.
     */
    private int sex = -1;
    private TextView tvCurrentCity;
    /**
     * Spacing for the one-column layout; initAdapter keeps only one of this and gridItemDecoration
     * attached at a time.
     */
    private SpaceItemDecoration itemDecorationBig;
    private RecyclerView.ItemDecoration gridItemDecoration;
    private boolean mControlScreenOn = true;

    /**
     * Keeps onScrolled from firing a second page request before the response to the first has
     * arrived; set in onScrolled and cleared in getListData's callback.
     */
    private boolean isLoadingMore = false;

    /**
     * Asks the handler, with a 5 ms delay, to resume autoplay when mShowed is true (arg1 2) and
     * to suspend it otherwise (arg1 1).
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
     * true selects the one-column One2OneAdapter list and false the two-column HomeHallAdapter
     * grid; getLabel and the channel click set it again from the cached homePageSwitch value,
     * where 0 means true.
     */
    private boolean isOne2OneBig;

    /**
     * Leaves isOne2OneBig false and showType at -1, so the grid layout is used and -1 goes out as
     * the show type until a channel sets one.
     */
    public One2OneSameCityFragment() {
    }

    /**
     * Lets the host preset the layout and the show type that goes with the ads and list requests.
     */
    public One2OneSameCityFragment(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    /**
     * Only records mControlScreenOn; the layout and show type keep their defaults.
     */
    public One2OneSameCityFragment(boolean mControlScreenOn) {
        this.mControlScreenOn = mControlScreenOn;
    }

    /**
     * Sent with both adslist and getHomeDataListBySameCity2; stays -1 until a constructor, the
     * first channel from getLabel or a clicked channel sets it.
     */
    private int showType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_city;
    }

    /**
     * Created in initData and null before that, which is why the visibility and lifecycle
     * callbacks check it before posting.
     */
    private ScrollPlayHandler myHandler;

    /**
     * Relies on initView having run first, because it writes tvCurrentCity and initAdapter
     * configures recyclerViewValue.
     */
    @Override
    protected void initData() {
        // Handler() binds to the Looper of the calling thread, so every message below is handled
        // on the thread that runs initData.
        myHandler = new ScrollPlayHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0.0f, 5.0f);
        // Insets for the staggered grid, keyed on each child's span index rather than its adapter
        // position, so they stay correct however items of different heights land in the columns.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int position = layoutParams.getSpanIndex();
                    // Every grid cell gets a 5 dp bottom gap; a banner spans the full width and
                    // gets no side insets.
                    outRect.bottom = DensityUtils.dpToPx(5);
                    if (parent.getChildViewHolder(view) instanceof HomeHallAdapter.BannerViewHolder) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else {
                        // The left column (span 0) gets 10 dp outside and 3 dp inside and the
                        // right column the mirror, so both outer margins are 10 dp and the gutter
                        // between the columns is 3 + 3 = 6 dp.
                        if (position == 0) {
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

        // Initial label: a non-empty cached city string wins, otherwise the city of the cached
        // UserInfo is used, and when neither exists the label keeps its layout text.
        String cityCache = CacheManager.getInstance().get("city","");
        if (cityCache != null && !cityCache.isEmpty()){
            tvCurrentCity.setText("当前省份/地区：" + cityCache);
        }else{
            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if (userInfo != null && userInfo.city!=null) {
                tvCurrentCity.setText("当前省份/地区：" + userInfo.city);
            }
        }

        // Adapter first, then listeners, then the first page: the scroll listener reads the layout
        // manager that initAdapter installs, and getListData's callback writes into
        // mainRecommendAdapter.
        initAdapter();
        initListener();
        getListData(true);
    }

    @Override
    protected void initView() {
        // Every field used later by initData and the listeners is bound here from mParentView.
        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        tvLabelIndicator = mParentView.findViewById(R.id.tvLabelIndicator);
        mainLiveChannelAdapter = new LiveChannelAdapter(getActivity());
        recyclerViewValue = mParentView.findViewById(R.id.recyclerViewValue);

        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are switched off and the change duration set to 0 so an item that is
        // changed in place redraws at once instead of cross-fading; both casts set the same flag
        // on the one animator.
        recyclerViewValue.getItemAnimator().setChangeDuration(0);
        // Tells RecyclerView that changes to the adapter's content do not change its own size, so
        // it can skip a full relayout on item changes.
        recyclerViewValue.setHasFixedSize(true);

        tvCurrentCity = mParentView.findViewById(R.id.tvCurrentCity);

        // Used by requestPartPermission to ask for the location and phone-state permissions.
        mProcessResultUtil = new PermissionHelper(getActivity());
    }

    /**
     * Loads the channel tabs; the first channel then sets showType and the layout before its ads
     * are fetched, and a click on a channel repeats those steps for that channel.
     */
    private void getLabel() {
        HttpApiHome.getHomeSquareLiveHeader(3, new ObjectCallback<HomeDto>() {
            @Override
            public void onHttpRet(int code, String message, HomeDto homeDto) {
                if (code == 1) {
                    if (homeDto != null && homeDto.liveChannels != null && homeDto.liveChannels.size() > 0) {
                        mainLiveChannelAdapter.setList(homeDto.liveChannels);

                        // The first channel's id becomes the show type, narrowed to int by the
                        // cast.
                        showType = (int) homeDto.liveChannels.get(0).id;
                        // homePageSwitch 0, which is also the default when nothing is cached,
                        // selects the one-column list; any other value selects the grid.
                        isOne2OneBig = ((int) CacheManager.getInstance().get("homePageSwitch", 0)) == 0 ? true : false;
                        // initAdapter has to run before getAdsList, whose callback gives the ads
                        // to whichever adapter isOne2OneBig now selects.
                        initAdapter();
                        getAdsList();
                    }
                }
            }
        });

        // The click listener is set right away, not in the callback, so it is in place before the
        // channel list arrives.
        mainLiveChannelAdapter.setOnItemClickListener(new ItemClickListener<AppLiveChannel>() {
            @Override
            public void onItemClick(int position, AppLiveChannel item) { //显示广告逻辑
                // The current one-column adapter is released and autoplay stopped before the
                // layout and adapter are rebuilt for the new channel.
                one2OneHomeAdapter.release();
                autoPlayTool.stop();
                showType = (int) item.id;
                isOne2OneBig = ((int) CacheManager.getInstance().get("homePageSwitch", 0)) == 0 ? true : false;
                initAdapter();
                // Reset here, and getListData(true) in the ads callback resets it to 0 again just
                // before the request.
                pageIndex = 0;

                getAdsList();
            }
        });
    }

    /**
     * Fetches ads for the current showType and always follows with a reload of page 0, whatever
     * the ads result, so pull-to-refresh and channel switches refresh the ads and the list
     * together.
     */
    private void getAdsList() {
        HttpApiAppLogin.adslist(5, showType, new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> list) {
                // Only a successful, non-null, non-empty list is applied; a failure, null or empty
                // list clears the ads of the active adapter instead.
                if (code == 1 && list != null && list.size()>0) {
                    // Only the adapter that matches the current layout is changed; the other one
                    // keeps whatever ads it already had.
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.setAds(list);
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.setAds(list);
                        }
                    }

                }else{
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

                //初始化数据
                getListData(true);
            }
        });
    }


    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // Installs a new layout manager plus the matching decoration and adapter for the current
        // isOne2OneBig; the adapters are created once and reused.
        if (isOne2OneBig) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerViewValue.setLayoutManager(layoutManager);

            // Both decorations are removed before the matching one is added, so repeated calls
            // from initData, getLabel and channel clicks never stack spacing.
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);

            recyclerViewValue.addItemDecoration(itemDecorationBig);

            if (one2OneHomeAdapter == null) {
                one2OneHomeAdapter = new One2OneAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(one2OneHomeAdapter);

        } else {
            // Two vertical columns; gridItemDecoration's span-index insets expect exactly these
            // two spans.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerViewValue.setLayoutManager(layoutManager);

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
        // Pull-to-refresh goes through getAdsList, which reloads page 0 once the ads are handled.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.i("test", "—————————— One2OneSameCityFragment refreshLayout 进入");
                pageIndex = 0;
                getAdsList();
            }
        });

        // The gesture-driven load-more advances one page and appends; unlike the scroll-driven
        // path it neither reads nor sets isLoadingMore.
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止
                    // When scrolling stops, waits 500 ms and then asks the handler to start
                    // autoplay once the scroll position is found to be stable.
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // For the staggered grid, reads one last-visible position per span and then takes
                // the furthest one.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisiblePosition;
                // For the staggered grid, one last-visible position is read per span and
                // getMaxElem takes the furthest; a linear list reports a single position.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager1 = (StaggeredGridLayoutManager) layoutManager;
                    //通过LayoutManager找到当前显示的最后的item的position
                    lastVisiblePosition = getMaxElem(layoutManager1.findLastVisibleItemPositions(new int[layoutManager1.getSpanCount()]));
                } else if (layoutManager instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else {
                    return;
                }
                //item总数
                int itemCount = layoutManager.getItemCount();

                //- 判断是否滚动到底部
                if ((itemCount - lastVisiblePosition) <= 15 && dy > 0 && !isLoadingMore) {
                    // The flag is always false inside this branch, so this sets it to true until
                    // getListData's callback clears it.
                    isLoadingMore = !isLoadingMore;
                    onLoadMore();
                }
            }

            // Largest value in arr, e.g. [17, 16] gives 17; a span with no visible item reports
            // RecyclerView.NO_POSITION (-1), which loses to any real position. An empty array
            // returns Integer.MIN_VALUE.
            private int getMaxElem(int[] arr) {
                int size = arr.length;
                int maxVal = Integer.MIN_VALUE;
                for (int i = 0; i < size; i++) {
                    if (arr[i] > maxVal) {
                        maxVal = arr[i];
                    }
                }
                return maxVal;
            }


        });


        // Opens the province/city picker; FastClickUtil drops rapid repeated taps.
        mParentView.findViewById(R.id.layoutCurrentCity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;
                showCityDialog();
            }
        });
    }

    /**
     * Same step as the refresh layout's load-more listener: advance one page and append it.
     */
    private void onLoadMore() {
        pageIndex++;
        getListData(false);
    }

    /**
     * Sends the current province, city, showType, sex and tabId for page pageIndex; refresh
     * replaces the grid adapter's items and updates the location label, while load-more appends.
     */
    private void getListData(final boolean refresh) {
        // The province is sent when set; the city is left empty when it is 不限, the first entry of
        // every city list, so picking 不限 sends only the province.
        String provinceString = "";
        if (province != null && province!="")
            provinceString = province;
        String cityString="";
        if (city != null && city!="" && !"不限".equals(city)){
            cityString = city;
        }

        // A refresh restarts from page 0 whatever pageIndex was before.
        if (refresh) pageIndex = 0;

        Log.i("test","————————————————provinceString=" + provinceString + ", cityString=" + cityString);
        // Asks for 30 items of page pageIndex; sex -1 is sent as 0 and tabId as it is.
        HttpApiHome.getHomeDataListBySameCity2(provinceString, cityString, showType, -1, -1,
                -1, -1, 3, pageIndex, 30, sex == -1 ? 0 : sex,tabId,-1, new ListCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                // Both indicators are finished on every response, success or not, so neither the
                // refresh nor the load-more spinner is left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null list or non-1 code counts as a failure; an empty list on refresh is still
                // passed to replaceHallList.
                if (code == 1 && list != null) {
                    if (refresh) {
                        mainRecommendAdapter.replaceHallList(list);
                        String cityCache = CacheManager.getInstance().get("city","");
                        // Label order: a set city other than 不限 overrides the province, e.g. 广东省
                        // with 深圳 shows 深圳 and 广东省 with 不限 shows 广东省.
                        String currentCity = "";
                        if (province != null && province !="")
                            currentCity = province;
                        if (city != null && city!="" && !"不限".equals(city))
                            currentCity = city;
                        Log.i("test","————————————————currentCity=" + currentCity);
                        // When nothing was picked, currentCity still holds its initial empty
                        // literal, and the label falls back as in initData: cached city first,
                        // then the cached UserInfo city.
                        if (currentCity == ""){
                            if (cityCache != null && !cityCache.isEmpty()){
                                tvCurrentCity.setText("当前省份/地区：" + cityCache);
                            }else{
                                ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                if (userInfo != null && userInfo.city!=null) {
                                    tvCurrentCity.setText("当前省份/地区：" + userInfo.city);
                                }
                            }
                        }
                        else{
                            tvCurrentCity.setText("当前省份/地区：" + currentCity);
                        }
                    } else {
                        // Load-more appends the new page after the items already shown.
                        mainRecommendAdapter.loadData(list);
                    }
                } else if (!refresh && pageIndex > 0) {
                    pageIndex--;
                }
                // Cleared on every response, success or failure, so a failed page does not block
                // later scroll-driven loads.
                isLoadingMore = false;

            }
        });
    }

    /**
     * Filter fields written by the picker dialog's wheels and read by getListData; province and
     * city start empty.
     */
    private String province = "";
    private String city = "";
    private String address = "";
    /**
     * Sent unchanged with every list request.
     */
    private String tabId = "";//标签id

    /**
     * Asks for fine and coarse location plus phone state, then starts location updates whatever
     * the user granted, because the callback ignores all four result arguments.
     */
    private void requestPartPermission() {
        mProcessResultUtil.requestPermissions(false,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                }, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean everyGranted, List<String> granted, List<String> refused, List<String> refuseForever) {
                        LocationManager.getInstance().startLocation();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only throttles rapid taps; no further action follows for any view.
        if (FastClickUtil.isFastClick()) return;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (myHandler != null) {
            // Sends arg1 1, which the handler maps to autoPlayTool.pause().
            myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myHandler != null) {
            // Same mapping as getUserVisibleHintFragment: a shown fragment resumes autoplay (arg1
            // 2), otherwise it is suspended (arg1 1).
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Drops every pending scroll-check and autoplay message before the view goes away; this
        // also ends the 5 ms re-check loop of message 1, so the handler no longer touches the
        // fragment's views.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Runs autoplay off the fragment's own fields: message 1 carries the RecyclerView and polls
     * its scroll offset until it stops changing, and message 2 carries the pause or resume choice
     * in arg1.
     */
    static class ScrollPlayHandler extends Handler {
        One2OneSameCityFragment fragment;

        ScrollPlayHandler(One2OneSameCityFragment fragment) {
            WeakReference<One2OneSameCityFragment> myActivityWeakReference = new WeakReference<>(fragment);
            this.fragment = myActivityWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obj is null for message 2; casting null is harmless because only message 1 uses
            // view.
            View view = (View) msg.obj;
            switch (msg.what) {
                // Reads of 120 then 120 start playback; reads of 80 then 120 pause playback, store
                // 120 in lastY and post the same check again 5 ms later, repeating until two reads
                // match.
                case 1:
                    // 滑动停止后位置不再变化时开始自动播放，否则继续检查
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
            }
            // Handled outside the switch. arg1 1 suspends autoplay, and any other value resumes
            // it.
            if (msg.what == 2) {
                if (msg.arg1 == 1) {
                    fragment.autoPlayTool.pause();
                } else {
                    fragment.autoPlayTool.resume();
                }
            }
        }
    }

    /**
     * Created in initView and used only by requestPartPermission.
     */
    protected PermissionHelper mProcessResultUtil;

    //-----------------------------筛选城市省份功能--start
    private ArrayList<String> getProvinceList() {
        // Returns 34 province-level names in a fixed order; index 0 (北京市) is the wheel's first
        // selection. Each name must exactly match a branch in getCityList, or the city wheel gets
        // an empty list.
        ArrayList<String> strList = new ArrayList<>();
        strList.add("北京市");
        strList.add("天津市");
        strList.add("河北省");
        strList.add("山西省");
        strList.add("内蒙古自治区");
        strList.add("辽宁省");
        strList.add("吉林省");
        strList.add("黑龙江省");
        strList.add("上海市");
        strList.add("江苏省");
        strList.add("浙江省");
        strList.add("安徽省");
        strList.add("福建省");
        strList.add("江西省");
        strList.add("山东省");
        strList.add("河南省");
        strList.add("湖北省");
        strList.add("湖南省");
        strList.add("广东省");
        strList.add("广西壮族自治区");
        strList.add("海南省");
        strList.add("重庆市");
        strList.add("四川省");
        strList.add("贵州省");
        strList.add("云南省");
        strList.add("西藏自治区");
        strList.add("陕西省");
        strList.add("甘肃省");
        strList.add("青海省");
        strList.add("宁夏回族自治区");
        strList.add("新疆维吾尔自治区");
        strList.add("台湾省");
        strList.add("香港特别行政区");
        strList.add("澳门特别行政区");
        return strList;
    }

    /**
     * Maps a province name to its city list by exact string match; an unknown or null name returns
     * a new empty list. Every list it returns holds 不限 at index 0, which getListData sends as an
     * empty city.
     */
    private ArrayList<String> getCityList(String province) {
        ArrayList<String> strList = new ArrayList<>();

        if ("北京市".equals(province)) {
            strList = getBeijinCityList();
        }
        else if ("天津市".equals(province)) {
            strList = getTianjinCityList();
        }
        else if ("河北省".equals(province)) {
            strList = getHebeiCityList();
        }
        else if ("山西省".equals(province)) {
            strList = getShanxiCityList();
        }
        else if ("内蒙古自治区".equals(province)) {
            strList = getNeimengguCityList();
        }
        else if ("辽宁省".equals(province)) {
            strList = getLiaolingCityList();
        }
        else if ("吉林省".equals(province)) {
            strList = getJilinCityList();
        }
        else if ("黑龙江省".equals(province)) {
            strList = getHeilongjiangCityList();
        }
        else if ("上海市".equals(province)) {
            strList = getShanghaiCityList();
        }
        else if ("江苏省".equals(province)) {
            strList = getJiangsuCityList();
        }
        else if ("浙江省".equals(province)) {
            strList = getZhejiangCityList();
        }
        else if ("安徽省".equals(province)) {
            strList = getAnhuiCityList();
        }
        else if ("福建省".equals(province)) {
            strList = getFujianCityList();
        }
        else if ("江西省".equals(province)) {
            strList = getJiangxiCityList();
        }
        else if ("山东省".equals(province)) {
            strList = getShandongCityList();
        }
        else if ("河南省".equals(province)) {
            strList = getHenanCityList();
        }
        else if ("湖北省".equals(province)) {
            strList = getHubeiCityList();
        }
        else if ("湖南省".equals(province)) {
            strList = getHunanCityList();
        }
        else if ("广东省".equals(province)) {
            strList = getGuangdongCityList();
        }
        else if ("广西壮族自治区".equals(province)) {
            strList = getGuangxiCityList();
        }
        else if ("海南省".equals(province)) {
            strList = getHainanCityList();
        }
        else if ("重庆市".equals(province)) {
            strList = getChongqingCityList();
        }
        else if ("四川省".equals(province)) {
            strList = getSichuanCityList();
        }
        else if ("贵州省".equals(province)) {
            strList = getGuizhouCityList();
        }
        else if ("云南省".equals(province)) {
            strList = getYunnanCityList();
        }
        else if ("西藏自治区".equals(province)) {
            strList = getXizhangCityList();
        }
        else if ("陕西省".equals(province)) {
            strList = getXiaxiCityList();
        }
        else if ("甘肃省".equals(province)) {
            strList = getGansuCityList();
        }
        else if ("青海省".equals(province)) {
            strList = getQinghaiCityList();
        }
        else if ("宁夏回族自治区".equals(province)) {
            strList = getNingxiaCityList();
        }
        else if ("新疆维吾尔自治区".equals(province)) {
            strList = getXinjiangCityList();
        }
        else if ("台湾省".equals(province)) {
            strList = getTaiwanCityList();
        }
        else if ("香港特别行政区".equals(province)) {
            strList = getXianggangCityList();
        }
        else if ("澳门特别行政区".equals(province)) {
            strList = getAomenCityList();
        }


        return strList;
    }

    /**
     * The municipalities get 不限 plus one entry with the short city name, which getListData sends
     * as the city string.
     */
    private ArrayList<String> getBeijinCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("北京");
        return strList;
    }

    private ArrayList<String> getTianjinCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("天津");
        return strList;
    }

    private ArrayList<String> getHebeiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("石家庄");
        strList.add("唐山");
        strList.add("秦皇岛");
        strList.add("邯郸");
        strList.add("邢台");
        strList.add("保定");
        strList.add("张家口");
        strList.add("承德");
        strList.add("沧州");
        strList.add("廊坊");
        strList.add("衡水");
        strList.add("雄安新区");
        return strList;
    }

    private ArrayList<String> getShanxiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("太原");
        strList.add("大同");
        strList.add("阳泉");
        strList.add("长治");
        strList.add("晋城");
        strList.add("晋中");
        strList.add("运城");
        strList.add("忻州");
        strList.add("临汾");
        strList.add("吕梁");
        strList.add("朔州");
        return strList;
    }

    private ArrayList<String> getNeimengguCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("呼和浩特");
        strList.add("包头");
        strList.add("乌海");
        strList.add("通辽");
        strList.add("鄂尔多斯");
        strList.add("呼伦贝尔");
        strList.add("巴彦淖尔");
        strList.add("乌兰察布");
        strList.add("兴安盟");
        strList.add("锡林郭勒盟");
        strList.add("阿拉善盟");
        strList.add("赤峰");
        return strList;
    }

    private ArrayList<String> getLiaolingCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("沈阳");
        strList.add("大连");
        strList.add("鞍山");
        strList.add("抚顺");
        strList.add("本溪");
        strList.add("丹东");
        strList.add("锦州");
        strList.add("营口");
        strList.add("阜新");
        strList.add("辽阳");
        strList.add("盘锦");
        strList.add("铁岭");
        strList.add("朝阳");
        strList.add("葫芦岛");
        return strList;
    }

    private ArrayList<String> getJilinCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("长春");
        strList.add("吉林");
        strList.add("四平");
        strList.add("辽源");
        strList.add("通化");
        strList.add("白山");
        strList.add("松原");
        strList.add("白城");
        strList.add("延边朝鲜族自治州");
        return strList;
    }

    private ArrayList<String> getHeilongjiangCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("哈尔滨");
        strList.add("齐齐哈尔");
        strList.add("鸡西");
        strList.add("鹤岗");
        strList.add("双鸭山");
        strList.add("大庆");
        strList.add("伊春");
        strList.add("佳木斯");
        strList.add("七台河");
        strList.add("牡丹江");
        strList.add("黑河");
        strList.add("绥化");
        strList.add("大兴安岭地区");
        return strList;
    }

    private ArrayList<String> getShanghaiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("上海");
        return strList;
    }

    private ArrayList<String> getJiangsuCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("南京");
        strList.add("无锡");
        strList.add("徐州");
        strList.add("常州");
        strList.add("苏州");
        strList.add("南通");
        strList.add("连云港");
        strList.add("淮安");
        strList.add("盐城");
        strList.add("扬州");
        strList.add("镇江");
        strList.add("泰州");
        strList.add("宿迁");
        return strList;
    }

    private ArrayList<String> getZhejiangCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("杭州");
        strList.add("宁波");
        strList.add("温州");
        strList.add("嘉兴");
        strList.add("湖州");
        strList.add("绍兴");
        strList.add("金华");
        strList.add("衢州");
        strList.add("舟山");
        strList.add("台州");
        strList.add("丽水");
        return strList;
    }

    private ArrayList<String> getAnhuiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("合肥");
        strList.add("芜湖");
        strList.add("蚌埠");
        strList.add("淮南");
        strList.add("马鞍山");
        strList.add("淮北");
        strList.add("铜陵");
        strList.add("安庆");
        strList.add("黄山");
        strList.add("滁州");
        strList.add("阜阳");
        strList.add("宿州");
        strList.add("六安");
        strList.add("亳州");
        strList.add("池州");
        strList.add("宣城");
        return strList;
    }

    private ArrayList<String> getFujianCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("福州");
        strList.add("厦门");
        strList.add("莆田");
        strList.add("三明");
        strList.add("泉州");
        strList.add("漳州");
        strList.add("南平");
        strList.add("龙岩");
        strList.add("宁德");
        return strList;
    }

    private ArrayList<String> getJiangxiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("南昌");
        strList.add("景德镇");
        strList.add("萍乡");
        strList.add("九江");
        strList.add("新余");
        strList.add("鹰潭");
        strList.add("赣州");
        strList.add("吉安");
        strList.add("宜春");
        strList.add("抚州");
        strList.add("上饶");
        return strList;
    }

    private ArrayList<String> getShandongCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("济南");
        strList.add("青岛");
        strList.add("淄博");
        strList.add("枣庄");
        strList.add("东营");
        strList.add("烟台");
        strList.add("潍坊");
        strList.add("济宁");
        strList.add("泰安");
        strList.add("威海");
        strList.add("日照");
        strList.add("莱芜");
        strList.add("临沂");
        strList.add("德州");
        strList.add("聊城");
        strList.add("滨州");
        strList.add("菏泽");
        return strList;
    }

    private ArrayList<String> getHenanCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("郑州");
        strList.add("开封");
        strList.add("洛阳");
        strList.add("平顶山");
        strList.add("安阳");
        strList.add("鹤壁");
        strList.add("新乡");
        strList.add("焦作");
        strList.add("濮阳");
        strList.add("许昌");
        strList.add("漯河");
        strList.add("三门峡");
        strList.add("南阳");
        strList.add("商丘");
        strList.add("信阳");
        strList.add("周口");
        strList.add("驻马店");
        strList.add("济源");
        return strList;
    }

    private ArrayList<String> getHubeiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("武汉");
        strList.add("黄石");
        strList.add("十堰");
        strList.add("宜昌");
        strList.add("襄阳");
        strList.add("鄂州");
        strList.add("荆门");
        strList.add("孝感");
        strList.add("荆州");
        strList.add("黄冈");
        strList.add("咸宁");
        strList.add("随州");
        strList.add("恩施土家族苗族自治州");
        strList.add("仙桃");
        strList.add("潜江");
        strList.add("天门");
        strList.add("神农架林区");
        return strList;
    }

    private ArrayList<String> getHunanCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("长沙");
        strList.add("株洲");
        strList.add("湘潭");
        strList.add("衡阳");
        strList.add("邵阳");
        strList.add("岳阳");
        strList.add("常德");
        strList.add("张家界");
        strList.add("益阳");
        strList.add("郴州");
        strList.add("永州");
        strList.add("怀化");
        strList.add("娄底");
        strList.add("湘西土家族苗族自治州");
        return strList;
    }

    private ArrayList<String> getGuangdongCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("广州");
        strList.add("韶关");
        strList.add("深圳");
        strList.add("珠海");
        strList.add("汕头");
        strList.add("佛山");
        strList.add("江门");
        strList.add("湛江");
        strList.add("茂名");
        strList.add("肇庆");
        strList.add("惠州");
        strList.add("梅州");
        strList.add("汕尾");
        strList.add("河源");
        strList.add("阳江");
        strList.add("清远");
        strList.add("东莞");
        strList.add("中山");
        strList.add("潮州");
        strList.add("揭阳");
        strList.add("云浮");
        return strList;
    }

    private ArrayList<String> getGuangxiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("南宁");
        strList.add("柳州");
        strList.add("桂林");
        strList.add("梧州");
        strList.add("北海");
        strList.add("防城港");
        strList.add("钦州");
        strList.add("贵港");
        strList.add("玉林");
        strList.add("百色");
        strList.add("贺州");
        strList.add("河池");
        strList.add("来宾");
        strList.add("崇左");
        return strList;
    }

    private ArrayList<String> getHainanCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("海口");
        strList.add("三亚");
        strList.add("三沙");
        strList.add("五指山");
        strList.add("琼海");
        strList.add("儋州");
        strList.add("文昌");
        strList.add("万宁");
        strList.add("东方");
        strList.add("定安县");
        strList.add("屯昌县");
        strList.add("澄迈县");
        strList.add("临高县");
        strList.add("白沙黎族自治县");
        strList.add("昌江黎族自治县");
        strList.add("乐东黎族自治县");
        strList.add("陵水黎族自治县");
        strList.add("保亭黎族苗族自治县");
        strList.add("琼中黎族苗族自治县");
        return strList;
    }

    private ArrayList<String> getChongqingCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("重庆");
        return strList;
    }

    private ArrayList<String> getSichuanCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("成都");
        strList.add("自贡");
        strList.add("攀枝花");
        strList.add("泸州");
        strList.add("德阳");
        strList.add("绵阳");
        strList.add("广元");
        strList.add("遂宁");
        strList.add("内江");
        strList.add("乐山");
        strList.add("南充");
        strList.add("眉山");
        strList.add("宜宾");
        strList.add("广安");
        strList.add("达州");
        strList.add("雅安");
        strList.add("巴中");
        strList.add("资阳");
        strList.add("阿坝藏族羌族自治州");
        strList.add("甘孜藏族自治州");
        strList.add("凉山彝族自治州");
        return strList;
    }

    private ArrayList<String> getGuizhouCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("贵阳");
        strList.add("六盘水");
        strList.add("遵义");
        strList.add("毕节");
        strList.add("铜仁");
        strList.add("黔西南布依族苗族自治州");
        strList.add("黔东南苗族侗族自治州");
        strList.add("黔南布依族苗族自治州");
        return strList;
    }

    private ArrayList<String> getYunnanCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("昆明");
        strList.add("曲靖");
        strList.add("玉溪");
        strList.add("保山");
        strList.add("昭通");
        strList.add("丽江");
        strList.add("普洱");
        strList.add("临沧");
        strList.add("楚雄彝族自治州");
        strList.add("红河哈尼族彝族自治州");
        strList.add("文山壮族苗族自治州");
        strList.add("西双版纳傣族自治州");
        strList.add("大理白族自治州");
        strList.add("德宏傣族景颇族自治州");
        strList.add("怒江傈僳族自治州");
        strList.add("迪庆藏族自治州");
        return strList;
    }

    private ArrayList<String> getXizhangCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("拉萨");
        strList.add("昌都");
        strList.add("山南");
        strList.add("日喀则");
        strList.add("那曲");
        strList.add("阿里地区");
        strList.add("林芝");
        return strList;
    }

    private ArrayList<String> getXiaxiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("西安");
        strList.add("铜川");
        strList.add("宝鸡");
        strList.add("咸阳");
        strList.add("渭南");
        strList.add("延安");
        strList.add("汉中");
        strList.add("榆林");
        strList.add("安康");
        strList.add("商洛");
        return strList;
    }

    private ArrayList<String> getGansuCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("兰州");
        strList.add("嘉峪关");
        strList.add("白银");
        strList.add("天水");
        strList.add("武威");
        strList.add("张掖");
        strList.add("平凉");
        strList.add("酒泉");
        strList.add("庆阳");
        strList.add("定西");
        strList.add("陇南");
        strList.add("临夏回族自治州");
        strList.add("甘南藏族自治州");
        strList.add("金昌");
        return strList;
    }

    private ArrayList<String> getQinghaiCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("西宁");
        strList.add("海东");
        strList.add("海北藏族自治州");
        strList.add("黄南藏族自治州");
        strList.add("海南藏族自治州");
        strList.add("果洛藏族自治州");
        strList.add("玉树藏族自治州");
        strList.add("海西蒙古族藏族自治州");
        return strList;
    }

    private ArrayList<String> getNingxiaCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("银川");
        strList.add("石嘴山");
        strList.add("吴忠");
        strList.add("固原");
        strList.add("中卫");
        return strList;
    }

    private ArrayList<String> getXinjiangCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("乌鲁木齐");
        strList.add("克拉玛依");
        strList.add("吐鲁番");
        strList.add("哈密");
        strList.add("昌吉回族自治州");
        strList.add("博尔塔拉蒙古自治州");
        strList.add("巴音郭楞蒙古自治州");
        strList.add("阿克苏地区");
        strList.add("克孜勒苏柯尔克孜自治州");
        strList.add("喀什地区");
        strList.add("和田地区");
        strList.add("伊犁哈萨克自治州");
        strList.add("塔城地区");
        strList.add("阿勒泰地区");
        strList.add("石河子");
        strList.add("阿拉尔");
        strList.add("图木舒克");
        strList.add("五家渠");
        strList.add("双河");
        strList.add("可克达拉");
        strList.add("昆玉");
        strList.add("胡杨河");
        strList.add("铁门关");
        return strList;
    }

    private ArrayList<String> getTaiwanCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("台湾");
        return strList;
    }

    /**
     * The single entry after 不限 repeats the region's full name, and getListData sends it unchanged
     * as the city string.
     */
    private ArrayList<String> getXianggangCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("香港特别行政区");
        return strList;
    }

    private ArrayList<String> getAomenCityList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("不限");
        strList.add("澳门特别行政区");
        return strList;
    }

    /**
     * Shows a full-width picker docked at the bottom of the screen, with a province wheel and a
     * city wheel that depends on it; cancelable by back press or a touch outside.
     */
    private void showCityDialog(){

        Dialog dlg = DialogFactory.createDialog(getContext(), R.style.dialog, R.layout.dialog_city_select2,true,true);
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(true);
        Window win = dlg.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);

        ArrayList<String> items = getProvinceList();
        WheelView wv = (WheelView)dlg.findViewById(R.id.wheel_province);
        // Offset 2 and selection 0 start the wheel on the first province; the city wheel is only
        // filled when the province wheel reports a selection.
        wv.setOffset(2);
        wv.setItems(items);
        wv.setSeletion(0);
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                // The field is written at once, before confirm, so closing with tvTextDel keeps
                // the new province and the next getListData call sends it.
                province = item;
                Log.i("test","————————————province=" + province);
                // Rebuilds the city wheel for the chosen province and replaces its listener each
                // time, so only the wheel for the latest province writes city.
                ArrayList<String> items = getCityList(province);
                WheelView wv = (WheelView)dlg.findViewById(R.id.wheel_city);
                wv.setOffset(2);
                wv.setItems(items);
                wv.setSeletion(0);
                wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onItemSelected(int selectedIndex, String item) {
                        // city changes only when the city wheel reports a selection; until then it
                        // keeps its previous value, even after a new province is chosen.
                        city = item;
                    }
                });
            }
        });

        View confirm = dlg.findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;

                // Reloads page 0 with the chosen province and city; the location label is updated
                // in the response callback.
                getListData(true);
                dlg.dismiss();
            }
        });
        View dele = dlg.findViewById(R.id.tvTextDel);
        dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;

                // Closes without reloading; province and city keep whatever the wheels last wrote.
                dlg.dismiss();
            }
        });
    }

    //-----------------------------筛选城市省份功能--end
}
