/*
 * Shows one hot category as a paged two-column list with pull to refresh and load more. The
 * category comes from the field hotSort, filled from the intent extra "beans". onCreate sets the
 * title, wires the grid and adapter, and asks for page 0. Refresh and load more only change
 * pageIndex and call loadList. Its callback replaces the list for page 0, appends for later pages,
 * and undoes the page step when a later page fails.
 */
package com.evvovia.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * One hot category of the square ("beans"): its name as the title and the hall entries filed
 * under it, 30 a page, in the square's two-column grid.
 */
@Route(path = "/YLMain/SquareTagActivity")
public class SquareTagActivity extends BaseActivity {

    @Autowired(name = "beans")
    public AppHotSort hotSort;

    private SmartRefreshLayout smartRefresh;
    private HomeHallAdapter adapter;
    /**
     * Zero-based page of the latest request. It is sent to the server and read again in the
     * callback to choose between replacing and appending.
     */
    private int pageIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout returned for the base activity. It must contain smartRefresh, recyclerView
        // and tvNoData, which this class looks up by id.
        return R.layout.fragment_chat_local;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no category, the title and the tab filter in loadList are both empty strings
        // instead of a null dereference.
        setTitle(hotSort != null ? hotSort.name : "");
        smartRefresh = findViewById(R.id.smartRefresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two spans of one entry each give two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new HomeHallAdapter(this);
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 0, so the callback replaces the list instead
                // of appending.
                pageIndex = 0;
                loadList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Steps to the next page before the request; the callback steps back if it fails.
                // After pages 0 and 1, a failed load of page 2 leaves pageIndex at 1, so the next
                // load more asks for page 2 again.
                pageIndex++;
                loadList();
            }
        });
        loadList();
    }

    private void loadList() {
        // Sends the category's name as the tab filter, with page pageIndex of 30 entries.
        String tabId = hotSort != null ? hotSort.name : "";
        HttpApiHome.getHomeDataList("", -1, -1L, -1, -1, -1, 1, pageIndex, 30, 0, tabId, -1L,
                new ListCallback<AppHomeHallDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                        // Both indicators are stopped on every response, success or failure, so
                        // neither spinner keeps running.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // Code 1 with a non-null list counts as success. An empty list on page 0
                        // still replaces, which clears the grid.
                        if (code == 1 && list != null) {
                            if (pageIndex == 0) {
                                adapter.replaceHallList(list);
                            } else {
                                adapter.loadData(list);
                            }
                            // Checked after the adapter change, so the empty notice shows only
                            // when no entry remains.
                            findViewById(R.id.tvNoData).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }
                });
    }
}
