/*
 * Shows the commission income leaderboard together with the current user's own entry. initData
 * moves the back button below the status bar and sets up the list. It then starts two independent
 * requests: loadAllRanking fills the list and loadMyRanking fills the user's card. Pull-to-refresh
 * repeats both requests, but only the list request ends the refresh animation.
 */
package com.evvovia.invitation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.PageInfo;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.buscommon.model.AppUserIncomeRankingDto;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.invitation.R;
import com.evvovia.invitation.adapter.InvitationIncomeAdapter;
import com.evvovia.invitation.databinding.ActivityInvitationRankBinding;
import com.evvovia.invitation.viewmodel.InvitationRankViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.StringUtil;

import java.util.List;

@Route(path = "/YLInvitation/InvitationSortActivity")
public class InvitationRankActivity extends BaseMVVMActivity<ActivityInvitationRankBinding, InvitationRankViewModel> {

    private InvitationIncomeAdapter rankAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_rank;
    }

    private void loadAllRanking() {
        // The refresh indicator is stopped before the result is checked, so it also ends on
        // failure; on failure the list keeps its old rows.
        HttpApiAPPFinance.incomeRanking(1, 0, 0, new PageListCallback<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppUserIncomeRankingDto> data) {
                binding.refreshLayout.finishRefresh();
                if (code == 1 && data != null) {
                    rankAdapter.setList(data);
                }
            }
        });
    }

    private void loadMyRanking() {
        // Same request with the user's id as the second argument; only the first returned entry is
        // read, and an empty or failed result leaves the card unchanged.
        HttpApiAPPFinance.incomeRanking(1, HttpManager.getUid(), 0, new PageListCallback<AppUserIncomeRankingDto>() {

            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppUserIncomeRankingDto> data) {
                if (code == 1 && data != null && data.size() > 0) {
                    // When isRanking is 1, positions 1 to 3 show a medal image and any other
                    // position shows its number as text, so position 7 shows "7". When the user is
                    // not ranked, the text view shows "99+".
                    if (data.get(0).isRanking == 1) {
                        //上榜
                        if (data.get(0).serialNumber == 1) {
                            binding.ivSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setVisibility(View.GONE);
                            binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
                        } else if (data.get(0).serialNumber == 2) {
                            binding.ivSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setVisibility(View.GONE);
                            binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
                        } else if (data.get(0).serialNumber == 3) {
                            binding.ivSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setVisibility(View.GONE);
                            binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
                        } else {
                            binding.ivSort.setVisibility(View.GONE);
                            binding.tvSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setText("" + data.get(0).serialNumber);
                        }
                    } else {
                        binding.ivSort.setVisibility(View.GONE);
                        binding.tvSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setText("99+");
                    }
                    // The avatar, name, invitation count and total are filled whether or not the
                    // user is ranked, with the total formatted by StringUtil.formatTwoDecimals.
                    GlideImageLoader.displayUrlWithSize(data.get(0).avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvUserName.setText(data.get(0).username);
                    binding.tvNum.setText("" + data.get(0).numberOfInvitations);
                    binding.tvTotalAmount.setText("获得" + StringUtil.formatTwoDecimals(data.get(0).totalAmount) + "元");
                }
            }

        });
    }

    @Override
    public void initData() {
        // Sets the top margin to the status bar height so the back button sits below the status
        // bar. The cast requires the button's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivInvitationRankBack.getLayoutParams();
        params.setMargins(0, DensityUtils.getStatusBarHeight(), 0, 0);
        binding.ivInvitationRankBack.setLayoutParams(params);

        // Refresh reloads both sections; finishRefresh is called only from loadAllRanking's
        // callback.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAllRanking();
                loadMyRanking();
            }
        });

        // The adapter must exist before the first loadAllRanking call, because its callback writes
        // into the adapter.
        rankAdapter = new InvitationIncomeAdapter(this);
        binding.rvInvitationRank.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInvitationRank.setAdapter(rankAdapter);

        loadAllRanking();
        loadMyRanking();
    }
}
