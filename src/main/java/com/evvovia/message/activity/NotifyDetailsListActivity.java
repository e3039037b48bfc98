/*
 * Shows a paged list of users attached to one system notice, identified by the id and title passed
 * in when the screen is opened. The activity is its own refresh and load-more listener: refresh
 * sets the page counter to 0, load-more increments it, and both call loadNoticeUsers. That
 * method's callback replaces the list on page 0, appends on later pages, and rolls the counter
 * back when a later page fails.
 */
package com.evvovia.message.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.busmsgcenter.model.AppSystemNoticeUser;
import com.evvovia.libuser.httpApi.HttpApiMessage;
import com.evvovia.message.R;
import com.evvovia.message.adapter.NotifyDetailsAdapter;

import java.util.List;

@Route(path = "/YLMessage/NotifyDetailsListActivity")
public class NotifyDetailsListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    NotifyDetailsAdapter adapter;
    /**
     * Filled from the launching intent's "id" and "title" extras by the injector class; without an
     * "id" extra noticeId keeps its default of 0.
     */
    @Autowired(name = "id")
    public long noticeId;

    @Autowired(name = "title")
    public String title;

    /**
     * Zero-based page index shared between the listeners and the response handler.
     */
    int page = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notify_details_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(false);
        setTitle(title);
        refreshLayout = findViewById(R.id.smartRefresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new NotifyDetailsAdapter(getBaseContext());
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(),RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);

        loadNoticeUsers();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadNoticeUsers();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        loadNoticeUsers();
    }

    private void loadNoticeUsers() {
        // Every call sends the same notice id and a fixed page size of 30; only page changes.
        HttpApiMessage.getAppSystemNoticeUserList((int) noticeId, page, 30, new ListCallback<AppSystemNoticeUser>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSystemNoticeUser> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(code == 1){
                    if(page == 0){
                        adapter.setList(list);
                    }else {
                        adapter.insertList(list);
                    }
                } else if (page > 0) {
                    // Stepping back after a failed load-more makes the next load-more ask for the
                    // same page again; a failed refresh leaves page at 0.
                    page--;
                }
            }
        });
    }
}
