/*
 * Shows a ranking screen with the first three entries of a ranking reply on a podium, the
 * remaining entries in a scrolling list and, optionally, a bar with the current user's own place.
 * initData sets up the icons and the list, marks the first tab selected, starts the two requests
 * and then registers the listeners. Pull-to-refresh and each tab change repeat the same pair of
 * requests. The field type carries the ranking kind into both requests and only tab clicks change
 * it, while mListTop keeps the podium entries so that taps on a podium slot can find which user's
 * home page to open.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.PageInfo;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;
import com.evvovia.ranking.adapter.ProfitRankAdapter;
import com.evvovia.ranking.databinding.FragmentRankProfitBinding;
import com.evvovia.ranking.viewmodel.RankProfitViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class is given the binding and view model types, and this class is the click listener
 * for the four tabs and the own-rank bar, dispatched by view id in onClick.
 */
public class RankProfitFragment extends BaseMVVMFragment<FragmentRankProfitBinding, RankProfitViewModel> implements View.OnClickListener {

    private int rankSecondIndex;
    /**
     * Passed unchanged as the second argument of both votesList calls; it stays -1 unless the
     * five-argument constructor sets it.
     */
    private int sex = -1;
    /**
     * When false, getMyProfit is never called, so layoutSort keeps whatever visibility the layout
     * gives it.
     */
    private boolean showMeRank = true;//是否展示我的排行名次
    private int page; //页码
    /**
     * Only a successful refresh reply clears and refills this, with at most three entries, where
     * index i holds place i + 1; before the first reply every podium tap finds it too short and
     * does nothing.
     */
    private List<RanksDto> mListTop = new ArrayList<>(); // 用于展示前三
    private ProfitRankAdapter adapter;
    /**
     * Tabs map to values as layoutType0 → 1, layoutType1 → 2, layoutType2 → 3, layoutType3 → 0, so
     * the default of 1 matches the tab that initData marks selected.
     */
    private int type = 1;//排行榜类型

    /**
     * Keeps the field defaults: sex -1, showMeRank true and type 1.
     */
    public RankProfitFragment() {
    }

    /**
     * Forwards context and container to the base; sex, showMeRank and type keep their defaults.
     */
    public RankProfitFragment(Context context, ViewGroup container, int type) {
        super(context, container);
    }

    /**
     * Besides forwarding to the base, stores the sex filter sent with each request and whether the
     * own-rank bar is fetched.
     */
    public RankProfitFragment(Context context, ViewGroup container, int type, int sex, boolean showMeRank) {
        super(context, container);
        this.sex = sex;
        this.showMeRank = showMeRank;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_profit;
    }

    @Override
    public void initData() {
        // The resource flag picks the bundled icon for all four coin views; otherwise each view
        // gets the icon from IconLoader.showVcUnitIcon.
        if (ResourceUtil.getResBoolean(R.bool.RankProfitUseLocalIcon)) {
            binding.ivCoin1.setImageResource(R.mipmap.icon_local_rank_profit);
            binding.ivCoin2.setImageResource(R.mipmap.icon_local_rank_profit);
            binding.ivCoin3.setImageResource(R.mipmap.icon_local_rank_profit);
            binding.ivCoin4.setImageResource(R.mipmap.icon_local_rank_profit);
        } else {
            IconLoader.showVcUnitIcon(binding.ivCoin1);
            IconLoader.showVcUnitIcon(binding.ivCoin2);
            IconLoader.showVcUnitIcon(binding.ivCoin3);
            IconLoader.showVcUnitIcon(binding.ivCoin4);
        }
        binding.smartProfit.setPrimaryColorsId(R.color.transparent);//背景透明
        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ProfitRankAdapter(mContext);
        binding.recyProfit.setAdapter(adapter);

        // Marking this tab selected before any tap means onClick's isSelected check ignores taps
        // on it until another tab has been chosen.
        binding.layoutType0.setSelected(true);
        binding.tvType0.getPaint().setFakeBoldText(true); //文本显示粗体

        // The first load passes refresh = true, which is the path that fills the podium and
        // replaces the list.
        getProfit(true);
        if (showMeRank) {
            getMyProfit();
        }
        // Listeners are attached only after both requests have been started.
        initListeners();
    }

    private void initListeners() {
        binding.layoutType0.setOnClickListener(this);
        binding.layoutType1.setOnClickListener(this);
        binding.layoutType2.setOnClickListener(this);
        binding.layoutType3.setOnClickListener(this);
        binding.layoutSort.setOnClickListener(this);
        binding.layoutRank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick reports true the tap is dropped, so a quick double tap does not
                // open the page twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The size check keeps an empty slot from navigating; with two ranked entries,
                // slots one and two open a page while slot three does nothing.
                if (mListTop.size() > 0) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", mListTop.get(0).userId).navigation();
                }
            }
        });
        binding.layoutRank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mListTop.size() > 1) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", mListTop.get(1).userId).navigation();
                }
            }
        });
        binding.layoutRank3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mListTop.size() > 2) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", mListTop.get(2).userId).navigation();
                }
            }
        });

        //刷新
        binding.smartProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs the same requests as initData with the current sex and type, so a pull-down
                // reloads the podium, the list and the own-rank bar together.
                page = 0;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        });

        //加载更多
        binding.smartProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The reply to getProfit already holds the whole ranking, so there is no further
                // page to append.
                binding.smartProfit.finishLoadMore();
            }
        });
    }

    /**
     * Requests the whole ranking and splits the reply, with indices 0 to 2 going to the podium and
     * the rest to the adapter, or with refresh false appends the reply to the adapter.
     */
    private void getProfit(final boolean refresh) {
        // Passes 0 where getMyProfit passes the current user's id, and takes the ranking kind from
        // the field type, so a tab change must set type before calling this.
        HttpApiAPPFinance.votesList(1, sex, type, 0, new PageListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<RanksDto> rets) {
                // Both spinners are stopped before the result is checked, so a failed reply does
                // not leave the refresh or load-more indicator running.
                binding.smartProfit.finishRefresh();
                binding.smartProfit.finishLoadMore();
                // A reply counts only when the code is 1 and the list is non-null; otherwise the
                // message is toasted and the podium and list keep their previous contents.
                if (code == 1 && rets != null) {
                    if (refresh) { //下拉刷新
                        // Clearing first makes sure stale podium entries from an earlier type or
                        // sex never remain once the new reply has fewer than three entries.
                        mListTop.clear();
                        if (rets.size() > 0) {
                            mListTop.add(rets.get(0)); // 0 需要放置第一的位置
                        }
                        if (rets.size() > 1) {
                            mListTop.add(rets.get(1)); // 1 需要放置第二的位置
                        }
                        if (rets.size() > 2) {
                            mListTop.add(rets.get(2)); // 2 需要放置第三的位置
                        }
                        // With 5 entries the list gets the 2 rows at indices 3 and 4; with exactly
                        // 3 it gets an empty sublist but tvNone stays hidden; with 0 to 2 the list
                        // is cleared and tvNone shown.
                        if (rets.size() >= 3) {
                            adapter.setList(rets.subList(3, rets.size())); // 3以后显示到列表上
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }

                        //第一名
                        if (mListTop.size() > 0) {
                            // The launcher icon serves as both the loading and the error image for
                            // the avatar.
                            GlideImageLoader.displayUrlWithSize(mListTop.get(0).avatar, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            // When RankProfitEllipsisName is set, the name goes through
                            // StringUtil.maskAllButFirst instead of showing in full; slots two and
                            // three follow the same rule.
                            if (ResourceUtil.getResBoolean(R.bool.RankProfitEllipsisName)) {
                                binding.tvName1.setText(StringUtil.maskAllButFirst(mListTop.get(0).username));
                            } else {
                                binding.tvName1.setText(mListTop.get(0).username);
                            }
                            // The medal view is hidden when the entry has no medal URL, so a slot
                            // never keeps the medal of the user who held it before.
                            if (!TextUtils.isEmpty(mListTop.get(0).nobleMedal)) {
                                binding.ivNobleMedal1.setVisibility(View.VISIBLE);
                                GlideImageLoader.displayUrl(mListTop.get(0).nobleMedal, binding.ivNobleMedal1);
                            } else {
                                binding.ivNobleMedal1.setVisibility(View.GONE);
                            }
                            // INVISIBLE rather than GONE hides the votes while keeping their
                            // space, so the podium layout does not shift when RankProfitHideCoin
                            // is set.
                            if (ResourceUtil.getResBoolean(R.bool.RankProfitHideCoin)) {
                                binding.layoutVotes1.setVisibility(View.INVISIBLE);
                            } else {
                                binding.layoutVotes1.setVisibility(View.VISIBLE);
                            }
                            // The cast to long drops any fraction of delta, so a value of 12.9 is
                            // shown as 12.
                            binding.tvVotes1.setText((long) mListTop.get(0).delta + "");
                        } else {
                            // An unfilled slot falls back to the default head image and the
                            // ranking_none text, with medal and votes hidden, so a short reply
                            // overwrites the user details shown before.
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal1.setVisibility(View.GONE);
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }

                        //第二名
                        if (mListTop.size() > 1) {
                            GlideImageLoader.displayUrlWithSize(mListTop.get(1).avatar, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            if (ResourceUtil.getResBoolean(R.bool.RankProfitEllipsisName)) {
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
                            if (ResourceUtil.getResBoolean(R.bool.RankProfitHideCoin)) {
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

                        //第三名
                        if (mListTop.size() > 2) {
                            GlideImageLoader.displayUrlWithSize(mListTop.get(2).avatar, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            if (ResourceUtil.getResBoolean(R.bool.RankProfitEllipsisName)) {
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
                            if (ResourceUtil.getResBoolean(R.bool.RankProfitHideCoin)) {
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
                    } else { //上拉加载更多
                        // Adds the reply as further rows below the current ones and leaves the
                        // podium untouched.
                        adapter.insertList(rets);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Asks the same endpoint for the current user's entry by passing HttpManager.getUid() and,
     * from the first element of the reply, fills the own-rank bar with place, avatar, name, votes,
     * badges and grade images.
     */
    private void getMyProfit() {
        HttpApiAPPFinance.votesList(1, sex, type, HttpManager.getUid(), new PageListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<RanksDto> rets) {
                // Any failure, a null list or an empty list hides the whole bar, and no message is
                // shown.
                if (code == 1 && rets != null && rets.size() > 0) {
                    binding.layoutSort.setVisibility(View.VISIBLE);
                    // Places 1 to 3 show a medal image in place of the number text; every other
                    // value, including 0 or a negative one, goes to the text branch.
                    if (rets.get(0).sort == 1) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
                    } else if (rets.get(0).sort == 2) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
                    } else if (rets.get(0).sort == 3) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
                    } else { //其他显示自身非前三排行
                        binding.ivSort.setVisibility(View.GONE);
                        binding.tvSort.setVisibility(View.VISIBLE);
                        // Places above 99 are capped for display, so 150 shows as 99+ while 42
                        // shows as 42.
                        if (rets.get(0).sort > 99) {
                            binding.tvSort.setText("99+");
                        } else {
                            binding.tvSort.setText(rets.get(0).sort + "");
                        }
                    }
                    String url = rets.get(0).avatar;
                    GlideImageLoader.displayUrlWithSize(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvUserName.setText(rets.get(0).username);
                    // The cast to int drops any fraction of delta here, where the podium casts to
                    // long.
                    binding.tvVotes.setText((int) rets.get(0).delta + "");

                    // 刷新年龄和性别
                    SexBadgeView.getInstance().drawSexBadge(mContext, binding.layoutSex, rets.get(0).sex, rets.get(0).age);

                    // The appHideWealthGrade flag hides the grade view even when the entry has an
                    // image URL.
                    if (ResourceUtil.getResBoolean(R.bool.appHideWealthGrade)) {//隐藏财富等级
                        binding.ivWealthGradeImg.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(rets.get(0).anchorGradeImg)) {
                            binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                            GlideImageLoader.displayUrl(rets.get(0).anchorGradeImg, binding.ivWealthGradeImg);
                        } else {
                            binding.ivWealthGradeImg.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(rets.get(0).nobleGradeImg)) {
                        GlideImageLoader.displayUrl(rets.get(0).nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        // Setting resource 0 clears the view, so a noble grade from an earlier
                        // reply is not left showing for this user.
                        binding.ivNobleGrade.setImageResource(0);
                    }
                } else {
                    binding.layoutSort.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The four tab ids switch the ranking type and the layoutSort id opens the user's own home
        // page; other ids fall through with no effect.
        int viewId = v.getId();
        if (viewId == R.id.layoutType0) {
            // Re-tapping the tab that is already selected does nothing, so no duplicate requests
            // are sent.
            if (!binding.layoutType0.isSelected()) {
                binding.layoutType0.setSelected(true);
                binding.tvType0.getPaint().setFakeBoldText(true);
                // The chosen tab gets bold text, colour #FF5EC6 and a visible indicator; every
                // other tab is reset to normal weight, #666666 and an INVISIBLE indicator, and
                // each branch below repeats this for its own tab.
                binding.tvType0.setTextColor(Color.parseColor("#FF5EC6"));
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
                // The new type must be set before getProfit and getMyProfit run, because both read
                // the field when building their request.
                page = 0;
                type = 1;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (viewId == R.id.layoutType1) {
            // The second tab selects type 2 and resets the other three tabs.
            if (!binding.layoutType1.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);

                binding.layoutType1.setSelected(true);
                binding.tvType1.getPaint().setFakeBoldText(true);
                binding.tvType1.setTextColor(Color.parseColor("#FF5EC6"));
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
                type = 2;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (viewId == R.id.layoutType2) {
            // The third tab selects type 3 and resets the other three tabs.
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
                binding.tvType2.setTextColor(Color.parseColor("#FF5EC6"));
                binding.viewIndicator2.setVisibility(View.VISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);
                page = 0;
                type = 3;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (viewId == R.id.layoutType3) {
            // The fourth tab is the one mapped to type 0 rather than to its position plus one.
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
                binding.tvType3.setTextColor(Color.parseColor("#FF5EC6"));
                binding.viewIndicator3.setVisibility(View.VISIBLE);
                page = 0;
                type = 0;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (viewId == R.id.layoutSort) {
            // Same fast-click guard as the podium slots.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Opens the home page route with the logged-in user's id rather than an id taken from
            // the reply.
            ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", HttpManager.getUid()).navigation();
        }
    }
}
