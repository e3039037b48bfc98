/*
 * Loads a list of comments for one user id into a vertical list and reloads it on pull-to-refresh.
 * initView wires the refresh layout and the list, then sends the first request.
 * getAnchorCommentList sends the user id and the shared page index, and its callback either
 * replaces or appends the adapter's items. The page field is shared by both listeners and the
 * callback, so a refresh resets it to 0 before the request goes out.
 */
package com.evvovia.home.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.AnchorCommentVO;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.home.R;
import com.evvovia.home.adapter.EvaluateAdapter;

import java.util.List;

public class EvaluateFragment extends BaseFragment {

    private SmartRefreshLayout refreshEvaluate;
    private RecyclerView rvEvaluate;
    private EvaluateAdapter evaluateAdapter;

    private int page = 0;
    private long userId;

    public EvaluateFragment() {
    }

    /**
     * Only this constructor sets userId and nothing stores it in the arguments, so an instance
     * built through the no-argument constructor requests comments for id 0; a null Long here
     * throws on unboxing.
     */
    public EvaluateFragment(Long userId) {
        this.userId = userId;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
        refreshEvaluate = mParentView.findViewById(R.id.refreshEvaluate);
        // Load more is switched off here, so the load-more listener below fires only if it is
        // enabled again somewhere else.
        refreshEvaluate.setEnableLoadMore(false);
        refreshEvaluate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getAnchorCommentList(true);
            }
        });
        refreshEvaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page index moves forward before the request is sent, and the callback steps
                // it back when a load-more reply fails.
                page++;
                getAnchorCommentList(false);
            }
        });

        rvEvaluate = mParentView.findViewById(R.id.rvEvaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEvaluate.setHasFixedSize(true);
        rvEvaluate.setNestedScrollingEnabled(false);
        evaluateAdapter = new EvaluateAdapter(getContext());
        rvEvaluate.setAdapter(evaluateAdapter);
        getAnchorCommentList(true);
    }

    private void getAnchorCommentList(boolean isRefresh){
        HttpApiOOOLive.anchorCommentList(userId, page, 30, new ListCallback<AnchorCommentVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AnchorCommentVO> list) {
                // Both indicators are closed on every reply, so whichever one started the request
                // stops. A failed refresh keeps the old list, while a failed load-more steps page
                // back, for example from 3 to 2, so the next attempt asks for page 3 again.
                refreshEvaluate.finishRefresh();
                refreshEvaluate.finishLoadMore();
                if (code == 1 && list != null) {
                    if (isRefresh) {
                        evaluateAdapter.setList(list);
                    } else {
                        evaluateAdapter.insertList(list);
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }
}
