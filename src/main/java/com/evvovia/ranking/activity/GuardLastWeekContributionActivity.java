/*
 * Shows a guard contribution ranking for the user passed as "userId", requested with type value 4
 * under a fixed title. The first three entries of one ten-entry request fill a podium with avatar,
 * name and delta value, and the remaining entries fill a RecyclerView. initData creates the blur
 * transformation and the adapter before sending the request, because the response callback uses
 * both. rankList is cleared and refilled on every refreshing response and feeds only the podium.
 */
package com.evvovia.ranking.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.commonview.helper.CharmIconLoader;
import com.evvovia.ranking.R;
import com.evvovia.ranking.adapter.GuardRankAdapter;
import com.evvovia.ranking.databinding.ActivityGuardLastWeekContributionBinding;
import com.evvovia.ranking.viewmodel.GuardLastWeekContributionViewModel;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 对方上周的守护贡献榜
 */
@Route(path = "/YLRanking/GuardLastWeekContributionActivity")
public class GuardLastWeekContributionActivity extends BaseMVVMActivity<ActivityGuardLastWeekContributionBinding, GuardLastWeekContributionViewModel> {

    /**
     * Read from the "userId" extra and sent as the ranked user in the list request.
     */
    @Autowired(name = "userId")
    public long targetUserId;

    private GuardRankAdapter contributionAdapter;
    /**
     * Holds at most three entries, taken from the start of the latest refreshing response.
     */
    private List<GuardRankVO> rankList = new ArrayList<>();

    // blurs avatars of users that asked to stay hidden (vagueFlag == 1)
    private MultiTransformation avatarTransformation;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_last_week_contribution;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {
        // The title is a fixed string here, not built from an extra.
        setTitle("上周贡献榜");
        // Built once with radius 90 and shared by all three podium slots whenever an entry's
        // vagueFlag is 1.
        avatarTransformation = new MultiTransformation<>(new BlurTransformation(90));

        // The coin icons are set once at start; the request callback never touches them.
        CharmIconLoader.showCharmIcon(binding.ivCoin1);
        CharmIconLoader.showCharmIcon(binding.ivCoin2);
        CharmIconLoader.showCharmIcon(binding.ivCoin3);

        // The adapter must be attached before loadContributionList runs, since its callback calls
        // setList or clearList on it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contributionAdapter = new GuardRankAdapter(this);
        binding.recyclerView.setAdapter(contributionAdapter);

        initListeners();
        loadContributionList(true);
    }

    private void initListeners() {
    }

    private void loadContributionList(final boolean isRefresh) {
        // Requests start 0, count 10 with type value 4 for targetUserId. For example, 10 entries
        // give 3 podium slots and 7 list rows, and 1 entry fills the first slot, resets the other
        // two and shows tvNone.
        HttpApiAPPFinance.guardContributionList(0, 10, targetUserId, 4, new ListCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardRankVO> worksVOList) {
                // A code other than 1, or a null list, returns at once, so the views keep their
                // previous content.
                if (code != 1) {
                    return;
                }

                if (worksVOList == null) {
                    return;
                }

                if (isRefresh == true) {
                    rankList.clear();
                    if (worksVOList.size() > 0) rankList.add(worksVOList.get(0));
                    if (worksVOList.size() > 1) rankList.add(worksVOList.get(1));
                    if (worksVOList.size() > 2) rankList.add(worksVOList.get(2));

                    // Exactly 3 entries produce an empty subList(3, 3): the adapter gets no rows
                    // and tvNone stays hidden.
                    if (worksVOList.size() >= 3) {
                        contributionAdapter.setList(worksVOList.subList(3, worksVOList.size()));
                        binding.tvNone.setVisibility(View.GONE);
                    } else {
                        contributionAdapter.clearList();
                        binding.tvNone.setVisibility(View.VISIBLE);
                    }

                    long myUserId = CacheManager.getInstance().get("uid", 0L);
                    // A slot with an entry shows its avatar, name and delta. A slot without one
                    // gets the default head image and the ranking_none text, and its votes layout
                    // turns INVISIBLE while keeping its space.
                    if (rankList.size() > 0) {
                        // A vagueFlag of 1 loads the avatar blurred; other values use the normal
                        // loader.
                        if (rankList.get(0).vagueFlag == 1) {
                            Glide.with(mContext)
                                    .load(rankList.get(0).avatar)
                                    .apply(RequestOptions.bitmapTransform(avatarTransformation))
                                    .into(binding.ivAvatar1);
                        } else {
                            GlideImageLoader.displayUrlWithSize(rankList.get(0).avatar, binding.ivAvatar1,
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        }
                        binding.tvName1.setText(rankList.get(0).username);
                        binding.layoutVotes1.setVisibility(View.VISIBLE);
                        // The (long) cast drops any fractional part of delta, so 7.6 would display
                        // as "7".
                        binding.tvVotes1.setText("" + (long) rankList.get(0).delta);
                    } else {
                        binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                        binding.tvName1.setText(getResources().getString(R.string.ranking_none));
                        binding.layoutVotes1.setVisibility(View.INVISIBLE);
                    }

                    // The second and third slots follow the same rules against their own views.
                    if (rankList.size() > 1) {
                        if (rankList.get(1).vagueFlag == 1) {
                            Glide.with(mContext)
                                    .load(rankList.get(1).avatar)
                                    .apply(RequestOptions.bitmapTransform(avatarTransformation))
                                    .into(binding.ivAvatar2);
                        } else {
                            GlideImageLoader.displayUrlWithSize(rankList.get(1).avatar, binding.ivAvatar2,
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        }
                        binding.tvName2.setText(rankList.get(1).username);
                        binding.layoutVotes2.setVisibility(View.VISIBLE);
                        binding.tvVotes2.setText("" + (long) rankList.get(1).delta);
                    } else {
                        binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                        binding.tvName2.setText(getResources().getString(R.string.ranking_none));
                        binding.layoutVotes2.setVisibility(View.INVISIBLE);
                    }

                    if (rankList.size() > 2) {
                        if (rankList.get(2).vagueFlag == 1) {
                            Glide.with(mContext)
                                    .load(rankList.get(2).avatar)
                                    .apply(RequestOptions.bitmapTransform(avatarTransformation))
                                    .into(binding.ivAvatar3);
                        } else {
                            GlideImageLoader.displayUrlWithSize(rankList.get(2).avatar, binding.ivAvatar3,
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        }
                        binding.tvName3.setText(rankList.get(2).username);
                        binding.layoutVotes3.setVisibility(View.VISIBLE);
                        binding.tvVotes3.setText("" + (long) rankList.get(2).delta);
                    } else {
                        binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                        binding.tvName3.setText(getResources().getString(R.string.ranking_none));
                        binding.layoutVotes3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A non-refresh call appends the page to the adapter and leaves rankList and
                    // the podium untouched.
                    contributionAdapter.insertList(worksVOList);
                }
            }
        });
    }
}
