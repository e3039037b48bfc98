/*
 * Shows a paged list of the users of the city cached under "city", 30 per page. Refresh resets
 * page to 0 and load-more advances it; both go through loadUsers, which calls the overridable
 * requestUsers and merges the reply into users, the list the adapter is given copies of.
 * Subclasses change only which request is made.
 */
package com.evvovia.main.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.main.R;
import com.evvovia.main.adapter.NearbyUserAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Users of the user's own city, 30 a page, with pull to refresh and load more.
 */
public class ChatLocalFragment extends BaseFragment {
    private SmartRefreshLayout smartRefresh;
    private NearbyUserAdapter adapter;
    private final List<ApiUsersLine> users = new ArrayList<>();
    /**
     * Zero-based page last asked for; moved forward before a load-more and stepped back if that
     * load fails.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_local;
    }

    @Override
    protected void initView() {
        smartRefresh = mParentView.findViewById(R.id.smartRefresh);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NearbyUserAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                loadUsers();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadUsers();
            }
        });
    }

    @Override
    protected void initData() {
        loadUsers();
    }

    /**
     * Asks the server for one page of the users this list shows.
     */
    protected void requestUsers(int page, ListCallback<ApiUsersLine> callback) {
        String city = CacheManager.getInstance().get("city", "");
        HttpApiAnchorController.getHomeDataList(city, page, 30, -1, -1, callback);
    }

    private void loadUsers() {
        requestUsers(page, new ListCallback<ApiUsersLine>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLine> list) {
                // Both spinners are stopped whichever action started the load and whatever the
                // result.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (code == 1 && list != null) {
                    // Page 0 means a refresh, so the old rows are replaced instead of appended to.
                    if (page == 0) {
                        users.clear();
                    }
                    users.addAll(list);
                    // The adapter gets a copy, so later changes to users do not reach its list
                    // until the next update.
                    adapter.updateUsers(new ArrayList<>(users));
                    // The empty hint changes only on a successful reply; a failed load leaves it
                    // as it was.
                    mParentView.findViewById(R.id.tvNoData).setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (page > 0) {
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again; e.g. if page 2 fails, page goes back to 1 and the next load-more
                    // requests 2.
                    page--;
                }
            }
        });
    }
}
