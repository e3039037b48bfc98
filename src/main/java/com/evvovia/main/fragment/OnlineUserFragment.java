/*
 * Shows a paged, vertical list of online users that is fetched 30 at a time with the current city
 * and sex filters. A refresh sets page back to 0, and a load-more raises it first. A load-more can
 * come from the pull gesture or from scrolling near the end of the list. If a request fails, the
 * page number is rolled back. Every fetch goes through getData. When the cached flag
 * "otherNearbyNeedVip" is 1, getData requires a positive nobleGrade, taken from the cache or from
 * a head-info request, and otherwise shows the VIP layout instead of loading. A GPS warning is
 * shown when GPS is off and hidden by any GpsEvent posted on EventBus. The subscription lasts from
 * initView to onDestroy.
 */
package com.evvovia.main.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.data.GpsEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.ApiUserInfoMyHead;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.popup.CityChoicePopup;
import com.evvovia.commonview.popup.SexChoicePopup;
import com.evvovia.main.R;
import com.evvovia.main.adapter.OnlineUserAdapter2;
import com.evvovia.map.location.LocationManager;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.ActivityStackUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineUserFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout smartRefresh;
    private RecyclerView recyclerView;

    private OnlineUserAdapter2 adapter;
    private LinearLayout layoutGpsWarning;
    private CityChoicePopup cityChoicePopupWindow;
    private SexChoicePopup sexChoicePopupWindow;

    private RelativeLayout layoutNeedVip;

    /**
     * Zero-based page index sent to the server. It is raised before a load-more request and
     * lowered again on failure, so the next attempt asks for the same page.
     */
    private int page = 0;
    /**
     * Stays -1 unless the OnlineUserSelectType resource is 1, in which case initView sets it to
     * the opposite of the cached user's sex.
     */
    private int sex = -1;
    private String city = "";
    /**
     * Guards only the scroll-triggered load-more. It is set in the scroll listener and cleared
     * when the getLineUser callback runs.
     */
    private boolean isLoadingMore = false;

    /**
     * Decides whether the list may load. With the VIP flag off, it goes straight to getLineUser.
     * With the flag on, the cached grade is checked first, and the network is asked only when that
     * grade is missing or zero.
     */
    private void getData(){
        if(CacheManager.getInstance().get("otherNearbyNeedVip",0) == 1){
            ApiUserInfo userInfoVO = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if(userInfoVO != null && userInfoVO.nobleGrade > 0){
                layoutNeedVip.setVisibility(View.GONE);
                getLineUser();
            }else {
                // Runs when the cached user is absent or has grade 0. A positive grade from the
                // server is written back into the cached "UserInfo", so the next getData passes
                // the local check without a request.
                HttpApiUserController.getMyHeadInfo(new ObjectCallback<ApiUserInfoMyHead>() {
                    @Override
                    public void onHttpRet(int ret, String msg, ApiUserInfoMyHead item) {
                        if (ret != 1 || item == null) {
                            // On a failed check, the page is rolled back so the skipped load-more
                            // is not counted. Both refresh and load-more are finished because
                            // either one may have started this call.
                            if (page > 0) page--;
                            layoutNeedVip.setVisibility(View.VISIBLE);
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        } else {
                            // Assumes item.userInfo is set whenever ret is 1 and item is not null.
                            if (item.userInfo.nobleGrade > 0){
                                ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                if (userInfo != null){
                                    userInfo.nobleGrade = item.userInfo.nobleGrade;
                                    CacheManager.getInstance().put("UserInfo", userInfo);
                                }
                                layoutNeedVip.setVisibility(View.GONE);
                                getLineUser();
                            }else {
                                if (page > 0) page--;
                                layoutNeedVip.setVisibility(View.VISIBLE);
                                smartRefresh.finishRefresh();
                                smartRefresh.finishLoadMore();
                            }
                        }
                    }
                });
            }
        }else {
            getLineUser();
        }
    }

    private void getLineUser(){
        // The page size is 30, and page must already be set by the caller: 0 for a refresh, or one
        // higher for a load-more.
        HttpApiAnchorController.getLineUser(city, page, 30, sex, -1, new ListCallback<ApiUsersLine>(){
            @Override
            public void onHttpRet(int i, String s, List<ApiUsersLine> list) {
                // Both indicators are stopped on every result, success or not, since the caller
                // may have been either gesture.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (i == 1){
                    // Page 0 replaces the list, and later pages append to it. For example, a
                    // refresh loads page 0, and the next load-more appends page 1 below it.
                    if (page == 0){
                        adapter.setList(list);
                    }else{
                        adapter.insertList(list);
                    }
                }else if (page > 0){
                    page--;
                }
                isLoadingMore = false;
            }
        });
    }
    private int getMaxElem(int[] arr) {
        int len = arr.length;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < len; i++) {
            if (arr[i] > max)
                max = arr[i];
        }
        return max;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_user;
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Entry point for the scroll listener. It does the same as the RefreshLayout overload but
     * needs no layout argument.
     */
    private void onLoadMore() {
        page++;
        getData();
    }

    @Override
    protected void initView() {
        // Must come before any GpsEvent can arrive. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (showTitle)
            mParentView.findViewById(R.id.layoutSvPointTitle).setVisibility(View.VISIBLE);
        layoutNeedVip = mParentView.findViewById(R.id.layoutNeedVip);
        layoutGpsWarning = mParentView.findViewById(R.id.layoutGpsWarning);
        smartRefresh = mParentView.findViewById(R.id.smartRefresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new OnlineUserAdapter2(getActivity());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // For example, a cached user with sex 1 gets sex 2. Any other value, or no cached user,
        // gets 1.
        if (ResourceUtil.getResInteger(R.integer.OnlineUserSelectType) == 1) {
            ApiUserInfo userInfoVO = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if (userInfoVO != null && userInfoVO.sex == 1)
                sex = 2;
            else
                sex = 1;
        }
        setListener();

        Context ctx = getContext();
        if(ctx != null)
        {
            // The warning starts hidden unless GPS is off. It is hidden again by onGpsEvent.
            if(!ActivityStackUtils.isGpsEnabled(ctx))
            {
                layoutGpsWarning.setVisibility(View.VISIBLE);
            }
        }

        // Assigned after setListener runs, but before any click can reach requestPartPermission.
        mProcessResultUtil = new PermissionHelper(getActivity());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGpsEvent(GpsEvent msg) {
        layoutGpsWarning.setVisibility(View.GONE);
    }

    //请求权限
    protected PermissionHelper mProcessResultUtil;
    private void requestPartPermission() {
        mProcessResultUtil.requestPermissions(false, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                },
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean needReRequestPermission, List<String> noAllowPermissions,
                                                   List<String> allPermission, List<String> neverAskPermission) {
                        // Location starts whatever the outcome; the granted and denied lists are
                        // ignored.
                        LocationManager.getInstance().startLocation();
                    }
                }
        );
    }

    private void setListener(){
        layoutGpsWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()){
                    return;
                }
                if (getActivity() != null){
                    // Opens the system GPS settings with request code 10031, then asks for the
                    // location and phone-state permissions.
                    ActivityStackUtils.openGpsSettings(getActivity(), 10031);
                    requestPartPermission();
                }
            }
        });
        mParentView.findViewById(R.id.tvOpenVip).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()){
                    return;
                }

                // The VIP page opens only once requireLogin passes. The uid and token are appended
                // as query parameters to the base URL plus VIP_PATH.
                if (HttpManager.requireLogin()) {
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.VIP_PATH + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                            .navigation();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Load-more fires when 15 or fewer items remain past the last visible one while
                // scrolling down. For example, with 30 items and item 15 visible, 30 - 15 = 15
                // triggers it.
                int totalItemCount = linearLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (totalItemCount - lastVisibleItem <= 15 && dy > 0) {
                    //加载更多功能的代码
                    if (!isLoadingMore){
                        // Always sets the flag to true, since the branch runs only when it was
                        // false.
                        isLoadingMore = !isLoadingMore;
                        onLoadMore();
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 0 makes getLineUser replace the list rather than append.
        page = 0;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pull gesture does not check isLoadingMore; the page goes up on each call.
        page++;
        getData();
    }

    private boolean showTitle;

    /**
     * When true, initView makes the title layout visible; the no-argument constructor leaves it
     * false.
     */
    public OnlineUserFragment(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public OnlineUserFragment() {
    }
}
