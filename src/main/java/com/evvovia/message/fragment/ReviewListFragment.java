/*
 * Pages a list of ApiCommentsMsg for one source type, 30 at a time, in a pull-to-refresh view.
 * Refresh resets page to 0, load-more advances it, and loadReviews sends the fixed sourceType with
 * that page. The reply replaces the list for page 0 and appends otherwise, and page steps back
 * after a failed later page. The adapter's delete action removes the row from the list.
 */
package com.evvovia.message.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.libuser.httpApi.HttpApiMessage;
import com.evvovia.libuser.model.ApiCommentsMsg;
import com.evvovia.message.R;
import com.evvovia.message.adapter.ReviewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The comments and likes on the user's works of one source (1: trends, 2: videos, 0: all), 30 a
 * page; page 0 replaces the list, later pages append.
 */
public class ReviewListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Fixed for the instance's life and sent with every request.
     */
    private final int sourceType;
    private SmartRefreshLayout refreshLayout;
    private ReviewsAdapter adapter;
    private int page = 0;

    /**
     * The framework re-creates fragments through this constructor. A restored instance therefore
     * lists source 0 whatever it was built with, because sourceType is not kept in the arguments.
     */
    public ReviewListFragment() {
        this(0);
    }

    public ReviewListFragment(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_list;
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.smartRefresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new ReviewsAdapter(getContext()));
        adapter.setActionListener(new ReviewsAdapter.ReviewsActionListener() {
            @Override
            public void onDeleteClick(ApiCommentsMsg msgComments, int position) {
                // Deleting drops the row at position from the adapter; no request is sent from
                // here.
                adapter.removeItem(position);
            }

            @Override
            public void onReplyClick(ApiCommentsMsg msgComments) {
            }

            @Override
            public void onItemOpen(ApiCommentsMsg msgComments) {
            }
        });
    }

    @Override
    protected void initData() {
        loadReviews();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        loadReviews();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadReviews();
    }

    private void loadReviews() {
        // page is read again when the reply arrives, and that value decides between replacing and
        // appending.
        HttpApiMessage.getCommentsMsgList(sourceType, page, 30, new ListCallback<ApiCommentsMsg>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiCommentsMsg> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1) {
                    if (page == 0) {
                        adapter.setList(list);
                    } else {
                        adapter.insertList(list);
                    }
                } else if (page > 0) {
                    // After a failed load-more, page goes back by one, for example from 3 to 2, so
                    // the next load-more asks for page 3 again. A failure on page 0 keeps the old
                    // list.
                    page--;
                }
            }
        });
    }
}
