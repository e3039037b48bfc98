/*
 * Builds and drives the user's own profile tab: the header, a four-column shortcut grid, a
 * vertical settings list, balance and order badges, and sign-in entry points. initData reads the
 * cached "UserInfo" object and many cached flags, filters the two menus from parallel resource
 * arrays, and ends by calling initListener, which needs the bottom adapter it has just created.
 * onResume and pull-to-refresh send the same set of network requests, and each callback writes its
 * result into the binding or the bottom adapter. getMyHeadInfo fills mHeadInfoModel, which the
 * toggles, isAnchor and the youth-mode entry read, and it writes selected fields back into the
 * cached "UserInfo". Clicks on menu entries are routed by icon resource id through onMeItemClick,
 * while header views go through onClick; both open screens through ARouter paths.
 */
package com.evvovia.me.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.bean.SimpleImageUrlTextBean;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.data.OpenMediaEvent;
import com.evvovia.base.data.SignInEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.ApiUserInfoMyHead;
import com.evvovia.buscommon.model.CustomerVO;
import com.evvovia.busfinance.apicontroller.httpApi.HttpApiLianAiScoreController;
import com.evvovia.busfinance.modelvo.LianAiUserSignVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAccountVO;
import com.evvovia.buspersonalcenter.modelvo.MyIncomeVO;
import com.evvovia.busseek.apicontroller.httpApi.HttpApiSeekPromiseController;
import com.evvovia.busseek.modelvo.AppShowOrderNumberVO;
import com.evvovia.busshop.httpApi.HttpApiShopBusiness;
import com.evvovia.busshop.httpApi.HttpApiShopOrder;
import com.evvovia.commonview.dialog.AnchorRequestDialog;
import com.evvovia.commonview.dialog.IncentiveSignDialog;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.commonview.dialog.SignInDialog;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.SeekAuthHelper;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiSignIn;
import com.evvovia.libuser.model.ApiSignInDto;
import com.evvovia.libuser.model.ShopOrderNumDTO;
import com.evvovia.me.R;
import com.evvovia.me.MeBottomResources;
import com.evvovia.me.adapter.MeTopAdapter;
import com.evvovia.me.adapter.TabMeBottomAdapter;
import com.evvovia.me.databinding.MainMeBinding;
import com.evvovia.me.pair.IntStringPair;
import com.evvovia.me.viewmodel.MeViewModel;
import com.evvovia.shop.model.AppMerchantAgreementDTO;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 */
public class MeFragment extends BaseMVVMFragment<MainMeBinding, MeViewModel> implements View.OnClickListener {

    /**
     * Bottom settings list adapter, created in initData. Every network callback that sets a badge
     * or switch calls it without a null check, so it has to be assigned before those responses
     * arrive.
     */
    private TabMeBottomAdapter tabMeBottomAdapter;
    /**
     * Latest successful head-info response. It stays null until getMyHeadInfo succeeds, and until
     * then the no-disturb toggle, the match toggle, the youth-mode entry and isAnchor all do
     * nothing.
     */
    private ApiUserInfoMyHead mHeadInfoModel;
    /**
     * Permission helper bound to the host activity in initData; showCameraPermissionDialog and
     * requestCameraPermission both rely on it being set first.
     */
    private PermissionHelper mProcessResultUtil;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base fragment; the binding fields used throughout this
        // class are generated from this layout as MainMeBinding.
        return R.layout.main_me;
    }

    /**
     * Builds both menus once from cached state, so a change to cached flags or channel code only
     * shows after the fragment is created again. The method ends with initListener, which must
     * come after tabMeBottomAdapter is created.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        // Paired with the unregister in onDestroy so onSignEvent receives SignInEvent; EventBus
        // throws if the same subscriber registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this);

        mProcessResultUtil = new PermissionHelper(getActivity());

        // Default used when nothing is cached: with sex 2 the sex-gated revenue and invitation
        // entries count as visible, so a first launch with flag value 1 still shows them.
        int sex = 2;
        // This cached object is rewritten by getMyHeadInfo, so on a first launch it may be null
        // and the header keeps its layout defaults until the network reply arrives.
        ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        if (userInfo != null) {
            sex = userInfo.sex;
            fillHeadInfo(userInfo);
        }

        // Four shortcuts per row; fixed size and disabled nested scrolling keep the grid from
        // scrolling on its own inside the page's scroll container.
        binding.recyclerViewTabMeTop.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerViewTabMeTop.setHasFixedSize(true);
        binding.recyclerViewTabMeTop.setNestedScrollingEnabled(false);
        List<IntStringPair> menus = new ArrayList<>();
        // The name array and the icon array are parallel: the name at index i labels the icon id
        // at index i, and the icon id later decides both visibility and the click action.
        String[] strings = getResources().getStringArray(R.array.me_top_names);
        TypedArray imgs = getResources().obtainTypedArray(R.array.me_top_ids);
        // On a length mismatch no entries are added, so the grid is shown empty rather than with
        // wrong labels.
        if (strings.length != imgs.length()) {
            // 解析错误
        } else {
            // Each entry's icon id picks a visibility rule below; icons with no rule of their own
            // fall to the last branch and are always added.
            for (int i = 0; i < strings.length; i++) {
                // Revenue entry: resource integer isVisibleRevenueCenter 0 adds it for everyone, 1
                // adds it only when sex is 2, and any other value hides it. Example: flag 1 with
                // cached sex 1 skips the entry.
                if (imgs.getResourceId(i, 0) == R.mipmap.icon_profit) {
                    //收益的显示逻辑
                    if (ResourceUtil.getResInteger(R.integer.isVisibleRevenueCenter) == 0) {
                        menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));

                    } else if (ResourceUtil.getResInteger(R.integer.isVisibleRevenueCenter) == 1) {
                        if (sex == 2) {
                            menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                        }
                    }
                } else if (imgs.getResourceId(i, 0) == R.mipmap.icon_me_admod) {
                    // Ad entry needs cached adFlag 1. It is then hidden only when both codes are
                    // non-empty and adMarketCode contains marketCode; for example marketCode "X2"
                    // with adMarketCode "X1,X2" hides it, while a missing code on either side
                    // shows it.
                    int adFlag = (int) CacheManager.getInstance().get("adFlag", 0);
                    if (adFlag == 1) {
                        String marketCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
                        String adMarketCode = (String) CacheManager.getInstance().get("adMarketCode", null);
                        if (!TextUtils.isEmpty(marketCode) && !TextUtils.isEmpty(adMarketCode)) {
                            if (!adMarketCode.contains(marketCode)) {
                                menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                            }
                        } else {
                            menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                        }
                    }
                } else if (imgs.getResourceId(i, 0) == R.mipmap.icon_me_code) {

                    // Invitation entry: channel X2 shows it only when cached showInviteToMakeMoney
                    // is 1, channel X5 never shows it, and any other or empty channel uses
                    // isVisibleInvitation with the same 0/1/sex rule as the revenue entry.
                    String marketCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
                    //赚钱邀请码(X2渠道)，X5渠道暂无邀请码
                    if (!TextUtils.isEmpty(marketCode) && marketCode.equals("X2")) {
                        int showInviteToMakeMoney = (int) CacheManager.getInstance().get("showInviteToMakeMoney", 0);
                        if (showInviteToMakeMoney == 1) {
                            menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                        }
                    } else if (!TextUtils.isEmpty(marketCode) && marketCode.equals("X5")) {
                        //暂无邀请码

                    } else {
                        if (ResourceUtil.getResInteger(R.integer.isVisibleInvitation) == 0) {
                            menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));

                        } else if (ResourceUtil.getResInteger(R.integer.isVisibleInvitation) == 1) {
                            if (sex == 2) {
                                menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                            }
                        }
                    }
                } else if (imgs.getResourceId(i, 0) == R.mipmap.icon_me_mission_center) {
                    // Mission center entry is gated by cached showTaskCenter only on channel X2;
                    // on every other channel, including an empty code, it is always added.
                    String marketCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
                    //赚钱任务(X2渠道)
                    if (!TextUtils.isEmpty(marketCode) && marketCode.equals("X2")) {
                        int showTaskCenter = (int) CacheManager.getInstance().get("showTaskCenter", 0);
                        if (showTaskCenter == 1) {
                            menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                        }
                    } else {
                        menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                    }
                } else if (imgs.getResourceId(i, 0) == R.mipmap.icon_me_official_shop) {
                    // Official shop entry is always added, the same outcome as the default branch.
                    menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));


                } else {
                    menus.add(new IntStringPair(imgs.getResourceId(i, 0), strings[i]));
                }
            }
        }

        // The typed array must be recycled once the icon ids have been read; every read of imgs
        // happens above this line.
        imgs.recycle();

        // The adapter gets its list only after every filter has run, so the grid never shows
        // entries that are about to be removed.
        BaseRecyclerAdapter<IntStringPair> adapter = new MeTopAdapter(mContext);
        binding.recyclerViewTabMeTop.setAdapter(adapter);
        // Each call adds another decoration, so this runs once here; running it again would double
        // the spacing.
        binding.recyclerViewTabMeTop.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 0, 10f));
        adapter.setList(menus);
        // Top grid clicks pass the entry's icon id (data.index) into onMeItemClick, so swapping an
        // icon in the resource array also changes where the entry leads.
        adapter.setOnItemClickListener(new ItemClickListener<IntStringPair>() {
            @Override
            public void onItemClick(int position, IntStringPair data) {
                onMeItemClick(data.index);
            }
        });

        // Bottom list is a plain vertical list with the same fixed-size and nested-scroll settings
        // as the top grid.
        binding.recyclerViewTabMeBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewTabMeBottom.setHasFixedSize(true);
        binding.recyclerViewTabMeBottom.setNestedScrollingEnabled(false);
        List<SimpleImageUrlTextBean> data = new ArrayList<>();
        // Bottom names and icons come from MeBottomResources and are read as parallel arrays, with
        // the same length check as the top grid.
        String[] strings1 = MeBottomResources.getBottomNames();
        TypedArray imgs1 = MeBottomResources.getBottomIds();
        if (strings1.length != imgs1.length()) {
            // 解析错误
        } else {
            for (int i = 0; i < strings1.length; i++) {
                // Anchor-center entry gets a fixed label when the cached role is 1; any other
                // role, or no cached user, keeps the array name.
                if (imgs1.getResourceId(i, 0) == R.mipmap.icon_me_anchor_center_b) {
                    if (userInfo != null && userInfo.role == 1) {
                        data.add(new SimpleImageUrlTextBean(imgs1.getResourceId(i, 0), "主播中心"));
                    } else {
                        data.add(new SimpleImageUrlTextBean(imgs1.getResourceId(i, 0), strings1[i]));
                    }
                } else if (imgs1.getResourceId(i, 0) == R.mipmap.icon_me_customer_service) {
                    // Both customer service entries default to hidden: cached showCommonService
                    // and showOnlineService must each be exactly 1 for their entry to appear.
                    int customServiceEntranceAuth = (int) CacheManager.getInstance().get("showCommonService", 0);
                    if (customServiceEntranceAuth == 1) {
                        data.add(new SimpleImageUrlTextBean(imgs1.getResourceId(i, 0), strings1[i]));
                    }
                } else if (imgs1.getResourceId(i, 0) == R.mipmap.icon_me_customer_online) {
                    int onlineServiceEntranceAuth = (int) CacheManager.getInstance().get("showOnlineService", 0);
                    if (onlineServiceEntranceAuth == 1) {
                        data.add(new SimpleImageUrlTextBean(imgs1.getResourceId(i, 0), strings1[i]));
                    }
                } else if (imgs1.getResourceId(i, 0) == R.mipmap.icon_me_rank) {
                    // Ranking entry appears only on channel X6; an empty code hides it.
                    String marketCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
                    //排行榜 （x6渠道）
                    if (!TextUtils.isEmpty(marketCode) && marketCode.equals("X6")) {
                        data.add(new SimpleImageUrlTextBean(imgs1.getResourceId(i, 0), strings1[i]));
                    }
                } else if (imgs1.getResourceId(i, 0) == R.mipmap.icon_me_guild) {
                    //公会
                } else if (imgs1.getResourceId(i, 0) == R.mipmap.icon_me_anchor_center) {
                    //主播中心
                } else if (imgs1.getResourceId(i, 0) == R.mipmap.icon_me_power_setting) {
                    //省电设置
                } else {
                    // Entries not matched above are always added, while the guild,
                    // icon_me_anchor_center and power-setting icons fall into empty branches and
                    // never reach this list.
                    data.add(new SimpleImageUrlTextBean(imgs1.getResourceId(i, 0), strings1[i]));
                }
            }
        }

        // Created before initListener runs, because initListener attaches the item, no-disturb and
        // match listeners to this instance.
        tabMeBottomAdapter = new TabMeBottomAdapter(mContext);
        tabMeBottomAdapter.setList(data);
        binding.recyclerViewTabMeBottom.setAdapter(tabMeBottomAdapter);

        // Cached userIsSign defaults to 0, meaning not signed. The prompt is shown only then and
        // only when containAdvance is false; onSignEvent hides it again.
        int isSign = (int) CacheManager.getInstance().get("userIsSign", 0);
        if (isSign == 0) {
            //没有签到显示提示框
            if (!ResourceUtil.getResBoolean(R.bool.containAdvance)) {
                binding.ivSingInView.setVisibility(View.VISIBLE);
            }
        }

        // Resource booleans switch whole sections per build; the seek-order row is shown only when
        // containSeek is true, the same flag that gates getAppShowOrderNumber.
        if (!ResourceUtil.getResBoolean(R.bool.showMeFragmentAdd)) {
            binding.ivOpenMedia.setVisibility(View.GONE);
        }
        if (!ResourceUtil.getResBoolean(R.bool.showLayoutZan)) {
            binding.layoutZan.setVisibility(View.GONE);
        }
        if (ResourceUtil.getResBoolean(R.bool.containSeek)) {
            binding.layoutMeSeekOrder.setVisibility(View.VISIBLE);
        }

        // Called last because it reads tabMeBottomAdapter, which is only assigned a few lines
        // above.
        initListener();
    }

    /**
     * Fills the header from either the cached user in initData or the fresh model in
     * getMyHeadInfo; an empty avatar falls back to the launcher icon, which is also the
     * placeholder and error image for the load.
     */
    private void fillHeadInfo(ApiUserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            String avatarUrl = userInfo.avatar;
            GlideImageLoader.displayUrlWithSize(avatarUrl, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
        }

        binding.tvUserName.setText(userInfo.username);
        // With no goodnum the label is grey and shows the numeric userId, for example "UID：" with
        // "1001"; with a goodnum the label and value turn gold and show that string instead.
        if (TextUtils.isEmpty(userInfo.goodnum)) {
            binding.tvIdName.setTextColor(Color.parseColor("#999999"));
            binding.tvId.setTextColor(Color.parseColor("#999999"));
            binding.tvIdName.setText("UID：");
            binding.tvId.setText(userInfo.userId + "");
        } else {
            binding.tvIdName.setTextColor(Color.parseColor("#F6B86A"));
            binding.tvId.setTextColor(Color.parseColor("#F6B86A"));
            binding.tvIdName.setText("靓号：");
            binding.tvId.setText(userInfo.goodnum);
        }
        // Role 1 shows the anchor grade image, every other role the user grade image.
        if (userInfo.role == 1) {
            GlideImageLoader.displayUrl(userInfo.anchorGradeImg, binding.ivGrade);

        } else {
            GlideImageLoader.displayUrl(userInfo.userGradeImg, binding.ivGrade);
        }

        // Both grade images are hidden by resource flags after loading, so a build can hide them
        // without changing the loading code.
        if (ResourceUtil.getResBoolean(R.bool.appHideUserGrade)) {
            binding.ivGrade.setVisibility(View.GONE);
        }
        GlideImageLoader.displayUrl(userInfo.wealthGradeImg, binding.ivWealthGrade);

        if (ResourceUtil.getResBoolean(R.bool.appHideWealthGrade)) {
            binding.ivWealthGrade.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this fragment as the click listener for the header and summary views, then the
     * refresh, item, no-disturb and match listeners on the bottom adapter.
     */
    private void initListener() {
        binding.ivSignIn.setOnClickListener(this);
        binding.ivOpenMedia.setOnClickListener(this);
        binding.layoutMeTitle.setOnClickListener(this);
        binding.layoutFollow.setOnClickListener(this);
        binding.layFans.setOnClickListener(this);
        binding.layoutZan.setOnClickListener(this);
        binding.layoutSeekOrderAll.setOnClickListener(this);
        binding.layoutSeekOrderIng.setOnClickListener(this);
        binding.layoutSeekOrderEvaluate.setOnClickListener(this);
        binding.layoutSeekOrderComplete.setOnClickListener(this);
        binding.myRecharge.setOnClickListener(this);
        binding.myIncome.setOnClickListener(this);
        binding.layoutVip.setOnClickListener(this);
        // Pull-to-refresh sends the same requests as onResume, with the same containSeek and
        // containShopping gates; only the getMyHeadInfo callback ends the refresh animation.
        binding.refreshMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyHeadInfo();
                if (ResourceUtil.getResBoolean(R.bool.containSeek)) {
                    getAppShowOrderNumber();
                }
                isVisit();
                getMyAccount();
                getMyIncome();
                if (ResourceUtil.getResBoolean(R.bool.containShopping)) {
                    getOrderCount();
                }
            }
        });
        // Bottom list clicks route by the entry's icon id (data.src) through the same
        // onMeItemClick as the top grid.
        tabMeBottomAdapter.setOnItemClickListener(new ItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int position, SimpleImageUrlTextBean data) {
                onMeItemClick(data.src);
            }
        });

        // No-disturb toggle sends the opposite of the current server state and changes local state
        // only after code 1. Example: isNotDisturb 0 sends 1, and on success the switch turns on
        // and a notice dialog is shown.
        tabMeBottomAdapter.setOnNoDisturbListener(() -> {
            Log.i("test", "———————————————————— MeFragment setOnNoDisturbListener 进入");
            if (mHeadInfoModel != null) {
                //免打扰 1 开 0关
                int disturb = mHeadInfoModel.userInfo.isNotDisturb == 0 ? 1 : 0;
                HttpApiUserController.isNotDisturb(disturb, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        // Code 1 is treated as success here, as in every callback of this class;
                        // any other code shows the server message and leaves the switch as it was.
                        if (code == 1) {
                            mHeadInfoModel.userInfo.isNotDisturb = disturb;
                            if (mHeadInfoModel.userInfo.isNotDisturb == 0) {
                                // 关闭
                                if (tabMeBottomAdapter != null) {
                                    tabMeBottomAdapter.setNoDisturbOn(false);
                                }
                                ToastUtil.showToast("修改成功");
                            } else {
                                tabMeBottomAdapter.setNoDisturbOn(true);
                                CommonDialogUtil.show(getContext(), "已开启通话免打扰" + "\n" + "将暂时收不到通话提醒哦~", null);
                            }
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
        // Match-info toggle is local only: it flips the cached staticGrabChat boolean and the
        // adapter switch with no request, yet it still does nothing until head info has loaded.
        tabMeBottomAdapter.setOnMateInfoListener(() -> {
            Log.i("test", "———————————————————— MeFragment setOnMateInfoListener 进入");
            if (mHeadInfoModel != null) {
                boolean grabChat = (boolean) CacheManager.getInstance().get("staticGrabChat", false);
                if (grabChat) {
                    tabMeBottomAdapter.setMateInfoOn(false);
                    CacheManager.getInstance().putValue("staticGrabChat", false);
                    CommonDialogUtil.show(getContext(), "已关闭匹配消息接收", null);
                } else {
                    tabMeBottomAdapter.setMateInfoOn(true);
                    CacheManager.getInstance().putValue("staticGrabChat", true);
                    ToastUtil.showToast("已开启匹配消息接收");
                }
            }
        });
    }

    private void onDisturbClick(int src) {

        if (src == R.mipmap.icon_mate_info) {

        } else {

        }
    }

    /**
     * Maps an icon resource id to an action; ids with no branch do nothing. The top grid and
     * bottom list both call this, so an icon means the same action in either place.
     */
    private void onMeItemClick(int src) {
        if (src == R.mipmap.icon_me_code) {
            ARouter.getInstance().build("/YLInvitation/InvitationCodeActivity").navigation();
        } else if (src == R.mipmap.icon_me_admod) {
            // 广告
            ARouter.getInstance().build("/YLMoney/MyAdmodActivity").navigation();
        } else if (src == R.mipmap.icon_me_shop) {
            // 装扮中心
            ARouter.getInstance().build("/YLMe/DressingCenterActivity").navigation();
        } else if (src == R.mipmap.icon_me_guard) {
            // 我的守护
            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            // Cached sex 1 opens the men's guard page and any other value the women's; with no
            // cached user the men's page opens.
            if (userInfo != null) {
                if (userInfo.sex == 1) {
                    ARouter.getInstance().build("/YLMoney/ManGuardActivity").navigation();
                } else {
                    ARouter.getInstance().build("/YLMoney/WomanGuardActivity").navigation();
                }
            } else {
                ARouter.getInstance().build("/YLMoney/ManGuardActivity").navigation();
            }
        } else if (src == R.mipmap.icon_me_privilege) {
            //我的特权
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/pub/h5page/index.html"
                            + "#/privilege" + "?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                    .withInt("WebActivityType", 4)
                    .navigation();
        } else if (src == R.mipmap.icon_me_account || src == R.mipmap.icon_me_account_new) {
            //我的金币
            ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
        } else if (src == R.mipmap.icon_me_mission_center) {
            //任务中心
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", UrlConstants.missionCenterUrl)
                    .navigation();
        } else if (src == R.mipmap.icon_me_noble) {
            // 贵族中心
            ARouter.getInstance().build("/YLMoney/MyNobleActivity").navigation();
        } else if (src == R.mipmap.icon_profit) {
            //我的收益
            int incomeCashAuth = (int) CacheManager.getInstance().get("incomeCashAuth", 1);
            // Cached incomeCashAuth defaults to 1. With 0 the revenue page opens without calling
            // isAnchor; otherwise isAnchor decides, and for non-anchors it opens the auth page or
            // the audit dialog instead.
            if (incomeCashAuth == 0 || isAnchor()) {
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/pub/h5page/index.html"
                                + "#/userRevenue" + "?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                        .navigation();
            }
        } else if (src == R.mipmap.icon_me_group) {
            //聊群管理
            ARouter.getInstance().build("/YLImJmessage/MyJoinGroupActivity").navigation();
        } else if (src == R.mipmap.icon_me_family) {
            //家族中心
            ARouter.getInstance().build("/YLFamily/FamilyHomeActivity").navigation();
        } else if (src == R.mipmap.icon_me_rank) {
            // Ranking page takes no extras.
            ARouter.getInstance().build("/YLRanking/RankActivity").navigation();
        } else if (src == R.mipmap.icon_me_video) {
            //我的视频
            int isYouthModel = (int) CacheManager.getInstance().get("isYouthModel", 0);
            // Cached isYouthModel 1 blocks the video page with a toast; any other value opens it.
            if (isYouthModel == 1) {
                ToastUtil.showToast("您已开启青少年模式，无法使用该功能");
            } else {
                ARouter.getInstance().build("/YLShortVideo/MyVideoActivity").navigation();
            }
        } else if (src == R.mipmap.icon_me_power_setting) {
            //省电设置
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", UrlConstants.powerSettingUrl)
                    .navigation();
        } else if (src == R.mipmap.icon_mate_info || src == R.mipmap.icon_no_disturb) {
            //消息设置，由列表中的开关处理
        } else if (src == R.mipmap.icon_me_order) {
            //购物商城订单
            ARouter.getInstance().build("/YLShopping/OrderManageActivity1").navigation();
        } else if (src == R.mipmap.icon_me_center_skill) {
            //技能中心
            SeekAuthHelper.checkConsultantAuth(mContext);
        } else if (src == R.mipmap.icon_me_anchor_center_b) {
            //主播中心
            if (isAnchor()) {
                // Only anchors reach the anchor center; for everyone else isAnchor has already
                // shown the auth page or the audit dialog.
                ARouter.getInstance().build("/YLAnchorCenter/AnchorCenterActivity").navigation();
            }
        } else if (src == R.mipmap.icon_me_guild) {
            //公会
            if (isAnchor()) {
                // Guild list URL carries the uid and token as query parameters, a first page of 10
                // entries, and the current uid again as anchorId.
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/guild/toGuildList" + "?_uid_=" + HttpManager.getUid()
                                + "&_token_=" + HttpManager.getToken() + "&pageSize=10&pageIndex=0&anchorId=" + HttpManager.getUid())
                        .navigation();
            }
        } else if (src == R.mipmap.icon_me_official_shop) {
            //官方商城
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", UrlConstants.officialShopUrl)
                    .navigation();
        } else if (src == R.mipmap.icon_me_time_axis) {
            //时光轴
            ARouter.getInstance().build("/YLMe/MyTimeAxisActivity").navigation();
        } else if (src == R.mipmap.icon_me_beauty_setting) {
            //美化设置
            boolean permissionAudioVideo = (boolean) CacheManager.getInstance().get("permissionAudioVideo", false);
            // When cached permissionAudioVideo is false, the camera request goes through
            // showCameraPermissionDialog, which still skips its explanation if the camera is
            // already granted; when true, the system request is made directly.
            if (!permissionAudioVideo) {
                showCameraPermissionDialog();
            } else {
                requestCameraPermission();
            }

        } else if (src == R.mipmap.icon_me_anchor_center) {
            //青少年模式
            if (mHeadInfoModel != null) {
                // Youth-mode page receives the current isYouthModel from head info, so the entry
                // does nothing until getMyHeadInfo has succeeded once.
                ARouter.getInstance().build("/YLMe/YoungPatternActivity")
                        .withInt("isOpenYoung", mHeadInfoModel.userInfo.isYouthModel)
                        .navigation();
            }
        } else if (src == R.mipmap.icon_me_customer_service) {
            // 常见问题
            ARouter.getInstance().build("/YLMe/CustomerServeActivity").navigation();
        } else if (src == R.mipmap.icon_me_customer_online) {
            // 在线客服
            CustomerVO customerInfo = CacheManager.getInstance().getObject("customer", CustomerVO.class);
            // With a cached customer record the chat with that account opens directly; otherwise a
            // fallback service page opens.
            if (customerInfo != null) {
                ChatNavigator.openCustomerRoom(customerInfo.userid, customerInfo.username, true, 0);
            } else {
                ARouter.getInstance().build("/YLMe/CustomerOnlineActivity").navigation();
            }
        } else if (src == R.mipmap.icon_me_setting) {
            //设置
            ARouter.getInstance().build("/YLMe/SettingAppActivity").navigation();
        } else if (src == R.mipmap.icon_me_svip) {
            // svip中心
            ARouter.getInstance().build("/YLMoney/SvipActivity").navigation();
        } else if (src == R.mipmap.icon_phone_settings) {
            //手机设置
            ARouter.getInstance().build("/YLMe/PhoneSettingActivity").navigation();
        } else if (src == R.mipmap.icon_me_kuolie) {
            // 申请交友
            ARouter.getInstance().build("/YLMain/MyKuolieInfoActivity").navigation();
        } else if (src == R.mipmap.icon_seen_me) {
            // 看过我的
            ARouter.getInstance().build("/YLFans/BrowseActivity").navigation();
            //看过我的 消失
            HttpApiUserController.delVisit(new ObjectCallback<HttpNone>() {
                // The response is ignored: the request is sent right after navigation, and nothing
                // here waits for it or updates the list from it.
                @Override
                public void onHttpRet(int code, String msg, HttpNone none) {
                }
            });
        } else if (src == R.mipmap.icon_me_kuolie_center) {
            // 交友中心
            ARouter.getInstance().build("/YLMain/KuolieInfoActivity").navigation();
        } else if (src == R.mipmap.icon_me_coupon) {
            // Opens the shared web page activity with a fixed URL from UrlConstants.
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", UrlConstants.powerSettingUrl)
                    .navigation();
        }
    }

    /**
     * Returns true only when head info is loaded and the role is 1. Otherwise, with head info
     * loaded, audit status other than 1 opens the anchor auth page and status 1 shows the audit
     * dialog; with no head info it returns false with no UI.
     */
    private boolean isAnchor() {
        if (mHeadInfoModel != null) {
            if (mHeadInfoModel.userInfo.role == 1) {
                // 主播
                return true;
            } else if (mHeadInfoModel.anchorAuditStatus != 1) {
                //未申请主播
                ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
            } else {//正在申请主播
                // The dialog is given the status and reason from head info; showing it requires
                // mContext to be an AppCompatActivity for the cast to work.
                AnchorRequestDialog requestDialog = new AnchorRequestDialog();
                requestDialog.setAuditInfo(mHeadInfoModel.anchorAuditStatus, mHeadInfoModel.anchorAuditReason);
                requestDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AnchorRequestDialog");
            }
        }
        return false;
    }


    /**
     * On code 1 with a model, stores it, refreshes the header, counters and adapter switches, and
     * merges fields into the cached "UserInfo" that the next initData will read.
     */
    private void getMyHeadInfo() {
        HttpApiUserController.getMyHeadInfo(new ObjectCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead model) {
                if (code == 1) {
                    if (model != null) {
                        mHeadInfoModel = model;

                        fillHeadInfo(mHeadInfoModel.userInfo);
                        // An empty noble image clears the view with resource 0, so a badge from an
                        // earlier response is not left in place.
                        if (!TextUtils.isEmpty(model.userInfo.nobleGradeImg)) {
                            GlideImageLoader.displayUrl(model.userInfo.nobleGradeImg, binding.ivNobleGrade);
                        } else {
                            binding.ivNobleGrade.setImageResource(0);
                        }
                        if (model.userInfo.role == 1) {
                            binding.ivZhenrenImg.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivZhenrenImg.setVisibility(View.GONE);
                        }
                        // Follow, fan and like counts go through the compact number formatter
                        // before display.
                        binding.tvFollowNum.setText(StringUtil.formatCompactCount(model.followNum));
                        binding.tvFansNum.setText(StringUtil.formatCompactCount(model.fansNum));
                        binding.tvZanNum.setText(StringUtil.formatCompactCount(model.likeNum));
                        // The no-disturb switch follows the server value: 1 is on and any other
                        // value is off.
                        tabMeBottomAdapter.setNoDisturbOn(model.userInfo.isNotDisturb == 1);
                        tabMeBottomAdapter.setAnchorState(model.userInfo.isYouthModel);
                        tabMeBottomAdapter.setSvipDays(model.svipExpireDay);
                        // Unlike no-disturb, the match switch is taken from the local
                        // staticGrabChat cache, not from the server.
                        boolean grabChat = (boolean) CacheManager.getInstance().get("staticGrabChat", false);
                        if (grabChat) {
                            tabMeBottomAdapter.setMateInfoOn(true);
                        } else {
                            tabMeBottomAdapter.setMateInfoOn(false);
                        }
                        // The merge happens only when a cached user already exists; this callback
                        // never creates one.
                        ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                        if (userInfo != null) {
                            userInfo.avatar = model.userInfo.avatar;
                            userInfo.nobleGrade = model.userInfo.nobleGrade;
                            userInfo.isSvip = model.userInfo.isSvip;
                            userInfo.role = model.userInfo.role;
                            userInfo.age = model.userInfo.age;
                            userInfo.sex = model.userInfo.sex;
                            // Audit status 0 from the server is stored as 3 in the cache, and
                            // every other value is copied as is. Example: server 0 stores 3,
                            // server 2 stores 2.
                            if (model.anchorAuditStatus == 0) {
                                userInfo.anchorAuditStatus = 3;
                            } else {
                                userInfo.anchorAuditStatus = model.anchorAuditStatus;
                            }
                            CacheManager.getInstance().putObject("UserInfo", userInfo);
                        }
                        // isPid is cached as its own value, apart from the UserInfo object.
                        CacheManager.getInstance().putValue("isPid", model.userInfo.isPid);
                    }
                }
                // Runs on every reply, including failures and a null model, so the pull-to-refresh
                // spinner always stops.
                binding.refreshMe.finishRefresh();
            }
        });
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public MeFragment() {
    }

    /**
     * Forwards the context and parent group to the base fragment.
     */
    public MeFragment(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any routing, so one tap opens one screen.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // Routes by view id; the current uid is passed so the home page opens for the signed-in
        // user.
        if (v.getId() == R.id.layoutMeTitle) {
            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                    .withLong("userId", HttpManager.getUid())
                    .navigation();
        } else if (v.getId() == R.id.layoutFollow) {
            // Follow and fan lists share one activity; TYPE 0 opens follows and TYPE 1 opens fans.
            ARouter.getInstance().build("/YLFans/FollowActivity")
                    .withInt("TYPE", 0)
                    .navigation();
        } else if (v.getId() == R.id.layFans) {
            ARouter.getInstance().build("/YLFans/FollowActivity")
                    .withInt("TYPE", 1)
                    .navigation();
        } else if (v.getId() == R.id.layoutZan) {
            // 我的赞
            ARouter.getInstance().build("/YLMe/MyZanActivity").navigation();
        } else if (v.getId() == R.id.layoutCollect) {
            // Opens the collection page with no extras.
            ARouter.getInstance().build("/YLTrip/TripCollectActivity").navigation();
        } else if (v.getId() == R.id.layoutDrama) {
            // 我的声音剧
            ARouter.getInstance().build("/YLDrama/DramaMyActivity").navigation();
        } else if (v.getId() == R.id.layoutBrowse) {
            // Opens the browse page and then sends the request that clears the visit notice,
            // ignoring its reply.
            ARouter.getInstance().build("/YLFans/BrowseActivity").navigation();
            //看过我的 消失
            HttpApiUserController.delVisit(new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone none) {
                }
            });
        } else if (v.getId() == R.id.ivSignIn) {
            //签到
            if (ResourceUtil.getResBoolean(R.bool.containAdvance)) {
                // containAdvance picks the incentive sign list; otherwise the regular sign dialog
                // is used.
                showIncentiveSignDialog();
            } else {
                showSignInDialog();
            }
        } else if (v.getId() == R.id.ivOpenMedia) {
            // Posted on the default bus; whichever subscriber handles OpenMediaEvent reacts to it.
            EventBus.getDefault().post(new OpenMediaEvent());
        } else if (v.getId() == R.id.layoutSeekOrderAll) {
            //全部寻约订单
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity")
                    .withInt("TYPE", 0)
                    .navigation();
        } else if (v.getId() == R.id.layoutSeekOrderIng) {
            //进行中寻约订单
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity")
                    .withInt("TYPE", 1)
                    .navigation();
        } else if (v.getId() == R.id.layoutSeekOrderEvaluate) {
            //评价寻约订单
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity")
                    .withInt("TYPE", 2)
                    .navigation();
        } else if (v.getId() == R.id.layoutSeekOrderComplete) {
            //完成寻约订单
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity")
                    .withInt("TYPE", 3)
                    .navigation();
        } else if (v.getId() == R.id.myIncome) {
            //收益
            int incomeCashAuth = (int) CacheManager.getInstance().get("incomeCashAuth", 1);
            // Same gate as the revenue menu entry: cached flag 0, or isAnchor with its redirect
            // side effects.
            if (incomeCashAuth == 0 || isAnchor()) {
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/pub/h5page/index.html"
                                + "#/userRevenue" + "?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                        .navigation();
            }
        } else if (v.getId() == R.id.myRecharge) {
            //充值中心
            ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
        } else if (v.getId() == R.id.layoutVip) {
            //贵族中心
            ARouter.getInstance().build("/YLMoney/MyNobleActivity").navigation();
        }
    }

    @Override
    public void onDestroy() {
        //EventBus注销
        EventBus.getDefault().unregister(this);
        // Unregistering before super keeps the bus from delivering SignInEvent to a fragment being
        // torn down.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Every resume re-sends all summary requests, so values changed on other screens show on
        // return; the seek and shop requests are gated by the same flags as their views.
        super.onResume();
        getMyHeadInfo();
        if (ResourceUtil.getResBoolean(R.bool.containSeek)) {
            getAppShowOrderNumber();
        }
        isVisit();
        getMyAccount();
        getMyIncome();
        if (ResourceUtil.getResBoolean(R.bool.containShopping)) {
            getOrderCount();
        }
    }

    /**
     * 获取看过我的提示状态
     */

    private void isVisit() {
        // The no_use string from the reply is handed to the adapter as the seen-me count whenever
        // code is 1 and the body is non-null.
        HttpApiUserController.isVisit(new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1) {
                    if (none != null) {
                        if ("0".equals(none.no_use)) {
                            tabMeBottomAdapter.setSeenMeCount(none.no_use);
                        } else {
                            tabMeBottomAdapter.setSeenMeCount(none.no_use);
                        }
                    }
                }
            }
        });
    }

    /**
     * 签到弹窗
     */
    private void showSignInDialog() {
        // The dialog opens only with code 1 and a non-empty sign list; every other outcome,
        // including a server error, shows the same fixed toast.
        HttpApiUserController.getSignInfo(new ObjectCallback<ApiSignInDto>() {
            @Override
            public void onHttpRet(int code, String msg, ApiSignInDto retVal) {
                if (code == 1 && retVal != null) {
                    List<ApiSignIn> mapLists = retVal.signList;
                    if (mapLists != null && mapLists.size() > 0) {
                        SignInDialog signDialog = new SignInDialog();
                        signDialog.setSignInfo(retVal);
                        // The child fragment manager ties the dialog's lifetime to this fragment.
                        signDialog.show(getChildFragmentManager(), "SignInDialog");
                        return;
                    }
                }
                ToastUtil.showToast("签到功能暂未开启！");
            }
        });
    }

    /**
     * 激励签到弹窗
     */
    private void showIncentiveSignDialog() {
        // A non-empty list opens the incentive dialog; otherwise the server's message is shown as
        // the toast.
        HttpApiLianAiScoreController.getLianAiSignList(new ListCallback<LianAiUserSignVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<LianAiUserSignVO> retVal) {
                if (code == 1 && retVal != null && retVal.size() > 0) {
                    IncentiveSignDialog signDialog = new IncentiveSignDialog();
                    signDialog.setSignList(retVal);
                    signDialog.show(getChildFragmentManager(), "IncentiveSignDialog");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }


    /**
     * 签到后不再显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignInEvent event) {
        // Main-thread delivery means the view can be hidden directly, and the prompt stays hidden
        // until the next initData.
        binding.ivSingInView.setVisibility(View.GONE);
    }

    private void getMyAccount() {
        // Coin balance is shown only on code 1 with a body, through the number formatter.
        HttpApiUserController.getMyAccount(new ObjectCallback<MyAccountVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyAccountVO myAccount) {
                if (code == 1) {
                    if (myAccount != null) {
                        //我的金币
                        binding.myCoin.setText("金币：" + StringUtil.formatNumber(myAccount.coin));
                    }
                }
            }
        });
    }

    private void getMyIncome() {
        // Income value is shown only on code 1 with a body, through the same formatter.
        HttpApiUserController.getMyIncome(new ObjectCallback<MyIncomeVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyIncomeVO model) {
                if (code == 1) {
                    if (model != null) {
                        //我的映票
                        binding.myYingpiao.setText("映票：" + StringUtil.formatNumber(model.votes));
                    }

                }
            }
        });
    }

    private void getAppShowOrderNumber() {
        // Updates the two seek-order badges only on code 1 with a body; a failure leaves the
        // badges as they were.
        HttpApiSeekPromiseController.getAppShowOrderNumber(new ObjectCallback<AppShowOrderNumberVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppShowOrderNumberVO model) {
                if (code == 1 && model != null) {
                    //进行中
                    if (model.processingNum > 0) {
                        binding.tvSeekIngNum.setVisibility(View.VISIBLE);
                        if (model.processingNum > 9) {
                            binding.tvSeekIngNum.setText("9+");
                        } else {
                            binding.tvSeekIngNum.setText(model.processingNum + "");
                        }
                    } else {
                        binding.tvSeekIngNum.setVisibility(View.GONE);
                    }
                    //待评价
                    if (model.waitingEvaluationNum > 0) {
                        binding.tvSeekEvaluateNum.setVisibility(View.VISIBLE);
                        if (model.waitingEvaluationNum > 9) {
                            binding.tvSeekEvaluateNum.setText("9+");
                        } else {
                            binding.tvSeekEvaluateNum.setText(model.waitingEvaluationNum + "");
                        }
                    } else {
                        binding.tvSeekEvaluateNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void getOrderCount() {
        //获取购物商城订单状态 数量
        HttpApiShopOrder.getOrderNum(1, new ObjectCallback<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO model) {
                if (code == 1 && model != null) {
                    int count = model.toBePayNum + model.toBeDeliveredNum + model.toBeReceivedNum + model.cancelGoodsNum;
                    tabMeBottomAdapter.setOrderCount(count);
                }
            }
        });
        // Type 2 sums only delivery and cancelled counts for the official shop badge; the two
        // requests are independent, so their arrival order does not matter.
        HttpApiShopOrder.getOrderNum(2, new ObjectCallback<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO model) {
                if (code == 1 && model != null) {
                    int count = model.toBeDeliveredNum + model.cancelGoodsNum;
                    tabMeBottomAdapter.setOfficialShopCount(count);
                }
            }
        });
    }


    /**
     * Asks for the camera permission and opens the beauty settings page only when every requested
     * permission is granted.
     */
    private void requestCameraPermission() {
        // 请求相机权限
        mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList, List<String> stickDeniedList) {
                // The cached permissionCamera flag is set on every result, granted or not.
                CacheManager.getInstance().putValue("permissionCamera", true);
                if (allGranted) {
                    //相机权限
                    ARouter.getInstance().build("/YLMe/BeautySettingActivity").navigation();
                }

            }
        });
    }

    // 申请入驻
    private void settleIn() {
        // The loading dialog is shown before the request and dismissed in the callback on every
        // outcome.
        Dialog loadingDialog = LoadingDialogUtil.show(getContext());
        loadingDialog.show();
        HttpApiShopBusiness.settleIn(new ObjectCallback<AppMerchantAgreementDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppMerchantAgreementDTO model) {
                if (code == 1 && model != null) {
                    // Status 0 opens the agreement page with its title and excerpt; any other
                    // status opens the shop management page with that status and its remark.
                    if (model.status == 0) {
                        ARouter.getInstance().build("/YLShopping/MoveInAgreeActivity")
                                .withString("title", model.postTitle)
                                .withString("content", model.postExcerpt)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/YLShopping/ShopManageActivity")
                                .withString("AuditRemake", model.remake)
                                .withInt("AuditStatus", model.status)
                                .navigation();
                    }
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 权限弹窗，已授权时直接请求相机权限
     */
    private void showCameraPermissionDialog() {
        // When the camera is already granted, the explanation dialog is skipped and the request
        // runs at once.
        if (mProcessResultUtil.hasPermissions(new String[]{Manifest.permission.CAMERA})) {
            CacheManager.getInstance().putValue("permissionCamera", true);
            requestCameraPermission();
            return;
        }
        // Otherwise an explanation dialog is shown first, and only its success callback goes on to
        // the system request.
        PermissionAppDialog dialog = new PermissionAppDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "同城心人交友需使用相机权限，以正常使用\n美颜等功能。");
        dialog.setArguments(bundle);
        dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
            @Override
            public void onSuccess() {
                requestCameraPermission();
            }
        });
        // Showing the dialog needs mContext to be a FragmentActivity for the cast to work.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PermissionAppDialog");
    }
}
