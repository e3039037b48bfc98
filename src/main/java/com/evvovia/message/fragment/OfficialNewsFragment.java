/*
 * Shows official news in a pull-to-refresh list. Refresh resets page to 0 and load-more advances
 * it, then loadNews asks for that page of 30 and the reply either replaces or extends the
 * adapter's list. page is the state shared by the listeners and the reply, and a failed later page
 * steps it back so the same page is asked for again.
 */
package com.evvovia.message.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.libuser.httpApi.HttpApiMessage;
import com.evvovia.libuser.model.AppOfficialNewsDTO;
import com.evvovia.message.R;
import com.evvovia.message.adapter.OfficialNewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The official news, 30 a page; page 0 replaces the list, later pages append.
 */
public class OfficialNewsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private OfficialNewsAdapter adapter;
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_news;
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.smartRefresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new OfficialNewsAdapter(getContext()));
    }

    @Override
    protected void initData() {
        // Loads page 0 once. The reply uses refreshLayout and adapter, so initView must have run
        // before this.
        loadNews();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        loadNews();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadNews();
    }

    private void loadNews() {
        HttpApiMessage.getOfficialNewsList(page, 30, new ListCallback<AppOfficialNewsDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppOfficialNewsDTO> list) {
                // Both indicators are stopped on every reply, success or failure, since either
                // gesture could have started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1) {
                    if (page == 0) {
                        adapter.setList(list);
                    } else {
                        adapter.insertList(list);
                    }
                } else if (page > 0) {
                    // For example, load-more from page 1 raises page to 2; if that request fails,
                    // page returns to 1 and the next load-more asks for 2 again. A failed page 0
                    // leaves the current list as it was.
                    page--;
                }
            }
        });
    }
}
