/*
 * Shows a paged list of GuardRankVO records from getGuardMeHistoryList, with pull-to-refresh,
 * pull-up load-more and a scroll listener that starts load-more before the end is reached. Every
 * load-more path increments the shared page field and appends. A refresh resets page to 0 and
 * replaces the list. isLoadingMore keeps the scroll listener from starting a second request until
 * a response arrives. When page 0 comes back empty, the list is hidden and an empty-state layout
 * is shown in its place.
 */
package com.evvovia.money.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.busfinance.httpApi.HttpApiAPPGuard;
import com.evvovia.money.R;
import com.evvovia.money.adapter.GuardRankAdapter2;
import com.evvovia.money.databinding.FragmentWomanLastGuardBinding;
import com.evvovia.money.viewmodel.WomanGuardViewModel;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

public class WomanLastGuardFragment extends BaseMVVMFragment<FragmentWomanLastGuardBinding, WomanGuardViewModel> {
    private GuardRankAdapter2 womanGuardAdapter;

    private int page = 0;
    /**
     * Set only by the scroll listener and cleared at the end of every response; pull-up and
     * refresh neither check nor set it.
     */
    private boolean isLoadingMore = false;

    public WomanLastGuardFragment() {
    }

    public WomanLastGuardFragment(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_woman_last_guard;
    }

    @Override
    public void initData() {
        womanGuardAdapter = new GuardRankAdapter2(this.getContext());

        binding.rvGuardMe.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvGuardMe.setAdapter(womanGuardAdapter);
        binding.rvGuardMe.addItemDecoration(new SpaceItemDecoration(this.getContext(), 0, 0f, 10f));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getGuardMeHistoryList(true);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGuardMeHistoryList(false);
            }
        });

        binding.rvGuardMe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast depends on the LinearLayoutManager installed in initData.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Fires within 15 items of the end while scrolling down, e.g. 30 items with last
                // visible position 15 gives 30 - 15 = 15, which requests page 1 while 14 rows
                // remain below.
                if (totalItemCount - lastVisible <= 15 && dy > 0 && !isLoadingMore) {
                    // The condition has just checked the flag was false, so this sets it to true
                    // before the request starts.
                    isLoadingMore = !isLoadingMore;
                    onLoadMore();
                }

            }
        });

        getGuardMeHistoryList(true);
    }

    /**
     * 获取守护关系
     */
    private void getGuardMeHistoryList(boolean isRefresh) {
        // Requests 30 items of the current page.
        HttpApiAPPGuard.getGuardMeHistoryList(page, 30, 2, new ListCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<GuardRankVO> var) {
                // Both indicators stop on every response so neither keeps spinning after a
                // failure.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (ret == 1 && var != null) {
                    List<GuardRankVO> listGuardRank = var;
                    if(listGuardRank!=null && listGuardRank.size()>0) {
                        // A non-empty page brings the list back if an earlier empty page 0 had
                        // hidden it.
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.layoutNoneTitle.setVisibility(View.GONE);

                        if (isRefresh) {
                            List<GuardRankVO> listGuardRank2;
                            if (listGuardRank.size() >= 1) {
                                // subList(0, size) spans every item, so a refresh replaces the
                                // adapter contents with the whole page received.
                                listGuardRank2 = listGuardRank.subList(0, listGuardRank.size());
                                womanGuardAdapter.setList(listGuardRank2);

                            } else {
                                womanGuardAdapter.clearList();
                            }
                        } else {
                            womanGuardAdapter.insertList(var);
                        }
                    } else {
                        // An empty later page leaves existing rows on screen; only an empty first
                        // page switches to the empty-state layout.
                        if (page <= 0) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.layoutNoneTitle.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (!isRefresh && page > 0) {
                    // A failed load-more steps the page back so the next request asks for it again.
                    page--;
                }

                // Cleared after success, empty result or failure alike, so scrolling can trigger
                // the next load.
                isLoadingMore = false;
            }
        });
    }

    /**
     * Used by the scroll listener once it has set isLoadingMore, so it behaves like a pull-up.
     */
    private void onLoadMore() {
        page++;
        getGuardMeHistoryList(false);

    }

    /**
     * Returns the largest element by a linear scan, e.g. [3, -1, 7] gives 7.
     */
    private int getMaxElem(int[] a) {
        int n = a.length;

        // 注意和 Integer.MIN_VALUE 进行比较
        int max = Integer.MIN_VALUE;

        for (int i = 0; i < n; i++) {
            if (a[i] > max) {
                max = a[i];
            }
        }

        // For an empty array the loop never runs and Integer.MIN_VALUE is returned.
        return max;
    }

}
