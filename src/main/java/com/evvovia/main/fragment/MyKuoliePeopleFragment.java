/*
 * Loads the user's own list with the "person" type into a KuolieAdapter, 30 items per page: page 0
 * replaces the list and later pages append. A generation counter, raised on each page-0 request,
 * lets a response change the list or roll back the page counter only if no newer reload has
 * started since it was sent. When the OnlineUserSelectType resource is 1, sex is set opposite to
 * the cached user's sex. Refresh comes from pull-down, adapter deletes and KuolieUpdateEvent; next
 * pages come from pull-up or scrolling near the end.
 */
package com.evvovia.main.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.data.KuolieUpdateEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyKuoliePeopleFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    private KuolieAdapter adapter;
    private int page = 0;
    private int sex = -1;
    private String city = "";
    private CityChoicePopup cityChoicePopupWindow;
    private SexChoicePopup sexChoicePopupWindow;
    private boolean isLoadingMore = false;
    /**
     * Counts page-0 requests. Each response carries the value from when it was sent, and the list
     * and page logic ignore it once a newer reload has raised the count.
     */
    private int listGeneration = 0;

    protected PermissionHelper mProcessResultUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_kuolie_people;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        getListData();
        mProcessResultUtil = new PermissionHelper((FragmentActivity) getContext());
    }

    private void getListData() {
        if (page == 0) {
            // Only a reload starts a new generation, so next pages share the generation of the
            // reload they follow.
            listGeneration++;
        }
        final int requestPage = page;
        // Example: a reload sends generation 3, then page 1 is requested under 3, then another
        // reload raises the count to 4. When page 1's answer arrives, 3 != 4, so it is not
        // inserted and does not roll page back, but it still clears isLoadingMore.
        final int requestGeneration = listGeneration;
        HttpApiKuolie.getMyKuolieList("person", null, null, 30, page, new ListCallback<AppKuolieBaseDTO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppKuolieBaseDTO> retModel) {
                Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014MyKuoliePeopleFragment getKuolieList retModel=" + JSON.toJSONString(retModel));
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Only retCode 1 with a non-null list from the latest reload changes the adapter.
                // Failures still run the calls above and clear isLoadingMore.
                if (retCode == 1 && retModel != null && requestGeneration == listGeneration) {
                    if (requestPage == 0) {
                        adapter.setList(retModel);
                    } else {
                        adapter.insertList(retModel);
                    }
                } else if (requestGeneration == listGeneration && requestPage > 0 && page == requestPage) {
                    page--;
                }
                isLoadingMore = false;
            }
        });
    }

    @Override
    protected void initView() {
        smartRefresh = mParentView.findViewById(R.id.smartRefresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new KuolieAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // With resource value 1, a cached user with sex 1 gets sex 2, and any other sex or no
        // cached user gets 1. With another resource value, sex stays -1.
        if (ResourceUtil.getResInteger(R.integer.OnlineUserSelectType) == 1) {
            ApiUserInfo apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            if (apiUserInfo != null && apiUserInfo.sex == 1) {
                sex = 2;
            } else {
                sex = 1;
            }
        }
        setListener();
        getContext();
        mProcessResultUtil = new PermissionHelper(getActivity());
    }


    /**
     * Does not check isLoadingMore; the scroll listener sets the flag before calling.
     */
    private void onLoadMore() {
        page++;
        getListData();
    }

    private void setListener() {
        mParentView.findViewById(R.id.tvOpenVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (HttpManager.requireLogin()) {
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.VIP_PAGE_PATH + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken()).navigation();
                }

            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Requests the next page on a downward scroll when at most 15 items remain past
                // the last visible one. For example, 30 items with position 20 visible leaves 10.
                // The toggle sets the flag to true since it was false.
                if (layoutManager.getItemCount() - lastVisibleItemPosition <= 15 && dy > 0 && !isLoadingMore) {
                    isLoadingMore = !isLoadingMore;
                    onLoadMore();
                }
            }
        });

        // A delete reloads from page 0, which also starts a new generation.
        adapter.setDeleteListener(new KuolieAdapter.KuolieDeletedListener() {
            @Override
            public void onDeleted() {
                onRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the subscription made in initData before the base class tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKuolieUpdateEvent(KuolieUpdateEvent event) {
        onRefresh();
    }

    public void onRefresh() {
        page = 0;
        getListData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-up is ignored while a next-page request is pending. The flag is cleared by that
        // request's response, even a stale or failed one.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 0, so getListData starts a new generation and answers still pending from
        // earlier generations are dropped.
        page = 0;
        getListData();
    }
}
