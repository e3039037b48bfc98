/*
 * Lists call records in a RecyclerView, fetched 20 per page. Pull-to-refresh and initData both
 * load page 0, which replaces the adapter's list, and load-more asks for page + 1, which appends.
 * The page field holds the index of the last page loaded successfully and changes only in the
 * callback, so a failed request leaves it as it was and the next load-more asks for the same page
 * again. Both the refresh and the load-more indicators are finished on every reply, success or
 * not.
 */
package com.evvovia.anchorcenter.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.CallRecordAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.libuser.model.CallRecordDto;
import com.evvovia.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 一对一通话记录: the one-to-one calls as CallRecordAdapter shows them, a page of 20 at a time
 * (pulled down the first page again, pulled up the next one); a row calls that user again.
 */
public class CallRecordFragment extends BaseFragment {
    /**
     * Number of records requested per page; passed straight to the request along with the page
     * index.
     */
    private static final int PAGE_SIZE = 20;

    private CallRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Index of the last page that loaded; it starts at 0, so the first load-more after initData
     * asks for page 1.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_record;
    }

    @Override
    protected void initView() {
        RecyclerView rvCallRecord = mParentView.findViewById(R.id.rvCallRecord);
        rvCallRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CallRecordAdapter(mContext);
        rvCallRecord.setAdapter(adapter);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: after pages 0 and 1 have loaded, page is 1 and this asks for page 2.
                loadPage(page + 1);
            }
        });
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    public void refreshData() {
        loadPage(0);
    }

    private void loadPage(final int pageIndex) {
        HttpApiOOOLive.callRecordList(pageIndex, PAGE_SIZE, new ListCallback<CallRecordDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<CallRecordDto> data) {
                // Both indicators are ended whichever gesture started the request, so neither
                // spinner stays up after an error.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Code 1 counts as success; any other code, or a null list, shows the server
                // message and keeps the current list and page.
                if (code != 1 || data == null) {
                    ToastUtil.showToast(msg);
                    return;
                }
                page = pageIndex;
                // Page 0 replaces the list so a refresh drops stale rows; later pages are
                // appended.
                if (pageIndex == 0) {
                    adapter.setRecords(data);
                } else {
                    adapter.addRecords(data);
                }
            }
        });
    }
}
