/*
 * A fragment that shows a pageable list of online users from the server, with pull-to-refresh and
 * load-more, an optional membership gate, a GPS warning banner and a link to open membership.
 * initView wires up the views, listeners, the sex filter and the EventBus registration; initData
 * then calls getData for page 0. onRefresh resets page and onLoadMore advances it, and both then
 * call getData. getData either shows the membership overlay or calls getHomeDataList.
 * getHomeDataList replaces or appends adapter rows depending on page, and steps page back when a
 * load fails.
 */
package com.evvovia.main.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.evvovia.base.data.GpsEnabledEvent;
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
import com.evvovia.main.adapter.OnlineUserAdapter;
import com.evvovia.util.utils.ActivityStackUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class One2OneFragment extends BaseFragment implements OnRefreshListener , OnLoadMoreListener {

    private SmartRefreshLayout smartRefresh;
    private RecyclerView recyclerView;
    private RelativeLayout layoutNeedVip;
    private OnlineUserAdapter adapter;

    private SexChoicePopup sexChoicePopupWindow;
    private CityChoicePopup cityChoicePopupWindow;

    /**
     * Zero-based page index sent with each request; 0 replaces the adapter contents and any higher
     * value appends to them.
     */
    private int page=0;
    /**
     * Sex filter sent with each request; it stays -1 unless the OnlineUserSelectType resource is 1
     * (see initView).
     */
    private int sex=-1;
    /**
     * City filter, passed unchanged on every request; nothing in this class reassigns it.
     */
    private String city="";

    private LinearLayout layoutGpsWarning;

    private boolean showTitle;

    /**
     * Stores showTitle in the arguments Bundle as well as the field, because initView reads it
     * back from the arguments; the no-argument constructor is the one Android uses when it
     * recreates the fragment, and the restored arguments then supply the flag.
     */
    public One2OneFragment(boolean showTitle) {
        super();
        this.showTitle = showTitle;
        Bundle args = new Bundle();
        args.putBoolean("showTitle", showTitle);
        setArguments(args);
    }

    public One2OneFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one;
    }

    /**
     * The gate applies only when the cached "otherNearbyNeedVip" value is 1. A cached nobleGrade
     * above 0 skips the network call. Otherwise the head info is fetched: for example, a reply of
     * retCode 1 with nobleGrade 3 loads the list, while nobleGrade 0 or a retCode other than 1
     * shows the overlay. Branches that do not call getHomeDataList must finish both refresh
     * indicators themselves, or the spinner keeps running.
     */
    private void getData(){
        int isNeedVip=CacheManager.getInstance().get("otherNearbyNeedVip",0);
        if(isNeedVip==1){
            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if(userInfo!=null && userInfo.nobleGrade>0) {
                layoutNeedVip.setVisibility(View.GONE);
                getHomeDataList();
            }else{
                HttpApiUserController.getMyHeadInfo(new ObjectCallback<ApiUserInfoMyHead>() {
                    @Override
                    public void onHttpRet(int retCode, String retMsg, ApiUserInfoMyHead oBusData) {
                        if (retCode == 1 && oBusData!=null) {
                            if(oBusData.userInfo.nobleGrade>0){
                                ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                // Writes the fresh grade back to the cache, so the next getData
                                // takes the cached path without a network call.
                                if(userInfo!=null){
                                    userInfo.nobleGrade=oBusData.userInfo.nobleGrade;
                                    CacheManager.getInstance().put("UserInfo",userInfo);
                                }
                                layoutNeedVip.setVisibility(View.GONE);
                                getHomeDataList();
                            }else{
                                layoutNeedVip.setVisibility(View.VISIBLE);
                                smartRefresh.finishRefresh();
                                smartRefresh.finishLoadMore();
                            }
                        }else{
                            layoutNeedVip.setVisibility(View.VISIBLE);
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                    }
                });
            }
        }else{
            getHomeDataList();
        }
    }


    private void getHomeDataList(){
        // Requests 30 rows per page. Both indicators are finished whatever the outcome, because
        // either a refresh or a load-more may have started this call.
        HttpApiAnchorController.getHomeDataList(city,page, 30,sex,-1,new ListCallback<ApiUsersLine>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<ApiUsersLine> list) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (retCode == 1) {
                    if (page == 0) {
                        adapter.setList(list);
                    } else {
                        adapter.insertList(list);
                    }
                } else if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setListener(){
        layoutGpsWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come too soon after the previous one, so GPS settings are not
                // opened twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (getActivity() != null) {
                    ActivityStackUtils.openGpsSettings(getActivity(),10031);
                }
            }
        });

        mParentView.findViewById(R.id.tvOpenVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(FastClickUtil.isFastClick()){
                    return;
                }
                // Navigates only when requireLogin returns true. The WebView URL carries the uid
                // and token as query parameters.
                if(HttpManager.requireLogin()) {
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.OPEN_VIP_PATH + "_uid_=" +HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy; without it, onGpsEvent would never receive
        // events.
        EventBus.getDefault().register(this);

        // Read back from the arguments, which survive the system recreating the fragment.
        showTitle = getArguments() != null && getArguments().getBoolean("showTitle");
        if(showTitle) {
            mParentView.findViewById(R.id.layoutSvPointTitle).setVisibility(View.VISIBLE);
        }

        layoutNeedVip=mParentView.findViewById(R.id.layoutNeedVip);
        layoutGpsWarning = mParentView.findViewById(R.id.layoutGpsWarning);
        smartRefresh= mParentView.findViewById(R.id.smartRefresh);
        recyclerView= mParentView.findViewById(R.id.recyclerView);
        adapter = new OnlineUserAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // When the resource is 1, the filter is set to the opposite of the cached user's sex: a
        // user with sex 1 gets filter 2, and any other value, or no cached user, gets 1.
        if(ResourceUtil.getResInteger(R.integer.OnlineUserSelectType)==1){
            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if(userInfo!=null && userInfo.sex==1) {
                sex = 2;
            }else{
                sex = 1;
            }
        }
        setListener();
        // show the GPS warning while GPS is not enabled
        Context mContext = getContext();
        if (mContext != null) {
            // The banner is shown only here, at view setup; onGpsEvent is the only place that
            // hides it again.
            if (!ActivityStackUtils.isGpsOpen(mContext)) {
                layoutGpsWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGpsEvent(GpsEnabledEvent event) {
        // ThreadMode.MAIN delivers the event on the UI thread, so the view can be changed here
        // directly.
        layoutGpsWarning.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments page before fetching; getHomeDataList undoes this if the request fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes getHomeDataList replace the list instead of appending to it.
        page = 0;
        getData();
    }
}
