/*
 * Shows one user's profile summary: basic facts as chips, interest tags, a horizontal row of
 * recent posts, a gift wall and the top guard. initData reads the user id from the arguments, sets
 * up the two horizontal lists, starts each request and registers with EventBus. Each callback
 * writes straight into its own section's views and hides the section when the request fails or
 * returns nothing. A SizeHolder event with size 0 reloads profile, gifts and posts. Taps on three
 * sections open other pages by route and pass mUserId and mUserName.
 */
package com.evvovia.home.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qiniu.android.utils.StringUtils;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.data.SizeHolder;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.PageInfo;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.busfinance.httpApi.HttpApiAPPGuard;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model.UserInterestTabVO;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO;
import com.evvovia.home.R;
import com.evvovia.home.adapter.GiftWallAdapter;
import com.evvovia.home.adapter.HomePageSkillAdapter;
import com.evvovia.home.adapter.MedalWallAdapter;
import com.evvovia.home.adapter.MyInfoDynamicAdapter;
import com.evvovia.home.databinding.FragmentBasicInfoBinding;
import com.evvovia.home.viewmodel.BasicInfoViewModel;
import com.evvovia.money.adapter.GuardTaAdapter;
import com.evvovia.trend.adapter.TrendSummaryAdapter;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DrawableBuilder;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.fastjson.JSON;

public class BasicInfoFragment extends BaseMVVMFragment<FragmentBasicInfoBinding, BasicInfoViewModel> implements View.OnClickListener {

    private MyInfoDynamicAdapter myInfoDynamicAdapter;
    private HomePageSkillAdapter homePageSkillAdapter;
    private MedalWallAdapter medalWallAdapter;
    /**
     * Attached to rvGiftWall in initData and refilled by getGift whenever that request returns a
     * non-empty list.
     */
    private GiftWallAdapter giftWallAdapter;
    /**
     * Holds "Ta" until getPersonCenter2 succeeds, and goes back to "Ta" when the server sends an
     * empty username. onClick passes it as the title of every page it opens, so a tap made before
     * the profile loads sends "Ta".
     */
    private String mUserName = "Ta";
    private RecyclerView trendsRecyclerView;
    /**
     * Fills trendsRecyclerView with the posts that getDynamicListData loads.
     */
    private TrendSummaryAdapter adapter;
    private GuardTaAdapter guardTaAdapter;

    /**
     * This constructor leaves mUserId at 0, so every request and route uses 0 as the user id,
     * unless the arguments hold it (the page the system recreates).
     */
    public BasicInfoFragment(){

    }

    /**
     * The Long is unboxed into a primitive, so passing null throws here. The id is kept in the
     * arguments too, so a recreated page loads the same user.
     */
    public BasicInfoFragment(Long mUserId){
        // Set here as well as in the arguments. initData reads it back from the arguments anyway,
        // so the bundle value is the one every request uses.
        this.mUserId = mUserId;
        Bundle bundle = new Bundle();
        bundle.putLong("userId", mUserId);
        setArguments(bundle);
    }

    /**
     * The single user id that every request and every route in this page uses. It is read again
     * from the arguments in initData, before any request starts.
     */
    private long mUserId;

    /**
     * hotId and type stay at 0 for the whole life of the page and go unchanged to getDynamicList.
     */
    private int hotId=0;
    private int type = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void initData() {
        // The arguments are null only when the no-argument constructor was used and nothing set
        // them; mUserId then keeps its current value.
        if (getArguments() != null) {
            mUserId = getArguments().getLong("userId");
        }
        // Paired with unregister in onDestroy. EventBus throws when the same subscriber registers
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        myInfoDynamicAdapter = new MyInfoDynamicAdapter(getContext());
        homePageSkillAdapter = new HomePageSkillAdapter(getContext());
        giftWallAdapter = new GiftWallAdapter(getContext());
        // Both lists scroll sideways and have nested scrolling turned off, so they do not take
        // part in nested scrolling with an enclosing scrolling parent.
        binding.rvGiftWall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvGiftWall.setNestedScrollingEnabled(false);
        binding.rvGiftWall.setAdapter(giftWallAdapter);
        binding.rvGiftWall.addItemDecoration(new SpaceItemDecoration(getContext(),0,0,13));

        trendsRecyclerView = binding.trendsRecyclerView;
        adapter = new TrendSummaryAdapter(getContext());
        trendsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        trendsRecyclerView.setNestedScrollingEnabled(false);
        trendsRecyclerView.setAdapter(adapter);
        trendsRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0,10, 0));

        // The requests are started one after another without waiting. Each callback writes only
        // its own section's views, so a slow request does not hold back the others.
        getPersonCenter2();
        getDynamicListData();
        boolean HomePageHideGiftWall = ResourceUtil.getResBoolean(R.bool.HomePageHideGiftWall);
        // With the resource flag set, the whole gift section is hidden and the gift request is
        // skipped at start.
        if(HomePageHideGiftWall){
            binding.layoutGiftWall.setVisibility(View.GONE);
        }else {
            getGift();
        }
        binding.layoutTrend.setOnClickListener(this);
        binding.layoutGiftWall.setOnClickListener(this);
        // The guard request runs only here; the refresh event does not repeat it.
        getFansTop();
        binding.layoutGuard.setOnClickListener(this);
    }

    private void getFansTop() {
        // On success the avatar is loaded with the launcher icon as both placeholder and error
        // image. On failure or a null model only the name is cleared, and the image keeps what it
        // showed before.
        HttpApiAPPGuard.guardContributionTop(mUserId ,1, new ObjectCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, GuardRankVO retModel) {
                if (retCode == 1 && retModel != null) {
                    String avatar = retModel.avatar;
                    GlideImageLoader.displayUrlWithSize(avatar,binding.ivO2OGuardImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvO2OGuardName.setText(retModel.username);
                }else {
                    binding.tvO2OGuardName.setText("");
                }
            }
        });
    }

    private void getGift() {
        HttpApiNobLiveGift.getUserGiftByNum(mUserId, 0, 10, new ListCallback<GiftWallDto>() {

            @Override
            public void onHttpRet(int retCode, String retMsg, List<GiftWallDto> retModel) {
                // A code of 1 with a model counts as success in every callback of this class. An
                // empty list, a null list and any other code all end the same way: the list is
                // hidden and the empty-state layout is shown.
                if (retCode == 1 && retModel != null) {
                    if (retModel.size() > 0) {
                        binding.rvGiftWall.setVisibility(View.VISIBLE);
                        binding.layoutGiftWallNo.setVisibility(View.GONE);
                        giftWallAdapter.setList(retModel);
                    } else {
                        binding.rvGiftWall.setVisibility(View.GONE);
                        binding.layoutGiftWallNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvGiftWall.setVisibility(View.GONE);
                    binding.layoutGiftWallNo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPersonCenter2() {
        // Rebuilds the fact chips and the interest tags from one response. Nothing changes unless
        // the code is 1 and the model is non-null, so a failed refresh leaves the previous chips
        // on screen.
        HttpApiUserController.getUserInfo2(mUserId, new ObjectCallback<UserInfo2VO>() {

            @Override
            public void onHttpRet(int retCode, String retMsg, UserInfo2VO retModel) {
                if (retCode == 1 && retModel != null) {
                    // Clearing first keeps a refresh event from adding a second copy of every
                    // chip.
                    binding.flowLayoutZhiliaoList.removeAllViews();
                    if (!TextUtils.isEmpty(retModel.userInfo.username)) {
                        mUserName = retModel.userInfo.username;
                    } else {
                        mUserName = "Ta";
                    }
                    // Only a sex value of 1 gives the first text; any other value, 0 included,
                    // gives the second. The age follows with a suffix; for example, sex 2 and age
                    // 25 build "女 25岁".
                    if(retModel.userInfo.sex == 1){
                        View itemView = getZiliaoView("", "男 " + retModel.userInfo.age+"岁" );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }else {
                        View itemView = getZiliaoView("", "女 " + retModel.userInfo.age+"岁" );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.emotionalState)) {
                        View itemView = getZiliaoView("", retModel.userInfo.emotionalState );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    // A height or weight of 0 or less is left out. A height of 170 becomes the
                    // chip "170cm".
                    if (retModel.userInfo.height > 0) {
                        View itemView = getZiliaoView("",retModel.userInfo.height + "cm");
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if(retModel.userInfo.weight > 0) {
                        View itemView = getZiliaoView("", retModel.userInfo.weight + "kg");
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.education)) {
                        View itemView = getZiliaoView("",retModel.userInfo.education );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.vocation)) {
                        View itemView = getZiliaoView("", retModel.userInfo.vocation);
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    // The city chip is skipped when the city is blank or the server returns the
                    // hidden-location text. Chips appear in the order they are added here.
                    if(!StringUtils.isBlank(retModel.userInfo.city) && !retModel.userInfo.city.equals("TA隐藏了位置")) {
                        // Labelled chips (city, income, hometown) put the label in front of the
                        // value in a single text. Every other chip shows the value alone.
                        View itemView = getZiliaoView("所在地：", retModel.userInfo.city );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.constellation)) {
                        View itemView = getZiliaoView("", retModel.userInfo.constellation );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.annualIncome)) {
                        View itemView = getZiliaoView("年收入：", retModel.userInfo.annualIncome );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.school)) {
                        View itemView = getZiliaoView("", retModel.userInfo.school );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.hometown)) {
                        View itemView = getZiliaoView("家乡：", retModel.userInfo.hometown );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.livingConditions)) {
                        View itemView = getZiliaoView("", retModel.userInfo.livingConditions );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.buyHomeFlag)) {
                        View itemView = getZiliaoView("", retModel.userInfo.buyHomeFlag );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    if (!StringUtils.isBlank(retModel.userInfo.buyCarFlag)) {
                        View itemView = getZiliaoView("", retModel.userInfo.buyCarFlag );
                        binding.flowLayoutZhiliaoList.addView(itemView);
                    }
                    // The tag section shows only for a non-empty list. A null or empty list hides
                    // both the title row and the tag layout.
                    if (retModel.myInterestList != null && retModel.myInterestList.size() > 0) {
                        binding.layoutLabel.setVisibility(View.VISIBLE);
                        binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
                        // Cleared inside the non-empty branch, so a refresh replaces the old tags
                        // instead of appending to them.
                        binding.flowLayoutInterestList.removeAllViews();
                        for (int j = 0; j < retModel.myInterestList.size(); j++) {
                            UserInterestTabVO hotTab = retModel.myInterestList.get(j);
                            View itemView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_anchor_interest, null, false);
                            TextView tvName = (TextView) itemView.findViewById(R.id.tvName);
                            DrawableBuilder.DrawableBuilderConfig drawableBuilderConfig = DrawableBuilder.create(0);
                            // Example: fontColor "#FF5EC6" becomes "#33FF5EC6", a background of
                            // the same hue at alpha 0x33. A value without '#', such as "red", is
                            // parsed as it is, with full opacity. An 8-digit value such as
                            // "#80FF5EC6" becomes ten hex digits, which parseColor rejects, and
                            // the catch falls back to the fixed background.
                            int solidColor = 0;
                            try {
                                String fontColor = hotTab.fontColor;
                                // background uses the font color with 20% alpha
                                if(!TextUtils.isEmpty(fontColor) && fontColor.contains("#")){
                                    fontColor = "#33" + fontColor.substring(fontColor.indexOf("#")+1);
                                }
                                // Any exception from parsing, a null color included, lands in the
                                // catch below, so one bad tag gets the fallback colors and does
                                // not stop the loop.
                                solidColor = Color.parseColor(fontColor);
                                drawableBuilderConfig.solidColor(solidColor);
                            } catch (Exception e) {
                                solidColor = Color.parseColor("#FFF1F8");
                                drawableBuilderConfig.solidColor(solidColor);
                            }
                            // A radius of 40 on a short chip gives rounded, pill-like ends, the
                            // same as the fact chips in getZiliaoView.
                            drawableBuilderConfig.cornerRadius(40);
                            Drawable drawable = drawableBuilderConfig.build();
                            tvName.setBackground(drawable);
                            try {
                                // The text uses the raw fontColor at full opacity over the faded
                                // background. When the value does not parse, it falls back to a
                                // fixed pink.
                                tvName.setTextColor(Color.parseColor(hotTab.fontColor));
                            } catch (Exception e) {
                                tvName.setTextColor(Color.parseColor("#FF5EC6"));
                            }
                            tvName.setText(hotTab.name);
                            binding.flowLayoutInterestList.addView(itemView);
                        }
                    } else {
                        binding.flowLayoutInterestList.setVisibility(View.GONE);
                        binding.layoutLabel.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Builds one fact chip: white fill, grey 1-pixel stroke, corner radius 40 and black text
     * showing label followed by value. It calls getActivity(), so it must run while the fragment
     * is attached to an activity.
     */
    private View getZiliaoView(String label,String value) {
        View itemView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_anchor_interest, null, false);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvName);
        DrawableBuilder.DrawableBuilderConfig drawableBuilderConfig = DrawableBuilder.create(0);
        drawableBuilderConfig.solidColor(Color.parseColor("#FFFFFF"));
        drawableBuilderConfig.cornerRadius(40);
        drawableBuilderConfig.stroke(1,Color.parseColor("#D1D1D1"));

        Drawable drawable = drawableBuilderConfig.build();
        tvName.setBackground(drawable);
        try {
            tvName.setTextColor(Color.parseColor("#000000"));
        } catch (Exception e) {
            tvName.setTextColor(Color.parseColor("#000000"));
        }
        tvName.setText(label+value);
        return itemView;

    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Only a non-null SizeHolder with size 0
     * triggers the reload; any other size is ignored. The guard section is not reloaded, and
     * getGift runs even when the resource flag hid the gift section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageRefreshEvent(SizeHolder investStatus) {
        if (investStatus != null && investStatus.size==0) {
            getPersonCenter2();
            getGift();
            getDynamicListData();
        }
    }


    /**
     * On success the full list is also logged as JSON at info level. The trend section shows only
     * for a non-empty list. When the section is hidden, the adapter keeps whatever list it was
     * last given.
     */
    public void getDynamicListData() {
        Log.i("test","——————————————————————getDynamicListData 进入");

        HttpApiDynamicController.getDynamicList(hotId, 0, 10, mUserId, type, new PageListCallback<ApiUserVideo>() {

            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUserVideo> retModel) {
                if (code == 1&&retModel!=null) {
                    Log.i("test","——————————————————————getDynamicListData retModel="+ JSON.toJSONString(retModel));
                    if (retModel.size() > 0) {
                        binding.layoutTrend.setVisibility(View.VISIBLE);
                        adapter.setList(retModel);
                    } else {
                        binding.layoutTrend.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutTrend.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped before any route is built.
        if(FastClickUtil.isFastClick()){
            return;
        }
        if(v.getId() == R.id.layoutTrend){
            // The trend and gift pages receive the id under "id", while the guard page receives it
            // under "userId". Each route sends mUserName as the title.
            ARouter.getInstance().build("/YLTrend/TrendListActivity").withString("title",mUserName).withLong("id",mUserId).navigation();
        }else if(v.getId() == R.id.layoutGiftWall){
            ARouter.getInstance().build("/YLHome/GiftListActivity").withString("title",mUserName).withLong("id",mUserId).navigation();
        }else if(v.getId() == R.id.layoutGuard){
            ARouter.getInstance().build("/YLRanking/GuardContributionActivity").withLong("userId", mUserId).withString("title", mUserName).navigation();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown and balances the register in initData, so the bus
        // stops sending refresh events to this destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
