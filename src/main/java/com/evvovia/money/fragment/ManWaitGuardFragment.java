/*
 * Shows guard contribution rows in a pull-to-refresh RecyclerView, loaded 30 per page from
 * HttpApiAPPFinance.getMyGuardContributionList with a type argument of 2. initData sets up the
 * list, a refresh listener, a load-more listener and a scroll listener, then fetches page 0 as a
 * refresh. Each refresh fetch raises refreshGeneration, and load-more responses from an earlier
 * generation are ignored. Every response stops both indicators first. A current response then
 * rolls page back on a failed load-more, replaces or appends rows on success, and clears
 * isLoadingMore.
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
import com.evvovia.money.adapter.GuardRankAdapter;
import com.evvovia.money.databinding.FragmentManWaitGuardBinding;
import com.evvovia.money.viewmodel.ManGuardViewModel;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

/**
 * 等待守护
 */
public class ManWaitGuardFragment extends BaseMVVMFragment<FragmentManWaitGuardBinding, ManGuardViewModel> {
    /**
     * Zero-based page the next request uses. It is advanced before load-more and stepped back when
     * that load-more fails.
     */
    private int page = 0;
    /**
     * Both load-more paths set this before a load-more request, and every current response clears it.
     * Load-more therefore starts at most one request at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * Raised by every refresh fetch, including the initial one, which moves it from 0 to 1.
     * Load-more responses tagged with an older value are ignored.
     */
    private int refreshGeneration = 0;
    private GuardRankAdapter manGuardAdapter;
    private RecyclerView recyclerView;

    public ManWaitGuardFragment() {}

    //获取数组中的最大值
    private int getMaxElem(int[] array) {
        // Returns Integer.MIN_VALUE for an empty array, otherwise the largest entry, e.g. {1, 8,
        // 6} gives 8.
        int max = Integer.MIN_VALUE;
        for (int i : array) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    private void getMyGuardContributionList(boolean isRefresh) {
        // The generation advances here instead of in the refresh listener, so the initial load
        // from initData also counts as a new generation.
        if (isRefresh) {
            refreshGeneration++;
        }
        // The tag this request carries. Any later refresh makes it differ from the current
        // generation.
        final int generation = refreshGeneration;
        HttpApiAPPFinance.getMyGuardContributionList(page, 30, 2, new ListCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int httpFlag, String msg, List<GuardRankVO> rets) {
                // The indicators stop before the stale check, so even a discarded response ends
                // the refresh or load-more animation.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A load-more sent before the latest refresh is dropped, leaving page and the list
                // to that refresh. Refresh responses always pass.
                if (!isRefresh && generation != refreshGeneration) {
                    return;
                }
                // The rollback happens before the success branch reads page. A failed load-more of
                // page 2 returns page to 1, so the next attempt asks for 2 again.
                if (httpFlag != 1 && !isRefresh) {
                    page = page - 1;
                }
                if (httpFlag == 1) {
                    if (rets != null && rets.size() > 0) {
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.layoutNoneTitle.setVisibility(View.GONE);
                        //加载数据
                        if (isRefresh) {
                            if (rets.size() >= 1) {
                                // rets has at least one element here, so the whole response
                                // replaces the adapter contents.
                                manGuardAdapter.setList(rets.subList(0, rets.size()));
                            } else {
                                manGuardAdapter.clearList();
                            }
                        } else {
                            // Load-more appends the new rows after the current ones.
                            manGuardAdapter.insertList(rets);
                        }
                    } else {
                        // Only an empty first page switches to the empty view. An empty later page
                        // keeps the loaded rows visible.
                        if (page <= 0) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.layoutNoneTitle.setVisibility(View.VISIBLE);
                        }
                    }
                }
                isLoadingMore = false;
            }
        });
    }

    /**
     * Called from the scroll listener after it sets isLoadingMore. Page moves first because the
     * request reads it at send time.
     */
    private void onLoadMore() {
        page = page + 1;
        getMyGuardContributionList(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_man_wait_guard;
    }

    @Override
    public void initData() {
        manGuardAdapter = new GuardRankAdapter(getContext());
        binding.rvMyGuard.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvMyGuard.setAdapter(manGuardAdapter);
        binding.rvMyGuard.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 0.0F, 10.0F));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting page is the only step here. The generation bump happens inside
                // getMyGuardContributionList because isRefresh is true.
                page = 0;
                getMyGuardContributionList(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same steps as onLoadMore(), skipped while another load-more is pending.
                if (isLoadingMore) {
                    return;
                }
                isLoadingMore = true;
                page = page + 1;
                getMyGuardContributionList(false);
            }
        });
        binding.rvMyGuard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager installed in initData.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见视图的位置
                int lastVisibleItemPostion = layoutManager.findLastVisibleItemPosition();
                //获取总数
                int itemCount = layoutManager.getItemCount();
                //距离末尾不超过15项，并且是向下滑动
                if (itemCount - lastVisibleItemPostion <= 15 && dy > 0 && !isLoadingMore) {
                    //加载更多
                    isLoadingMore = !isLoadingMore;
                    // Example: 30 rows with row 20 last visible gives 30 - 20 = 10, which is
                    // within 15, so a downward scroll loads more. The flag blocks repeat triggers
                    // until a current response clears it.
                    onLoadMore();
                }

            }
        });
        // The initial fetch is a refresh, which bumps the generation and replaces the list with
        // page 0.
        getMyGuardContributionList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards the context and parent group to the base fragment.
     */
    public ManWaitGuardFragment(Context context, ViewGroup group) {
        super(context, group);
    }
}
