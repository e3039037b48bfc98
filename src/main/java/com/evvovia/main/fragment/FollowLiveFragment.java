/*
 * Shows an ad banner above a paged two-column grid of entries from the lobbyAttention call. The
 * data loads in initData: the ads first, then page 0. Pull-to-refresh resets pageIndex to 0 and
 * reloads the page and the ads. Load-more raises pageIndex before requesting and lowers it again
 * if the reply fails. The two listeners and the reply callback share that one counter.
 */
package com.evvovia.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.base.http.PageInfo;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.util.view.ItemLayout;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

public class FollowLiveFragment extends BaseFragment {

    private ItemLayout layoutBanner;
    private ConvenientBanner convenientBanner;
    private RefreshLayout refreshLayout;
    /**
     * Zero-based page number, shared by both listeners and the reply callback. It is raised before
     * a load-more request and lowered when that request fails.
     */
    private int pageIndex;
    private HomeHallAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_live;
    }

    @Override
    protected void initData() {
        getAdsList();
        // Starts from the first page, so a reused fragment does not resume at a later page.
        pageIndex = 0;
        getRecommendData(true);
    }

    @Override
    protected void initView() {
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new HomeHallAdapter(getActivity());
        // Passes fixed sentinel values to the adapter before it is attached.
        adapter.onLiveRoomUpdate(-1L, "", -1, -1L, 1);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 6.0f, 5.0f));

        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Worked example: after pages 0 to 2 have loaded, this requests page 3. If the
                // reply fails, the counter returns to 2, so the next load-more asks for page 3
                // again.
                pageIndex++;
                getRecommendData(false);
            }
        });
    }

    private void getAdsList(){
        HttpApiAppLogin.adslist(31, 31, new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> list) {
                // The banner appears only for a successful, non-empty list. Otherwise the whole
                // banner layout is hidden.
                if (code == 1 && list != null && list.size() > 0) {
                    BannerHelper.setupBanner(convenientBanner,list,getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getRecommendData(final boolean isRefresh) {
        // Requests the page held in pageIndex at the moment of the call, in the fixed page size of
        // 30.
        HttpApiHome.lobbyAttention(-1, pageIndex, 30, new PageListCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppHomeHallDTO> list) {
                // Both indicators are finished because this callback serves both refresh and
                // load-more, and only one of them is active.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && list != null) {
                    // A refresh replaces the list and a load-more appends to it. A failed or null
                    // reply keeps the list and steps a load-more's page back.
                    if (isRefresh) {
                        adapter.replaceHallList(list);
                    } else {
                        adapter.loadData(list);
                    }
                } else if (!isRefresh) {
                    // A failed refresh keeps pageIndex at 0, since the refresh has already reset
                    // it.
                    pageIndex--;
                }
            }
        });
    }
}
