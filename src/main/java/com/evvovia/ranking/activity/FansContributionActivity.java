/*
 * Shows the current user's fans contribution ranking, with the first three entries on three fixed
 * podium slots and every later entry in a RecyclerView list. loadContributions fetches the ranking
 * over HTTP. On refresh it rebuilds the ranks field, which holds the podium entries, and replaces
 * the adapter contents; otherwise it appends to the adapter. initData sizes the status bar spacer,
 * sets up the adapter and listeners, then starts the first load, and pull-to-refresh reloads the
 * same way. The podium click listeners read ranks and check its size before indexing, so tapping
 * an empty slot does nothing.
 */
package com.evvovia.ranking.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;
import com.evvovia.ranking.adapter.FansGroupContributionAdapter;
import com.evvovia.ranking.databinding.ActivityFansContributionBinding;
import com.evvovia.ranking.viewmodel.FansContributionViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝贡献榜
 */
@Route(path = "/YLRanking/FansContributionActivity")
public class FansContributionActivity extends BaseMVVMActivity<ActivityFansContributionBinding, FansContributionViewModel> {

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Created in initData before the first load, because the HTTP callback writes into it.
     */
    private FansGroupContributionAdapter adapter;
    /**
     * Holds at most three entries, the podium, in rank order; it is cleared and refilled on every
     * successful refresh.
     */
    private List<RanksDto> ranks = new ArrayList<>();


    /**
     * With isRefresh true the podium and list are replaced; with false the whole response is
     * appended to the list and the podium is left as it is.
     */
    private void loadContributions(final boolean isRefresh) {
        HttpApiAPPFinance.contributionList(HttpManager.getUid(), 2, -1, "", 0, new ListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int ret, String msg, List<RanksDto> dataList) {
                // Both indicators are stopped before the result is checked, so the spinner also
                // ends when the request fails.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // On failure (ret other than 1, or a null list) only a toast with the server
                // message appears, and the shown data stays unchanged.
                if (ret == 1 && dataList != null) {
                    if (isRefresh) {
                        // 前三名单独显示在顶部，其余进入列表
                        ranks.clear();
                        // Example: 5 entries put indexes 0 to 2 into ranks and indexes 3 and 4
                        // into the list; 2 entries fill only ranks, and the else branch below
                        // empties the list.
                        if (dataList.size() > 0) {
                            ranks.add(dataList.get(0));
                        }
                        if (dataList.size() > 1) {
                            ranks.add(dataList.get(1));
                        }
                        if (dataList.size() > 2) {
                            ranks.add(dataList.get(2));
                        }
                        // With exactly three entries the list is set to the empty subList(3, 3)
                        // and tvNone stays hidden, so tvNone appears only when fewer than three
                        // entries come back.
                        if (dataList.size() >= 3) {
                            adapter.setList(dataList.subList(3, dataList.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }
                        // Each slot is filled when its entry exists. Otherwise it is reset to the
                        // default avatar, the "none" text, a hidden medal and an INVISIBLE votes
                        // row, which keeps its layout space, unlike GONE.
                        if (ranks.size() > 0) {
                            String strThumb1 = ranks.get(0).avatar;
                            GlideImageLoader.displayUrlWithSize(strThumb1, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName1.setText(ranks.get(0).username);
                            // The medal image is shown only when nobleMedal is non-empty;
                            // otherwise it is removed from the layout.
                            if (!TextUtils.isEmpty(ranks.get(0).nobleMedal)) {
                                binding.ivNobleMedal1.setVisibility(View.VISIBLE);
                                GlideImageLoader.displayUrl(ranks.get(0).nobleMedal, binding.ivNobleMedal1);
                            } else {
                                binding.ivNobleMedal1.setVisibility(View.GONE);
                            }

                            binding.layoutVotes1.setVisibility(View.VISIBLE);
                            // The cast to long drops any fraction when delta is a floating type
                            // (12.7 is shown as "12"), and the result is concatenated into text.
                            binding.tvVotes1.setText((long) ranks.get(0).delta + "");
                        } else {
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal1.setVisibility(View.GONE);
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }
                        // The second slot follows the same rules as the first, using ranks index
                        // 1.
                        if (ranks.size() > 1) {
                            String strThumb2 = ranks.get(1).avatar;
                            GlideImageLoader.displayUrlWithSize(strThumb2, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName2.setText(ranks.get(1).username);
                            if (!TextUtils.isEmpty(ranks.get(1).nobleMedal)) {
                                binding.ivNobleMedal2.setVisibility(View.VISIBLE);
                                GlideImageLoader.displayUrl(ranks.get(1).nobleMedal, binding.ivNobleMedal2);
                            } else {
                                binding.ivNobleMedal2.setVisibility(View.GONE);
                            }

                            binding.layoutVotes2.setVisibility(View.VISIBLE);
                            binding.tvVotes2.setText((long) ranks.get(1).delta + "");
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal2.setVisibility(View.GONE);
                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }
                        // The third slot follows the same rules, using ranks index 2.
                        if (ranks.size() > 2) {
                            String strThumb3 = ranks.get(2).avatar;
                            GlideImageLoader.displayUrlWithSize(strThumb3, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName3.setText(ranks.get(2).username);
                            if (!TextUtils.isEmpty(ranks.get(2).nobleMedal)) {
                                binding.ivNobleMedal3.setVisibility(View.VISIBLE);
                                GlideImageLoader.displayUrl(ranks.get(2).nobleMedal, binding.ivNobleMedal3);
                            } else {
                                binding.ivNobleMedal3.setVisibility(View.GONE);
                            }
                            binding.layoutVotes3.setVisibility(View.VISIBLE);
                            binding.tvVotes3.setText((long) ranks.get(2).delta + "");
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal3.setVisibility(View.GONE);
                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Load-more results are appended whole and do not go through the podium
                        // split.
                        adapter.insertList(dataList);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_fans_contribution;
    }

    @Override
    public void initData() {
        // The cast is guarded, so the spacer is resized to the status bar height only when its
        // layout params are LinearLayout ones.
        if (binding.viewStatusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams kwLp = (LinearLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
            kwLp.height = DensityUtils.getStatusBarHeight();
            binding.viewStatusBar.setLayoutParams(kwLp);
        }
        // The Handler uses the calling thread's looper, and it switches the refresh header colours
        // to transparent 200 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setPrimaryColorsId(R.color.transparent);
            }
        }, 200);
        IconLoader.showVcUnitIcon(binding.ivCoin1);
        IconLoader.showVcUnitIcon(binding.ivCoin2);
        IconLoader.showVcUnitIcon(binding.ivCoin3);

        // The adapter and listeners are set up before loadContributions, because its callback and
        // the podium clicks depend on them.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansGroupContributionAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        initListeners();
        loadContributions(true);
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull always reloads in refresh mode, so the podium is rebuilt each time.
                loadContributions(true);
            }
        });

        binding.layoutRank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored before any navigation happens.
                if (FastClickUtil.isFastClick()) return;
                // The size check keeps a tap on an empty slot from indexing past the end of ranks;
                // the tapped user's userId goes to the home page route.
                if (ranks.size() > 0) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", ranks.get(0).userId).navigation();
                }
            }
        });
        binding.layoutRank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // Same as the first slot, for ranks index 1.
                if (ranks.size() > 1) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", ranks.get(1).userId).navigation();
                }
            }
        });
        binding.layoutRank3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // Same as the first slot, for ranks index 2.
                if (ranks.size() > 2) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", ranks.get(2).userId).navigation();
                }
            }
        });
    }

}
