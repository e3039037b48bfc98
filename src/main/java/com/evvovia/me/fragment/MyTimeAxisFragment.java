/*
 * Shows the user's time records in pages of PAGE_SIZE, keeping the current page number in
 * pageIndex. Refresh sets it to 0 and load-more increments it, and both then call loadPage.
 * loadPage fetches that page and either replaces the list (page 0) or appends to it. A failed
 * later page rolls pageIndex back, so the next load-more asks for the same page again.
 */
package com.evvovia.me.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libuser.model.AppTrendsRecord;
import com.evvovia.me.R;
import com.evvovia.me.adapter.TimeAxisAdapter;
import com.evvovia.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的时间轴: the user's time records (getMyTrendsTime), a page at a time; pull to refresh starts
 * again from the first page, loading more appends the next.
 */
public class MyTimeAxisFragment extends BaseFragment {

    private static final int PAGE_SIZE = 20;
    private SmartRefreshLayout refreshLayout;
    private TimeAxisAdapter adapter;
    /**
     * Zero-based number of the page last requested; loadPage reads it and the two listeners change
     * it.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_time_axis;
    }

    @Override
    protected void initView() {
        // mParentView and mContext come from BaseFragment and must be set before initView runs.
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TimeAxisAdapter(mContext);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageIndex = 0;
                loadPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                pageIndex++;
                loadPage();
            }
        });
    }

    @Override
    protected void initData() {
        loadPage();
    }

    private void loadPage() {
        // Captured so the callback works with the page this call asked for, even if pageIndex
        // changes before the answer arrives.
        final int page = pageIndex;
        HttpApiUserController.getMyTrendsTime(page, PAGE_SIZE, new ListCallback<AppTrendsRecord>() {
            @Override
            public void onHttpRet(int code, String message, List<AppTrendsRecord> data) {
                // Both indicators are stopped, whichever gesture started the load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // code 1 counts as success here; a null list is treated as a failure and leaves
                // the adapter unchanged.
                if (code == 1 && data != null) {
                    if (page == 0) {
                        adapter.setList(data);
                    } else {
                        adapter.insertList(data);
                    }
                } else {
                    // Rolls back only a later page, and only when no newer request has moved
                    // pageIndex since. For example, with pageIndex 2 a load-more asks for page 3;
                    // if that fails, pageIndex returns to 2. A failed page 0 leaves pageIndex at
                    // 0.
                    if (page > 0 && pageIndex == page) {
                        pageIndex = page - 1;
                    }
                    ToastUtil.showToast(message);
                }
            }
        });
    }
}
