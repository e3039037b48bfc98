/*
 * Shows another user's guard contribution ranking: the first three entries sit on a podium with
 * avatar, name and delta value, and later entries fill a RecyclerView. initData builds the blur
 * transformation and the adapter, then starts two independent requests, one for the ranking page
 * and one for the top guard's avatar. Each callback writes straight into the bound views.
 * topRankList is refilled by each refreshing ranking response. Tapping the week layout opens the
 * last-week ranking page for the same user id.
 */
package com.evvovia.ranking.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.busfinance.httpApi.HttpApiAPPGuard;
import com.evvovia.commonview.helper.CharmIconLoader;
import com.evvovia.ranking.R;
import com.evvovia.ranking.adapter.GuardRankAdapter;
import com.evvovia.ranking.databinding.ActivityGuardContributionBinding;
import com.evvovia.ranking.viewmodel.GuardContributionViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 对方的守护榜
 */
@Route(path = "/YLRanking/GuardContributionActivity")
public class GuardContributionActivity extends BaseMVVMActivity<ActivityGuardContributionBinding, GuardContributionViewModel> {

    /**
     * Read from the "userId" extra and used as the ranked user in both requests; it is also
     * forwarded unchanged when the last-week page is opened.
     */
    @Autowired(name = "userId")
    public long targetUserId;
    /**
     * Read from the "title" extra and used only to build the screen title.
     */
    @Autowired(name = "title")
    public String pageTitle;

    private GuardRankAdapter contributionAdapter;
    /**
     * Holds at most the three leading entries of the latest refreshing response. It is cleared
     * before refilling, so the podium never mixes entries from different responses.
     */
    private List<GuardRankVO> topRankList = new ArrayList<>();

    // blurs avatars of users that asked to stay hidden (vagueFlag == 1)
    private MultiTransformation avatarTransformation;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_contribution;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {
        // Appends a fixed suffix to the passed title; a null pageTitle is concatenated as the text
        // "null".
        setTitle(pageTitle + "的守护者");
        // One blur transformation with radius 90 is built here and reused for every blurred podium
        // avatar, so it must exist before the ranking callback can run.
        avatarTransformation = new MultiTransformation<>(new BlurTransformation(90));
        CharmIconLoader.showCharmIcon(binding.ivCoin1);
        CharmIconLoader.showCharmIcon(binding.ivCoin2);
        CharmIconLoader.showCharmIcon(binding.ivCoin3);

        // The adapter must be attached before loadContributionList is called, because its callback
        // calls setList or clearList on it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contributionAdapter = new GuardRankAdapter(this);
        binding.recyclerView.setAdapter(contributionAdapter);

        initListeners();
        // The two requests touch different views, so their callbacks may arrive in either order.
        loadGuardAvatar(true);
        loadContributionList(true);
    }

    private void initListeners() {
        binding.layoutWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that FastClickUtil reports as a fast click is dropped instead of
                // navigating again.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                ARouter.getInstance()
                        .build("/YLRanking/GuardLastWeekContributionActivity")
                        .withLong("userId", targetUserId)
                        .navigation();
            }
        });
    }

    /**
     * Requests the first page (start 0, count 10) for targetUserId with type value 2 and splits
     * it: entries 0 to 2 fill the podium and the rest go to the adapter. For example, 10 entries
     * give 3 podium slots and 7 list rows, while 2 entries fill two slots, reset the third and
     * show tvNone.
     */
    private void loadContributionList(final boolean isRefresh) {
        HttpApiAPPFinance.guardContributionList(0, 10, targetUserId, 2, new ListCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardRankVO> worksVOList) {
                // A code other than 1, or a null list, returns before any view is touched, so the
                // previous screen content stays.
                if (code != 1) {
                    return;
                }

                if (worksVOList == null) {
                    return;
                }

                if (isRefresh == true) {
                    topRankList.clear();
                    if (worksVOList.size() > 0) topRankList.add(worksVOList.get(0));
                    if (worksVOList.size() > 1) topRankList.add(worksVOList.get(1));
                    if (worksVOList.size() > 2) topRankList.add(worksVOList.get(2));

                    // With exactly 3 entries, subList(3, 3) is empty, so the adapter gets no rows
                    // while tvNone stays hidden; tvNone shows only for fewer than 3 entries.
                    if (worksVOList.size() >= 3) {
                        contributionAdapter.setList(worksVOList.subList(3, worksVOList.size()));
                        binding.tvNone.setVisibility(View.GONE);
                    } else {
                        contributionAdapter.clearList();
                        binding.tvNone.setVisibility(View.VISIBLE);
                    }

                    long myUserId = CacheManager.getInstance().get("uid", 0L);
                    // Each slot is filled from its entry when present. Otherwise it is reset to
                    // the default head image and the ranking_none text, and its votes layout
                    // becomes INVISIBLE, which keeps its space in the layout.
                    if (topRankList.size() > 0) {
                        // vagueFlag 1 loads the avatar through Glide with the shared blur. Any
                        // other value goes through GlideImageLoader, with the launcher icon passed
                        // for both resource arguments.
                        if (topRankList.get(0).vagueFlag == 1) {
                            Glide.with(mContext)
                                    .load(topRankList.get(0).avatar)
                                    .apply(RequestOptions.bitmapTransform(avatarTransformation))
                                    .into(binding.ivAvatar1);
                        } else {
                            GlideImageLoader.displayUrlWithSize(topRankList.get(0).avatar, binding.ivAvatar1,
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        }
                        binding.tvName1.setText(topRankList.get(0).username);
                        binding.layoutVotes1.setVisibility(View.VISIBLE);
                        // The (long) cast drops any fractional part of delta, so 12.9 would show
                        // as "12"; the empty-string prefix turns the number into text.
                        binding.tvVotes1.setText("" + (long) topRankList.get(0).delta);
                    } else {
                        binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                        binding.tvName1.setText(getResources().getString(R.string.ranking_none));
                        binding.layoutVotes1.setVisibility(View.INVISIBLE);
                    }

                    // The second and third slots repeat the first slot's logic against their own
                    // views.
                    if (topRankList.size() > 1) {
                        if (topRankList.get(1).vagueFlag == 1) {
                            Glide.with(mContext)
                                    .load(topRankList.get(1).avatar)
                                    .apply(RequestOptions.bitmapTransform(avatarTransformation))
                                    .into(binding.ivAvatar2);
                        } else {
                            GlideImageLoader.displayUrlWithSize(topRankList.get(1).avatar, binding.ivAvatar2,
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        }
                        binding.tvName2.setText(topRankList.get(1).username);
                        binding.layoutVotes2.setVisibility(View.VISIBLE);
                        binding.tvVotes2.setText("" + (long) topRankList.get(1).delta);
                    } else {
                        binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                        binding.tvName2.setText(getResources().getString(R.string.ranking_none));
                        binding.layoutVotes2.setVisibility(View.INVISIBLE);
                    }

                    if (topRankList.size() > 2) {
                        if (topRankList.get(2).vagueFlag == 1) {
                            Glide.with(mContext)
                                    .load(topRankList.get(2).avatar)
                                    .apply(RequestOptions.bitmapTransform(avatarTransformation))
                                    .into(binding.ivAvatar3);
                        } else {
                            GlideImageLoader.displayUrlWithSize(topRankList.get(2).avatar, binding.ivAvatar3,
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        }
                        binding.tvName3.setText(topRankList.get(2).username);
                        binding.layoutVotes3.setVisibility(View.VISIBLE);
                        binding.tvVotes3.setText("" + (long) topRankList.get(2).delta);
                    } else {
                        binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                        binding.tvName3.setText(getResources().getString(R.string.ranking_none));
                        binding.layoutVotes3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A non-refresh call appends the page to the adapter and leaves the podium as
                    // it is.
                    contributionAdapter.insertList(worksVOList);
                }
            }
        });
    }

    /**
     * Fetches the top guard of targetUserId, passing the value 1, and shows its avatar in
     * ivGuardAvatar with icon_guard_ta given for both resource arguments.
     */
    private void loadGuardAvatar(final boolean isRefresh) {
        HttpApiAPPGuard.guardContributionTop(targetUserId, 1, new ObjectCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int code, String msg, GuardRankVO worksVO) {
                // A code other than 1, or a null result, leaves ivGuardAvatar with whatever the
                // layout set.
                if (code != 1) {
                    return;
                }

                if (worksVO == null) {
                    return;
                }

                if (isRefresh == true) {
                    if (worksVO != null) {
                        GlideImageLoader.displayUrlWithSize(worksVO.avatar, binding.ivGuardAvatar,
                                R.mipmap.icon_guard_ta, R.mipmap.icon_guard_ta);
                    } else {
                        binding.ivGuardAvatar.setImageResource(R.mipmap.icon_guard_ta);
                    }
                }
            }
        });
    }

}
