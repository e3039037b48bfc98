/*
 * Shows the signed-in user's group entries from HttpApiKuolie in a paged RecyclerView, 30 per
 * request. Pull-to-refresh, a KuolieUpdateEvent from EventBus and a deletion in the adapter all
 * reset to page 0, which replaces the list. Footer load-more and scrolling near the end step the
 * page forward, which appends to it. The shared page counter and the isLoadingMore flag keep
 * overlapping requests from double-loading, and each response is applied only if its page is still
 * current.
 */
package com.evvovia.main.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.data.KuolieUpdateEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.commonview.popup.CityChoicePopup;
import com.evvovia.commonview.popup.SexChoicePopup;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.adapter.KuolieAdapter;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MyKuolieGroupFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    protected PermissionHelper mProcessResultUtil;
    private SmartRefreshLayout smartRefresh;
    private RecyclerView recyclerView;
    private KuolieAdapter adapter;
    private int page = 0;
    /**
     * Stays -1 unless the OnlineUserSelectType resource equals 1, in which case initView sets it.
     */
    private int sex = -1;
    private String city = "";
    private SexChoicePopup sexChoicePopupWindow;
    private CityChoicePopup cityChoicePopupWindow;
    public MyKuolieGroupFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_kuolie_group;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so update events reach this fragment only
        // while it exists.
        EventBus.getDefault().register(this);
        getListData();
        mProcessResultUtil = new PermissionHelper((FragmentActivity) getContext());
    }

    @Override
    protected void initView() {
        smartRefresh = mParentView.findViewById(R.id.smartRefresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new KuolieAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        //刷新
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // When enabled, picks the opposite value of the cached user's sex: a cached sex of 1 gives
        // 2, while any other value or no cached user gives 1.
        if(ResourceUtil.getResInteger(R.integer.OnlineUserSelectType) == 1){
            ApiUserInfo apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if(apiUserInfo != null && apiUserInfo.sex == 1){
                sex = 2;
            }else {
                sex = 1;
            }
        }

        setListener();
        getContext();

        mProcessResultUtil = new PermissionHelper(getActivity());
    }

    private void getListData(){
        // The page is captured so the callback can tell whether a refresh or another load has
        // moved the counter since this request went out.
        final int requestPage = page;
        HttpApiKuolie.getMyKuolieList("group", null, null, 30, requestPage, new ListCallback<AppKuolieBaseDTO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppKuolieBaseDTO> retModel) {
                Log.i("test", "————————————————MyKuolieGroupFragment getKuolieList retModel="+ com.alibaba.fastjson.JSON.toJSONString(retModel));
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Only a return code of 1 for the current page changes the list; otherwise the
                // shown items stay as they are.
                if (retCode == 1 && requestPage == page) {
                    if (retModel != null) {
                        if (requestPage == 0) {
                            adapter.setList(retModel);
                        } else {
                            adapter.insertList(retModel);
                        }
                    }
                } else if (requestPage == page && page > 0) {
                    page--;
                }

                //加载完毕
                isLoadingMore = false;
            }
        });
    }

    private boolean isLoadingMore = false;

    /**
     * Callers set isLoadingMore before calling this; it does not set the flag itself.
     */
    private void onLoadMore() {
        page++;
        getListData();
    }

    private void setListener(){
        mParentView.findViewById(R.id.tvOpenVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any login check or navigation.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The web page is opened only when requireLogin returns true; the URL carries the
                // user's uid and token as query parameters.
                if(HttpManager.requireLogin()){
                    ARouter.getInstance().build("/YLMoney/WebViewActivity").withString("webUrl",
                            HttpManager.getInstance().getBaseUrl() + UrlConstants.OPEN_VIP_PATH +
                                    "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken()).navigation();
                }
            }
        });
        //上滑加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Fires while scrolling down within 15 items of the end: with 30 items and item 16
                // the last visible, 30 − 16 = 14, so the next page is requested.
                if (totalItemCount - lastVisibleItem <= 15 && dy > 0 && !isLoadingMore) {
                    // The flag is known to be false here, so this sets it to true until the reply
                    // arrives.
                    isLoadingMore = !isLoadingMore;
                    onLoadMore();
                }
            }
        });
        adapter.setDeleteListener(new KuolieAdapter.KuolieDeletedListener() {
            @Override
            public void onDeleted() {
                // Reloads from page 0 so the list matches the server after an entry is removed.
                onRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKuolieUpdateEvent(KuolieUpdateEvent event) {
        onRefresh();
    }

    public void onRefresh(){
        page = 0;
        getListData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignores the footer's load-more while a scroll-triggered or earlier load is still
        // pending; the footer is closed when that reply calls finishLoadMore.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        getListData();
    }
}
