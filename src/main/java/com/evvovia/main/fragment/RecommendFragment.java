/*
 * Shows a two-column staggered grid of home hall entries with an ad banner above it. The first
 * load and each pull-to-refresh request page 0, replace the list and reload the ads. A load-more
 * raises pageIndex and appends the new page. A failed load-more lowers pageIndex again, so the
 * same page is retried next time. The banner is hidden when the ad request fails or returns no
 * ads.
 */
package com.evvovia.main.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.view.ItemLayout;

import java.util.List;

public class RecommendFragment extends BaseFragment {

    private RefreshLayout refreshLayout;
    private HomeHallAdapter adapter;

    private ItemLayout layoutBanner;
    private ConvenientBanner convenientBanner;

    /**
     * Zero-based page index. Callers set it before calling getRecommendData.
     */
    private int pageIndex = 0;

    private void getAdsList() {
        HttpApiAppLogin.adslist(3, 12, new ListCallback<AppAds>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppAds> list) {
                // The banner is filled and shown only on success with at least one ad. Any other
                // result hides the whole banner layout.
                if (ret == 1 && list != null && list.size() > 0) {
                    BannerHelper.setupBanner(convenientBanner, list, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * The page size is 30. The refresh flag picks replace or append, and whether a failure rolls
     * pageIndex back.
     */
    public void getRecommendData(final boolean refresh) {
        HttpApiHome.getHomeDataList("", -1, -1, -1, 1, -1, -1, pageIndex, 30, 0, "", -1, new ListCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppHomeHallDTO> list) {
                // Both indicators are finished on every result, because one method serves both
                // gestures.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (ret == 1) {
                    if (refresh)
                        adapter.replaceHallList(list);
                    else
                        adapter.loadData(list);
                } else if (!refresh) {
                    // A failed refresh leaves pageIndex at 0. A failed load-more undoes its
                    // increment.
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getRecommendData(true);
        getAdsList();
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);

        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        // Two vertical columns; items of different heights fill whichever column is shorter.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        ((DefaultItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and their duration set to 0, so item updates redraw in
        // place without a crossfade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeHallAdapter(getActivity());
        adapter.onLiveRoomUpdate(-1, "", -1, -1, 0);
        recyclerView.setAdapter(adapter);


        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The left column gets 3dp on its right and the right column 3dp on its left,
                // giving a 6dp gap between columns and no outer margin. Every item gets 5dp below
                // it.
                StaggeredGridLayoutManager.LayoutParams param = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = param.getSpanIndex();
                outRect.bottom = DensityUtils.dp2px(5);
                if (spanIndex == 0) {
                    outRect.left = 0;
                    outRect.right = DensityUtils.dp2px(3);
                } else {
                    outRect.left = DensityUtils.dp2px(3);
                    outRect.right = 0;
                }
            }
        });

        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh also reloads the ads, while load-more only fetches the list.
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so getRecommendData(false) asks for the next page.
                pageIndex++;
                getRecommendData(false);
            }
        });
    }

}
