/*
 * Loads the current user's browse records page by page into a list. Pull to refresh reloads page 0
 * and replaces the rows. Load more asks for the page after the last one that succeeded and appends
 * it. Every response ends both the refresh and load-more indicators. The tip view shows only when
 * a successful load leaves the list empty, and page is the state shared between the listeners and
 * the callback.
 */
package com.evvovia.fans.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.modelvo.ApiUserBrowse;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.fans.R;
import com.evvovia.fans.adapter.BrowseAdapter;
import com.evvovia.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 谁看过我: the users who viewed the current user's home page, a page at a time.
 */
@Route(path = "/YLFans/BrowseActivity")
public class BrowseActivity extends BaseActivity {
    /**
     * The number of rows asked for on every page.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout smartFollow;
    private TextView tvTip;
    private BrowseAdapter adapter;
    /**
     * Index of the last page that loaded; it starts at 0 and changes only on success. So after
     * page 1 loads, a failed request for page 2 is retried as page 2.
     */
    private int page;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The same layout as FollowActivity; both look up rvFollow, smartFollow and tvTip in it.
        return R.layout.fragment_follow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("谁看过我");
        smartFollow = findViewById(R.id.smartFollow);
        tvTip = findViewById(R.id.tvTip);
        RecyclerView rvFollow = findViewById(R.id.rvFollow);
        rvFollow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowseAdapter(this);
        rvFollow.setAdapter(adapter);
        smartFollow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 0, however far the list has been paged.
                load(0);
            }
        });
        smartFollow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
        // The first page is fetched as soon as the activity is created.
        load(0);
    }

    private void load(final int pageIndex) {
        HttpApiUserController.browseRecord(pageIndex, PAGE_SIZE, new ListCallback<ApiUserBrowse>() {
            @Override
            public void onHttpRet(int code, String message, List<ApiUserBrowse> data) {
                // Both indicators are finished whichever gesture started the call, so neither
                // keeps spinning after a failure.
                smartFollow.finishRefresh();
                smartFollow.finishLoadMore();
                // A code other than 1, or a null list, counts as failure: the message is shown,
                // and the rows and page stay as they were.
                if (code != 1 || data == null) {
                    ToastUtil.showToast(message);
                    return;
                }
                // Recorded only on success; for example, loading page 2 moves page from 1 to 2.
                page = pageIndex;
                if (pageIndex == 0) {
                    // Page 0 replaces all rows; later pages are appended.
                    adapter.setList(data);
                } else {
                    adapter.insertList(data);
                }
                // Counts rows after the update, so an empty later page does not show the tip while
                // earlier rows remain.
                tvTip.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
