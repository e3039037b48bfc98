/*
 * Shows a paged list of GuardRankVO contribution records from guardMeContributionList, with
 * pull-to-refresh, pull-up load-more and a scroll listener that loads ahead of the end. Refresh
 * resets the shared page field to 0 and replaces the list. Both load-more paths increment page and
 * append. Any failed load-more decrements page. isLoadingMore stops the scroll listener from
 * starting another request until a response clears it. An empty first page hides the list and
 * shows an empty-state layout.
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
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.money.R;
import com.evvovia.money.adapter.GuardRankAdapter2;
import com.evvovia.money.databinding.FragmentWomanWaitGuardBinding;
import com.evvovia.money.viewmodel.WomanGuardViewModel;

import java.util.List;

public class WomanWaitGuardFragment extends BaseMVVMFragment<FragmentWomanWaitGuardBinding, WomanGuardViewModel> {
    private GuardRankAdapter2 womanGuardAdapter;

    private int page = 0;
    /**
     * Set by the scroll listener before its request and cleared in every callback; the
     * pull-to-refresh handlers ignore it.
     */
    private boolean isLoadingMore = false;

    public WomanWaitGuardFragment() {
    }

    public WomanWaitGuardFragment(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_woman_wait_guard;
    }

    @Override
    public void initData() {
        womanGuardAdapter = new GuardRankAdapter2(this.getContext());

        binding.rvGuardMe.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvGuardMe.setAdapter(womanGuardAdapter);
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip a
        // full relayout when items change.
        binding.rvGuardMe.setHasFixedSize(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first because getGuardMeContributionList reads page when it builds the
                // request.
                page = 0;
                getGuardMeContributionList(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGuardMeContributionList(false);
            }
        });

        binding.rvGuardMe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Triggers within 15 items of the end while scrolling down, e.g. 60 items with
                // last visible position 45 leaves 60 - 45 = 15 and loads the next page.
                if (totalItemCount - lastVisible <= 15 && dy > 0 && !isLoadingMore) {
                    // The flag was just checked as false, so this sets it to true and blocks
                    // further scroll triggers.
                    isLoadingMore = !isLoadingMore;
                    onLoadMore();
                }

            }
        });

        getGuardMeContributionList(true);
    }

    /**
     * 获取守护贡献
     */
    private void getGuardMeContributionList(boolean isRefresh) {
        // Requests 30 items of the current page.
        HttpApiAPPFinance.guardMeContributionList(page, 30, 2, new ListCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<GuardRankVO> var) {
                // Both indicators are finished unconditionally so neither stays active after any
                // response.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (ret == 1 && var != null) {
                    List<GuardRankVO> listGuardRank = var;
                    // A non-empty page restores the list view in case an earlier empty first page
                    // had hidden it.
                    if(listGuardRank!=null && listGuardRank.size()>0) {
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.layoutNoneTitle.setVisibility(View.GONE);

                        if (isRefresh) {
                            List<GuardRankVO> listGuardRank2;
                            if (listGuardRank.size() >= 1) {
                                // subList spans the full list, so a refresh passes every received
                                // item to setList.
                                listGuardRank2 = listGuardRank.subList(0, listGuardRank.size());
                                womanGuardAdapter.setList(listGuardRank2);

                            } else {
                                womanGuardAdapter.clearList();
                            }
                        } else {
                            womanGuardAdapter.insertList(var);
                        }
                    } else {
                        // An empty page after the first keeps the rows already loaded.
                        if (page <= 0) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.layoutNoneTitle.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (!isRefresh) {
                    // Steps back one page after any failed load-more, e.g. 1 becomes 0, so the
                    // next pull-up asks for page 1 again.
                    page--;
                }

                // Cleared on every outcome so the scroll listener can load again.
                isLoadingMore = false;
            }
        });
    }

    /**
     * Called by the scroll listener after it sets isLoadingMore; it advances page and appends the
     * result.
     */
    private void onLoadMore() {
        page++;
        getGuardMeContributionList(false);

    }

    /**
     * Scans the array once and returns its largest value, e.g. [4, 9, 2] gives 9.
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

        // An empty array leaves max at Integer.MIN_VALUE.
        return max;
    }

}
