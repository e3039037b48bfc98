/*
 * Loads the user's own list through getMyKuolieList into a KuolieAdapter, 30 items per page, with
 * the first three filters null: page 0 replaces the list and later pages are appended.
 * Pull-to-refresh, a delete in the adapter and a KuolieUpdateEvent all reset to page 0. Pull-up or
 * scrolling near the end requests the next page. isLoadingMore keeps a second next-page request
 * from starting before a response clears it, and a failed next page rolls the page counter back.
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
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.commonview.popup.CityChoicePopup;
import com.evvovia.commonview.popup.SexChoicePopup;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.adapter.KuolieAdapter;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyKuolieNewFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    private KuolieAdapter adapter;
    /**
     * Zero-based index of the last page requested; incremented before a next-page request and
     * reset to 0 on refresh.
     */
    private int page = 0;
    private int sex = -1;
    private String city = "";
    private CityChoicePopup cityChoicePopupWindow;
    private SexChoicePopup sexChoicePopupWindow;
    /**
     * True from the start of a next-page request until any response arrives; refresh neither
     * checks nor sets it.
     */
    private boolean isLoadingMore = false;

    protected PermissionHelper mProcessResultUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_kuolie_new;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy. The first load starts right away, and its
        // callback uses smartRefresh and adapter, which initView sets.
        EventBus.getDefault().register(this);
        getListData();
        mProcessResultUtil = new PermissionHelper((FragmentActivity) getContext());
    }

    private void getListData() {
        // The page is captured so the callback knows which page it answered even if page has
        // changed meanwhile.
        final int requestPage = page;
        HttpApiKuolie.getMyKuolieList(null, null, null, 30, requestPage, new ListCallback<AppKuolieBaseDTO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppKuolieBaseDTO> retModel) {
                Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014MyKuolieNewFragment getKuolieList retModel=" + JSON.toJSONString(retModel));
                // Both animations are finished on every response, success or failure, since either
                // kind of request may be pending.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (retCode == 1 && retModel != null) {
                    if (requestPage == 0) {
                        adapter.setList(retModel);
                    } else {
                        adapter.insertList(retModel);
                    }
                } else if (requestPage > 0 && page == requestPage) {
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
        setListener();
        getContext();
        mProcessResultUtil = new PermissionHelper(getActivity());
    }


    /**
     * Unlike the pull-up overload, this does not check isLoadingMore; the scroll listener sets the
     * flag before calling it.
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
                // Fires on downward scrolls when at most 15 items lie past the last visible
                // position. With 30 items and position 15 visible, 30 - 15 = 15, so page 1 is
                // requested. Since the flag was false, the toggle sets it to true.
                if (layoutManager.getItemCount() - lastVisibleItemPosition <= 15 && dy > 0 && !isLoadingMore) {
                    isLoadingMore = !isLoadingMore;
                    onLoadMore();
                }
            }
        });

        // Any delete reloads from page 0 instead of patching the adapter.
        adapter.setDeleteListener(new KuolieAdapter.KuolieDeletedListener() {
            @Override
            public void onDeleted() {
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

    public void onRefresh() {
        page = 0;
        getListData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
