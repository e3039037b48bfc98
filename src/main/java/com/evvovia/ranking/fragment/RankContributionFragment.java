/*
 * Shows a contribution ranking screen: a three-place podium, a scrolling list of the remaining
 * entries and, if enabled, the current user's own rank row. initData sets up the views and starts
 * the first requests. getProfit fetches the ranking with user id 0 and splits the reply between
 * mListTop, which feeds the podium, and the adapter. getMyProfit fetches with the logged-in uid
 * and fills the personal row. The type and sex fields are request parameters shared by both
 * fetches: each type tab and pull-to-refresh calls both again, and podium taps read mListTop, so
 * they act only on slots that the last successful reply filled.
 */
package com.evvovia.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;
import com.evvovia.ranking.adapter.RankContributionAdapter;
import com.evvovia.ranking.databinding.FragmentRankContributionBinding;
import com.evvovia.ranking.viewmodel.RankContributionViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment bound to fragment_rank_contribution with a RankContributionViewModel type parameter. It
 * is also the click listener for the four type tabs and the own-rank row, and onClick tells them
 * apart by view id.
 */
public class RankContributionFragment extends BaseMVVMFragment<FragmentRankContributionBinding, RankContributionViewModel> implements View.OnClickListener {

    private int rankSecondIndex;
    /**
     * Sex filter passed unchanged to every contributionList request in this class; it stays -1
     * unless the five-argument constructor supplies a value.
     */
    private int sex = -1;
    /**
     * Gates every getMyProfit call. When false, this class never fills the own-rank row and never
     * changes its visibility.
     */
    private boolean showMeRank = true;
    /**
     * Created in initData before the first getProfit call, because getProfit's response handler
     * writes into it with setList, clearList or insertList.
     */
    private RankContributionAdapter adapter;
    /**
     * Holds up to three podium entries in reply order, rebuilt only on a successful reply with
     * needDialog true. The three podium click handlers check its size before indexing into it.
     */
    private List<RanksDto> mListTop = new ArrayList<>();
    private int page = 0;
    /**
     * Ranking type sent with both requests. Tab 0 maps to 1, which is also this default and
     * matches the tab initially selected; tab 1 maps to 2, tab 2 to 3 and tab 3 to 0.
     */
    private int type = 1;

    /**
     * No-argument form leaves sex at -1 and showMeRank true.
     */
    public RankContributionFragment() {
    }

    /**
     * Hands context and root to the base fragment; sex stays -1 and showMeRank stays true.
     */
    public RankContributionFragment(Context context, ViewGroup root, int rankSecondIndex) {
        super(context, root);
    }

    /**
     * Same as the three-argument form, but also sets the sex filter and whether the own-rank row
     * is requested.
     */
    public RankContributionFragment(Context context, ViewGroup root, int rankSecondIndex, int sex, boolean showMeRank) {
        super(context, root);
        this.sex = sex;
        this.showMeRank = showMeRank;
    }

    /**
     * Supplies the layout resource id for this fragment.
     */
    @Override
    public int initContentView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return R.layout.fragment_rank_contribution;
    }

    /**
     * Sets up the views, then starts loading. The adapter is attached before getProfit so the
     * response handler has a target. Tab 0 is marked selected and bold here directly, to match the
     * default type of 1, rather than through onClick; once it is selected, onClick's isSelected
     * check ignores further taps on it. Listeners are attached last.
     */
    @Override
    public void initData() {
        // A resource flag chooses one source for all four coin icons: the bundled mipmap, or
        // IconLoader.showVcUnitIcon for each view.
        if (ResourceUtil.getResBoolean(R.bool.RankContributionUseLocalIcon)) {
            binding.ivCoin1.setImageResource(R.mipmap.icon_local_rank_contribution);
            binding.ivCoin2.setImageResource(R.mipmap.icon_local_rank_contribution);
            binding.ivCoin3.setImageResource(R.mipmap.icon_local_rank_contribution);
            binding.ivCoin4.setImageResource(R.mipmap.icon_local_rank_contribution);
        } else {
            IconLoader.showVcUnitIcon(binding.ivCoin1);
            IconLoader.showVcUnitIcon(binding.ivCoin2);
            IconLoader.showVcUnitIcon(binding.ivCoin3);
            IconLoader.showVcUnitIcon(binding.ivCoin4);
        }
        // Makes the refresh layout's primary colour transparent so its header does not paint over
        // the screen background.
        binding.smartProfit.setPrimaryColorsId(R.color.transparent);
        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new RankContributionAdapter(mContext);
        binding.recyProfit.setAdapter(adapter);
        binding.layoutType0.setSelected(true);
        binding.tvType0.getPaint().setFakeBoldText(true);
        getProfit(true);
        // The own-rank request runs only when enabled. Both requests use the current sex and type,
        // here the defaults.
        if (showMeRank) {
            getMyProfit();
        }
        initListeners();
    }

    /**
     * Tab clicks and own-row clicks go to this fragment's onClick. The three podium slots, refresh
     * and load-more each get their own listener.
     */
    private void initListeners() {
        binding.layoutType0.setOnClickListener(this);
        binding.layoutType1.setOnClickListener(this);
        binding.layoutType2.setOnClickListener(this);
        binding.layoutType3.setOnClickListener(this);
        binding.layoutSort.setOnClickListener(this);
        binding.layoutRank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps, as FastClickUtil decides, before any navigation is
                // attempted.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Opens the first podium entry's home page only if the RankContributionForbidClick
                // flag is off and mListTop has at least one entry. An empty slot shows
                // placeholders and does nothing when tapped.
                if (!ResourceUtil.getResBoolean(R.bool.RankContributionForbidClick) && mListTop.size() > 0) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mListTop.get(0).userId)
                            .navigation();
                }
            }
        });
        binding.layoutRank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Same rule for the second slot, which needs at least two entries. For example, a
                // reply with a single entry leaves this tap inert.
                if (!ResourceUtil.getResBoolean(R.bool.RankContributionForbidClick) && mListTop.size() > 1) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mListTop.get(1).userId)
                            .navigation();
                }
            }
        });
        binding.layoutRank3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The third slot needs three entries before index 2 is read.
                if (!ResourceUtil.getResBoolean(R.bool.RankContributionForbidClick) && mListTop.size() > 2) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mListTop.get(2).userId)
                            .navigation();
                }
            }
        });
        // Pull-to-refresh repeats the initial load with the current type and sex. The refresh
        // header is closed by finishRefresh in getProfit's handler, not here.
        binding.smartProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                page = 0;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        });
        binding.smartProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The reply to getProfit already holds the whole ranking, so there is no further
                // page to append.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Requests the ranking for the logged-in uid and shows the first returned entry in the
     * own-rank row. The row is shown only when the code is 1 and the list is non-empty. Any other
     * code, a null list or an empty list hides it, so a refresh that fails removes a row shown
     * earlier.
     */
    private void getMyProfit() {
        HttpApiAPPFinance.contributionList(HttpManager.getUid(), 1, sex, "", type, new ListCallback<RanksDto>() {
            @Override
            public void onHttpRet(final int code, final String msg, final List<RanksDto> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    binding.layoutSort.setVisibility(View.VISIBLE);
                    // Sort values 1, 2 and 3 show medal images instead of text. Any other value is
                    // shown as text and capped: 150 reads "99+", 42 reads "42", and 0 reads "0".
                    // Each branch also switches which of ivSort and tvSort is visible, so a change
                    // of rank between refreshes swaps them back correctly.
                    if (list.get(0).sort == 1) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
                    } else if (list.get(0).sort == 2) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
                    } else if (list.get(0).sort == 3) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
                    } else {
                        binding.ivSort.setVisibility(View.GONE);
                        binding.tvSort.setVisibility(View.VISIBLE);
                        if (list.get(0).sort > 99) {
                            binding.tvSort.setText("99+");
                        } else {
                            binding.tvSort.setText(list.get(0).sort + "");
                        }
                    }
                    GlideImageLoader.displayUrlWithSize(list.get(0).avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvUserName.setText(list.get(0).username);
                    // Delta is cast to int before being turned into text for the own-rank row.
                    binding.tvDelta.setText((int)list.get(0).delta + "");
                    SexBadgeView.getInstance().drawSexBadge(mContext, binding.layoutSex, list.get(0).sex, list.get(0).age);
                    // The wealth grade badge is hidden when the app-wide flag is set. Otherwise it
                    // is shown only when an image URL is present, and hidden again when a later
                    // reply has none.
                    if (ResourceUtil.getResBoolean(R.bool.appHideWealthGrade)) {
                        binding.ivWealthGradeImg.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(list.get(0).wealthGradeImg)) {
                            binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                            GlideImageLoader.displayUrl(list.get(0).wealthGradeImg, binding.ivWealthGradeImg);
                        } else {
                            binding.ivWealthGradeImg.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(list.get(0).nobleGradeImg)) {
                        GlideImageLoader.displayUrl(list.get(0).nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        // Resource id 0 clears the noble grade image, so a badge loaded by an
                        // earlier reply does not stay on the view.
                        binding.ivNobleGrade.setImageResource(0);
                    }
                } else {
                    binding.layoutSort.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the public ranking, with user id 0, for the current sex and type. With needDialog
     * true it rebuilds the podium and replaces the list; with false it appends the whole reply to
     * the adapter through insertList. Every call inside this class passes true.
     */
    public void getProfit(final boolean needDialog) {
        HttpApiAPPFinance.contributionList(0L, 1, sex, "", type, new ListCallback<RanksDto>() {
            @Override
            public void onHttpRet(final int code, final String msg, final List<RanksDto> mList) {
                // Both the refresh and load-more indicators are closed first, whether the request
                // succeeds or fails, so neither stays spinning after an error reply.
                binding.smartProfit.finishRefresh();
                binding.smartProfit.finishLoadMore();
                // Success needs code 1 and a non-null list. An empty list still counts as success:
                // the podium resets to placeholders and tvNone becomes visible.
                if (code == 1 && mList != null) {
                    if (needDialog) {
                        // The first three entries fill the podium, the rest go to the list
                        mListTop.clear();
                        if (mList.size() > 0) {
                            mListTop.add(mList.get(0));
                        }
                        if (mList.size() > 1) {
                            mListTop.add(mList.get(1));
                        }
                        if (mList.size() > 2) {
                            mListTop.add(mList.get(2));
                        }
                        // Example: 5 entries fill the podium and give the adapter indices 3 and 4.
                        // Exactly 3 entries give it an empty sublist while tvNone stays hidden. 2
                        // entries clear the adapter and show tvNone. subList returns a view backed
                        // by the reply list, not a copy.
                        if (mList.size() >= 3) {
                            adapter.setList(mList.subList(3, mList.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }

                        // Each podium slot either shows its entry or resets to the default head,
                        // the ranking_none text, no medal and hidden votes. Without the reset, a
                        // shorter reply would leave entries from a longer earlier reply on screen.
                        if (mListTop.size() > 0) {
                            GlideImageLoader.displayUrlWithSize(mListTop.get(0).avatar, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            // When the RankContributionEllipsisName flag is set, the name passes
                            // through StringUtil.maskAllButFirst before display; otherwise it is
                            // shown as received.
                            if (ResourceUtil.getResBoolean(R.bool.RankContributionEllipsisName)) {
                                binding.tvName1.setText(StringUtil.maskAllButFirst(mListTop.get(0).username));
                            } else {
                                binding.tvName1.setText(mListTop.get(0).username);
                            }
                            if (!TextUtils.isEmpty(mListTop.get(0).nobleMedal)) {
                                binding.ivNobleMedal1.setVisibility(View.VISIBLE);
                                GlideImageLoader.displayUrl(mListTop.get(0).nobleMedal, binding.ivNobleMedal1);
                            } else {
                                binding.ivNobleMedal1.setVisibility(View.GONE);
                            }
                            // INVISIBLE rather than GONE keeps the votes row's space, so the
                            // podium layout does not shift when coins are hidden by the flag.
                            if (ResourceUtil.getResBoolean(R.bool.RankContributionHideCoin)) {
                                binding.layoutVotes1.setVisibility(View.INVISIBLE);
                            } else {
                                binding.layoutVotes1.setVisibility(View.VISIBLE);
                            }
                            // The podium shows delta cast to long. The own-rank row casts it to
                            // int.
                            binding.tvVotes1.setText((long) mListTop.get(0).delta + "");
                        } else {
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal1.setVisibility(View.GONE);
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }
                        // Second slot follows the same show-or-reset rule as the first, reading
                        // index 1 only after the size check.
                        if (mListTop.size() > 1) {
                            GlideImageLoader.displayUrlWithSize(mListTop.get(1).avatar, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            if (ResourceUtil.getResBoolean(R.bool.RankContributionEllipsisName)) {
                                binding.tvName2.setText(StringUtil.maskAllButFirst(mListTop.get(1).username));
                            } else {
                                binding.tvName2.setText(mListTop.get(1).username);
                            }
                            if (!TextUtils.isEmpty(mListTop.get(1).nobleMedal)) {
                                binding.ivNobleMedal2.setVisibility(View.VISIBLE);
                                GlideImageLoader.displayUrl(mListTop.get(1).nobleMedal, binding.ivNobleMedal2);
                            } else {
                                binding.ivNobleMedal2.setVisibility(View.GONE);
                            }
                            if (ResourceUtil.getResBoolean(R.bool.RankContributionHideCoin)) {
                                binding.layoutVotes2.setVisibility(View.INVISIBLE);
                            } else {
                                binding.layoutVotes2.setVisibility(View.VISIBLE);
                            }
                            binding.tvVotes2.setText((long) mListTop.get(1).delta + "");
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal2.setVisibility(View.GONE);
                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }
                        // Third slot, index 2, follows the same show-or-reset rule.
                        if (mListTop.size() > 2) {
                            GlideImageLoader.displayUrlWithSize(mListTop.get(2).avatar, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            if (ResourceUtil.getResBoolean(R.bool.RankContributionEllipsisName)) {
                                binding.tvName3.setText(StringUtil.maskAllButFirst(mListTop.get(2).username));
                            } else {
                                binding.tvName3.setText(mListTop.get(2).username);
                            }
                            if (!TextUtils.isEmpty(mListTop.get(2).nobleMedal)) {
                                binding.ivNobleMedal3.setVisibility(View.VISIBLE);
                                GlideImageLoader.displayUrl(mListTop.get(2).nobleMedal, binding.ivNobleMedal3);
                            } else {
                                binding.ivNobleMedal3.setVisibility(View.GONE);
                            }
                            if (ResourceUtil.getResBoolean(R.bool.RankContributionHideCoin)) {
                                binding.layoutVotes3.setVisibility(View.INVISIBLE);
                            } else {
                                binding.layoutVotes3.setVisibility(View.VISIBLE);
                            }
                            binding.tvVotes3.setText((long) mListTop.get(2).delta + "");
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal3.setVisibility(View.GONE);
                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Append path: the whole reply, including its first three entries, is
                        // added to the list, and the podium and mListTop keep their previous
                        // contents.
                        adapter.insertList(mList);
                    }
                } else {
                    // On failure the podium, the list and mListTop keep their previous content,
                    // and only the server message is shown as a toast.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Handles the four type tabs and the own-rank row. A tap on the already selected tab is
     * ignored. Any other tab becomes selected, bold, in the active colour and with its indicator
     * visible; the other three are unstyled and their indicators hidden. The new type is then set
     * and both requests run again.
     */
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.layoutType0) {
            if (!binding.layoutType0.isSelected()) {
                binding.layoutType0.setSelected(true);
                binding.tvType0.getPaint().setFakeBoldText(true);
                binding.tvType0.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator0.setVisibility(View.VISIBLE);
                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);
                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);
                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);
                // page goes back to 0 and the podium and the list are rebuilt for the new type.
                page = 0;
                // Tab 0 sends type 1, the field's initial value, so this branch requests the same
                // ranking as the first load in initData.
                type = 1;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (id == R.id.layoutType1) {
            if (!binding.layoutType1.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);
                binding.layoutType1.setSelected(true);
                binding.tvType1.getPaint().setFakeBoldText(true);
                binding.tvType1.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator1.setVisibility(View.VISIBLE);
                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);
                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);
                page = 0;
                // Tab 1 sends type 2.
                type = 2;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (id == R.id.layoutType2) {
            if (!binding.layoutType2.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);
                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);
                binding.layoutType2.setSelected(true);
                binding.tvType2.getPaint().setFakeBoldText(true);
                binding.tvType2.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator2.setVisibility(View.VISIBLE);
                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);
                page = 0;
                // Tab 2 sends type 3.
                type = 3;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (id == R.id.layoutType3) {
            if (!binding.layoutType3.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);
                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);
                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);
                binding.layoutType3.setSelected(true);
                binding.tvType3.getPaint().setFakeBoldText(true);
                binding.tvType3.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator3.setVisibility(View.VISIBLE);
                page = 0;
                // Tab 3 sends type 0, not 3, because the tab order and the type values are offset.
                type = 0;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (id == R.id.layoutSort) {
            // getMyProfit shows this row only on a successful reply. Tapping it opens the current
            // user's own home page by uid, not the page of any ranked entry, after the same
            // fast-click guard used by the podium.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                    .withLong("userId", HttpManager.getUid())
                    .navigation();
        }
    }

}
