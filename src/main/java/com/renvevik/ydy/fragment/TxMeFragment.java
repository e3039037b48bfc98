/*
 * Builds and runs the "me" tab: initData reads the cached user record, fills the header, and
 * builds three item lists from resource arrays. The top and bottom lists are filtered by integer
 * visibility flags and the cached sex, and initData then wires every click handler. onResume and
 * pull-to-refresh fire the same set of requests: head info, seek order counts, visitor count and
 * shop order counts. Their callbacks update header views, adapter badges and the cached user
 * record. Clicks from all three lists go through onMeItemClick, which routes by mipmap id.
 * mHeadInfoModel, set by a successful head-info response, gates the anchor checks, browse access,
 * youth mode and the no-disturb toggle.
 */
package com.renvevik.ydy.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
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
import com.evvovia.busfinance.apicontroller.httpApi.HttpApiLianAiScoreController;
import com.evvovia.busfinance.modelvo.LianAiUserSignVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.busseek.apicontroller.httpApi.HttpApiSeekPromiseController;
import com.evvovia.busseek.modelvo.AppShowOrderNumberVO;
import com.evvovia.busshop.httpApi.HttpApiShopBusiness;
import com.evvovia.busshop.httpApi.HttpApiShopOrder;
import com.evvovia.commonview.dialog.AnchorRequestDialog;
import com.evvovia.commonview.dialog.IncentiveSignDialog;
import com.evvovia.commonview.dialog.SignInDialog;
import com.evvovia.commonview.helper.SeekAuthHelper;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.fans.dialog.ReadMeRequireDialog;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiSignInDto;
import com.evvovia.libuser.model.ShopOrderNumDTO;
import com.evvovia.me.MeBottomResources;
import com.evvovia.me.adapter.MeTopAdapter;
import com.evvovia.me.adapter.TabMeBottomAdapter;
import com.evvovia.me.pair.IntStringPair;
import com.evvovia.me.viewmodel.MeViewModel;
import com.evvovia.shop.model.AppMerchantAgreementDTO;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;
import com.renvevik.ydy.R;
import com.renvevik.ydy.databinding.TxMainMeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is itself the click listener for the header, counter and seek-order views
 * registered in initListener. Its binding and view model types come from the generic parameters of
 * the base class.
 */
public class TxMeFragment extends BaseMVVMFragment<TxMainMeBinding, MeViewModel> implements View.OnClickListener {

    /**
     * Holds the last successful head-info response and is null until the first one arrives. Every
     * reader checks for null first, so before that response the actions that depend on it do
     * nothing.
     */
    private ApiUserInfoMyHead mHeadInfoModel;

    /**
     * Created in initData with the host activity. It is used only to ask for the camera permission
     * before opening beauty settings.
     */
    private PermissionHelper mProcessResultUtil;
    /**
     * Both adapters are created in initData before initListener attaches their click listeners.
     * Only tabMeBottomAdapter receives badge state: no-disturb, youth mode, SVIP days and order
     * counts.
     */
    private TabMeBottomAdapter tabMeBottomAdapter,tabMeLastAdapter;

    /**
     * A public no-argument constructor lets the framework recreate the fragment from saved state.
     */
    public TxMeFragment() {
    }

    public TxMeFragment(@NonNull Context context, @Nullable ViewGroup root) {
        super(context, root);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the tx_main_me binding that the base class exposes as
        // binding.
        return R.layout.tx_main_me;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        // Registers for onSignEvent. The matching unregister is in onDestroy, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        mProcessResultUtil = new PermissionHelper(getActivity());
        // The cached record under the key "UserInfo" may be absent, for example before any
        // head-info response has been cached. In that case the header keeps its layout defaults
        // until getMyHeadInfo succeeds.
        ApiUserInfo apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        // Sex defaults to 2 when no cached record exists, so entries gated on sex == 2 are shown
        // in that case.
        int sex = 2;
        if (apiUserInfo != null) {
            sex = apiUserInfo.sex;
            fillHeadInfo(apiUserInfo);
        }

        // The entry list is shown as a four-column grid.
        binding.recyclerViewTabMeTop.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerViewTabMeTop.setHasFixedSize(true);
        // Turning nested scrolling off means the grid does not scroll by itself inside its parent.
        binding.recyclerViewTabMeTop.setNestedScrollingEnabled(false);
        List<IntStringPair> topList = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.me_top_names);
        TypedArray ids = getResources().obtainTypedArray(R.array.me_top_ids);
        // Items are built only when the title and id arrays have the same length. If they differ,
        // topList stays empty and the grid shows nothing.
        if (titles.length == ids.length()) {
            for (int i = 0; i < titles.length; i++) {
                // The visibility flag rule is: 0 always shows the entry, 1 shows it only when sex
                // == 2, and any other value hides it. For example, isVisibleRevenueCenter = 1 with
                // sex = 1 skips the profit entry.
                if (ids.getResourceId(i, 0) == R.mipmap.icon_profit) {
                    if (ResourceUtil.getResInteger(R.integer.isVisibleRevenueCenter) == 0) {
                        topList.add(new IntStringPair(ids.getResourceId(i, 0), titles[i]));
                    } else if (ResourceUtil.getResInteger(R.integer.isVisibleRevenueCenter) == 1) {
                        if (sex == 2) {
                            topList.add(new IntStringPair(ids.getResourceId(i, 0), titles[i]));
                        }
                    }
                } else if (ids.getResourceId(i, 0) == R.mipmap.icon_me_code) {
                    if (ResourceUtil.getResInteger(R.integer.isVisibleInvitation) == 0) {
                        topList.add(new IntStringPair(ids.getResourceId(i, 0), titles[i]));
                    } else if (ResourceUtil.getResInteger(R.integer.isVisibleInvitation) == 1) {
                        if (sex == 2) {
                            topList.add(new IntStringPair(ids.getResourceId(i, 0), titles[i]));
                        }
                    }
                } else {
                    // Entries with no visibility flag are always added.
                    topList.add(new IntStringPair(ids.getResourceId(i, 0), titles[i]));
                }
            }
        }
        // The TypedArray has to be recycled once every id has been read from it.
        ids.recycle();
        BaseRecyclerAdapter<IntStringPair> topAdapter = new MeTopAdapter(mContext);
        binding.recyclerViewTabMeTop.setAdapter(topAdapter);
        // Adds spacing between grid cells. The item decoration is added once, because initData
        // runs once per view setup.
        binding.recyclerViewTabMeTop.addItemDecoration(new SpaceItemDecoration(getActivity(), 0
                , 0.0F, 10.0F));
        topAdapter.setList(topList);
        topAdapter.setOnItemClickListener(new ItemClickListener<IntStringPair>() {
            @Override
            public void onItemClick(int position, IntStringPair item) {
                // onMeItemClick treats item.index as the mipmap id of the tapped entry, so the
                // icon id doubles as the action key.
                onMeItemClick(item.index);
            }
        });

        //底部
        binding.recyclerViewTabMeBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewTabMeBottom.setHasFixedSize(true);
        binding.recyclerViewTabMeBottom.setNestedScrollingEnabled(false);
        List<SimpleImageUrlTextBean> bottomList = new ArrayList<>();
        // The bottom names and ids come from MeBottomResources, not the local arrays. The same
        // length check and flag rule apply, here to the anchor-center and guild entries.
        String[] bottomTitles = MeBottomResources.getBottomNames();
        TypedArray bottomIds = MeBottomResources.getBottomIds();
        if (bottomTitles.length == bottomIds.length()) {
            for (int i = 0; i < bottomTitles.length; i++) {
                // The anchor-center entry is gated by isVisibleAnchorCenter: 0 always shows it, 1
                // shows it only when sex == 2, and anything else hides it.
                if (bottomIds.getResourceId(i, 0) == R.mipmap.icon_me_anchor_center_b) {
                    if (ResourceUtil.getResInteger(R.integer.isVisibleAnchorCenter) == 0) {
                        bottomList.add(new SimpleImageUrlTextBean(bottomIds.getResourceId(i, 0), bottomTitles[i]));
                    } else if (ResourceUtil.getResInteger(R.integer.isVisibleAnchorCenter) == 1) {
                        if (sex == 2) {
                            bottomList.add(new SimpleImageUrlTextBean(bottomIds.getResourceId(i, 0), bottomTitles[i]));
                        }
                    }
                } else if (bottomIds.getResourceId(i, 0) == R.mipmap.icon_me_guild) {
                    if (ResourceUtil.getResInteger(R.integer.isVisibleUnion) == 0) {
                        bottomList.add(new SimpleImageUrlTextBean(bottomIds.getResourceId(i, 0), bottomTitles[i]));
                    } else if (ResourceUtil.getResInteger(R.integer.isVisibleUnion) == 1) {
                        if (sex == 2) {
                            bottomList.add(new SimpleImageUrlTextBean(bottomIds.getResourceId(i, 0), bottomTitles[i]));
                        }
                    }
                } else {
                    bottomList.add(new SimpleImageUrlTextBean(bottomIds.getResourceId(i, 0), bottomTitles[i]));
                }
            }
        }
        // The adapter is kept in a field because later responses push badge state into it:
        // no-disturb, youth mode, SVIP days and order counts.
        tabMeBottomAdapter = new TabMeBottomAdapter(mContext);
        tabMeBottomAdapter.setList(bottomList);
        binding.recyclerViewTabMeBottom.setAdapter(tabMeBottomAdapter);

        /*最下边*/
        binding.recyclerViewTabMeLast.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewTabMeLast.setHasFixedSize(true);
        binding.recyclerViewTabMeLast.setNestedScrollingEnabled(false);
        List<SimpleImageUrlTextBean> bottomListLast = new ArrayList<>();
        // The last list has no visibility filtering; every pair is added as long as the array
        // lengths match.
        String[] listLast = getResources().getStringArray(R.array.me_last_names);
        TypedArray listLastArray = getResources().obtainTypedArray(R.array.me_last_ids);
        if (listLast.length == listLastArray.length()) {
            for (int i = 0; i < listLast.length; i++) {
                bottomListLast.add(new SimpleImageUrlTextBean(listLastArray.getResourceId(i, 0), listLast[i]));
            }
        }
        listLastArray.recycle();
        tabMeLastAdapter = new TabMeBottomAdapter(mContext);
        tabMeLastAdapter.setList(bottomListLast);
        binding.recyclerViewTabMeLast.setAdapter(tabMeLastAdapter);

        /*是否签到*/
        final int status = (int) CacheManager.getInstance().get("userIsSign", 0);
        if (status == 0) {//0 为未签到   1 为签到
            if (!ResourceUtil.getResBoolean(R.bool.containAdvance)) {
                binding.ivSingInView.setVisibility(View.VISIBLE);
            }
        }

        /*浏览*/
        if (!ResourceUtil.getResBoolean(R.bool.showMeBrowse)) {
            binding.layoutBrowse.setVisibility(View.GONE);
        }
        /*添加*/
        if (!ResourceUtil.getResBoolean(R.bool.showMeFragmentAdd)) {
            binding.ivOpenMedia.setVisibility(View.GONE);
        }
        //点赞
        if (!ResourceUtil.getResBoolean(R.bool.showLayoutZan)) {
            binding.layoutZan.setVisibility(View.GONE);
        }
        /*收藏*/
        if (ResourceUtil.getResBoolean(R.bool.showLayoutCollect)) {
            binding.layoutCollect.setVisibility(View.VISIBLE);
        }
        /*剧集*/
        if (ResourceUtil.getResBoolean(R.bool.showLayoutDrama)) {
            binding.layoutDrama.setVisibility(View.VISIBLE);
        }
        /*接单*/
        if (ResourceUtil.getResBoolean(R.bool.containSeek)) {
            binding.layoutMeSeekOrder.setVisibility(View.VISIBLE);
        }
        // This must run after both bottom adapters exist, because it sets listeners on them.
        initListener();

    }

    /**
     * Each tap is matched against the mipmap ids in turn, and an id that matches nothing does
     * nothing. The no-disturb branch is empty; the toggle is reached through the adapter's
     * NoDisturbListener set in initListener.
     */
    private void onMeItemClick(int index) {
        if (index == R.mipmap.icon_me_code) { /*邀请码*/
            ARouter.getInstance().build("/YLInvitation/InvitationCodeActivity").navigation();
        } else if (index == R.mipmap.icon_me_shop) { /*装扮中心*/
            ARouter.getInstance().build("/YLMe/DressingCenterActivity").navigation();
        } else if (index == R.mipmap.icon_me_guard) { /*我的守护*/
            ARouter.getInstance().build("/YLMoney/GuardActivity").navigation();
        } else if (index == R.mipmap.icon_me_privilege) {
            // The page URL is the base URL plus an H5 path, with the uid and token appended as
            // _uid_ and _token_ query parameters. It is opened in the web activity with
            // WebActivityType 4.
            String url = HttpManager.getInstance().getBaseUrl() + "/pub/h5page/index.html#/privilege?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken();
            ARouter.getInstance().build("/YLMoney/WebViewActivity").withString("webUrl", url).withInt("WebActivityType", 4).navigation();
        } else if (index == R.mipmap.icon_me_account || index == R.mipmap.icon_me_account_new) {
            ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
        } else if (index == R.mipmap.icon_me_mission_center) {
            //任务中心
            ARouter.getInstance().build("/YLAnchorCenter/TaskCenterActivity").navigation();
        } else if (index == R.mipmap.icon_me_noble) {
            // NOBLE_URL is followed directly by "_uid_=", so the constant has to end in a query
            // separator for the URL to parse.
            String url = HttpManager.getInstance().getBaseUrl() + UrlConstants.NOBLE_URL +
                    "_uid_=" + HttpManager.getUid() +
                    "&_token_=" + HttpManager.getToken();
            ARouter.getInstance().build("/YLMoney/WebViewActivity").withString("webUrl", url).navigation();
        } else if (index == R.mipmap.icon_profit) {
            // incomeCashAuth defaults to 1, which requires the anchor role. A value of 0 opens the
            // revenue page for anyone. For a non-anchor, isAnchor itself shows the auth page or
            // the audit dialog instead.
            int incomeCashAuth = (int) CacheManager.getInstance().get("incomeCashAuth", 1);
            if (incomeCashAuth == 0) {
                //不需要主播也可以提现
                String url = HttpManager.getInstance().getBaseUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken();
                ARouter.getInstance().build("/YLMoney/WebViewActivity").withString("webUrl", url).navigation();
            } else {
                if (isAnchor()) {
                    //需要主播身份
                    String url = HttpManager.getInstance().getBaseUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken();
                    ARouter.getInstance().build("/YLMoney/WebViewActivity").withString("webUrl", url).navigation();
                }
            }
        } else if (index == R.mipmap.icon_me_group) {
            ARouter.getInstance().build("/YLImJmessage/MyJoinGroupActivity").navigation();
        } else if (index == R.mipmap.icon_me_family) {
            //家族
            ARouter.getInstance().build("/YLFamily/FamilyHomeActivity").navigation();
        } else if (index == R.mipmap.icon_me_rank) {
            //排行榜
            ARouter.getInstance().build("/YLRanking/RankActivity").navigation();
        } else if (index == R.mipmap.icon_me_video) {
            //视频管理
            ARouter.getInstance().build("/YLShortVideo/MyVideoActivity").navigation();
        } else if (index == R.mipmap.icon_me_power_setting) {
            //权限设置
            ARouter.getInstance().build("/YLMe/PowerSettingActivity").navigation();
        } else if (index == R.mipmap.icon_no_disturb) {
            //免打扰
        } else if (index == R.mipmap.icon_me_svip) {
            ARouter.getInstance().build("/YLMoney/SvipActivity").navigation();
        } else if (index == R.mipmap.icon_me_order) {
            //订单管理
            ARouter.getInstance().build("/YLShopping/OrderManageActivity1").navigation();
        } else if (index == R.mipmap.icon_me_setting) {
            //设置
            ARouter.getInstance().build("/YLMe/SettingAppActivity").navigation();
        } else if (index == R.mipmap.icon_me_center_skill) {
            // Checks whether the consultant is authorised; the routing decision is left to
            // SeekAuthHelper.
            SeekAuthHelper.checkConsultantAuth(mContext);
        } else if (index == R.mipmap.icon_me_anchor_center_b) {
            ARouter.getInstance().build("/YLAnchorCenter/AnchorCenterActivity").navigation();
        } else if (index == R.mipmap.icon_me_guild) {
            // The guild list URL asks for the first page of 10 items, with anchorId set to the
            // current uid. It is opened only for users with the anchor role.
            if (isAnchor()) {
                String url = HttpManager.getInstance().getBaseUrl() + "/api/guild/toGuildList?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken() + "&pageSize=10&pageIndex=0&anchorId=" + HttpManager.getUid();
                ARouter.getInstance().build("/YLMoney/WebViewActivity").withString("webUrl", url).navigation();
            }
        } else if (index == R.mipmap.icon_me_official_shop) {
            // Shop settlement is offered only to anchors; for other users isAnchor routes them
            // toward anchor auth.
            if (isAnchor()) {
                settleIn();
            }
        } else if (index == R.mipmap.icon_me_time_axis) {
            ARouter.getInstance().build("/YLMe/MyTimeAxisActivity").navigation();
        } else if (index == R.mipmap.icon_me_beauty_setting) {
            // Beauty settings open only when every requested permission, here just CAMERA, is
            // granted. A denial does nothing further.
            mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean isAllGranted, List<String> isGranted, List<String> toSettingPermission, List<String> isDenied) {
                    if (isAllGranted) {
                        ARouter.getInstance().build("/YLMe/BeautySettingActivity").navigation();
                    }
                }
            });
        } else if (index == R.mipmap.icon_me_anchor_center) {
            // This icon opens the youth-mode page and passes the current isYouthModel value. It
            // does nothing until head info has loaded.
            if (mHeadInfoModel != null) {
                ARouter.getInstance().build("/YLMe/YoungPatternActivity").withInt("isOpenYoung", mHeadInfoModel.userInfo.isYouthModel).navigation();
            }
        } else if (index == R.mipmap.icon_me_customer_service) {
            ARouter.getInstance().build("/YLMe/CustomerServeActivity").navigation();
        } else if (index == R.mipmap.icon_me_customer_online) {
            ARouter.getInstance().build("/YLMe/CustomerOnlineActivity").navigation();
        }
    }

    //加载个人信息
    private void getMyHeadInfo() {
        // On code 1 with data, the response is stored, the header and counters are filled,
        // bottom-adapter badges are set, and selected fields are merged into the cached user
        // record. Any other response changes nothing but still ends the refresh.
        HttpApiUserController.getMyHeadInfo(new ObjectCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead data) {
                if (code == 1 && data != null) {
                    mHeadInfoModel = data;
                    fillHeadInfo(data.userInfo);
                    //贵族信息
                    if (!TextUtils.isEmpty(data.userInfo.nobleAvatarFrame)) {
                        GlideImageLoader.displayUrl(data.userInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    } else {
                        // Setting resource 0 clears the image, so a frame from an earlier response
                        // does not stay after the noble status has gone.
                        binding.ivNobleAvatarFrame.setImageResource(0);
                    }
                    if (!TextUtils.isEmpty(data.userInfo.nobleGradeImg)) {
                        GlideImageLoader.displayUrl(data.userInfo.nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        binding.ivNobleGrade.setImageResource(0);
                    }
                    // Each counter is passed through formatCompactCount before it is shown.
                    binding.tvFollowNum.setText(StringUtil.formatCompactCount(data.followNum));
                    binding.tvFansNum.setText(StringUtil.formatCompactCount(data.fansNum));
                    binding.tvZanNum.setText(StringUtil.formatCompactCount(data.likeNum));
                    binding.tvCollectNum.setText(StringUtil.formatCompactCount(data.collectNum));
                    binding.tvDramaNum.setText(StringUtil.formatCompactCount(data.televisionNum));
                    binding.tvReadNum.setText(StringUtil.formatCompactCount(data.readMeUsersNumber));

                    // isNotDisturb == 1 means the mode is on; any other value shows it as off.
                    tabMeBottomAdapter.setNoDisturbOn(data.userInfo.isNotDisturb == 1);
                    tabMeBottomAdapter.setAnchorState(data.userInfo.isYouthModel);
                    tabMeBottomAdapter.setSvipDays(data.svipExpireDay);

                    //更新缓存
                    ApiUserInfo cacheModel = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    if (cacheModel != null) {
                        cacheModel.avatar = data.userInfo.avatar;
                        cacheModel.nobleGrade = data.userInfo.nobleGrade;
                        cacheModel.isSvip = data.userInfo.isSvip;
                        cacheModel.role = data.userInfo.role;
                        cacheModel.age = data.userInfo.age;
                        cacheModel.sex = data.userInfo.sex;
                        // A server audit status of 0 is stored as 3, and any other value is copied
                        // as is. For example, 0 becomes 3 and 2 stays 2.
                        if (data.anchorAuditStatus == 0) {
                            cacheModel.anchorAuditStatus = 3;
                        } else {
                            cacheModel.anchorAuditStatus = data.anchorAuditStatus;
                        }
                        CacheManager.getInstance().putObject("UserInfo", cacheModel);
                    }
                    // isPid is cached whether or not a cached user record exists.
                    CacheManager.getInstance().put("isPid", data.userInfo.isPid);

                }

                // This is reached for every response, so the pull-to-refresh spinner stops even
                // when the request fails.
                binding.refreshMe.finishRefresh();
            }
        });
    }

    //填充用户信息
    private void fillHeadInfo(ApiUserInfo userInfoModel) {
        // Called with the cached record from initData and with fresh data from getMyHeadInfo. An
        // empty avatar falls back to the launcher icon.
        if (!TextUtils.isEmpty(userInfoModel.avatar)) {
            GlideImageLoader.displayUrlWithSize(userInfoModel.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
        }

        SexBadgeView.getInstance().drawSexBadge(mContext, binding.layoutSex, userInfoModel.sex, userInfoModel.age);
        binding.tvUserName.setText(userInfoModel.username);
        // With no goodnum, the numeric userId is shown under the label "ID：". Otherwise the
        // goodnum is shown under "靓号：", and both texts switch to the alternate colour.
        if (TextUtils.isEmpty(userInfoModel.goodnum)) {
            binding.tvIdName.setTextColor(Color.parseColor("#999999"));
            binding.tvId.setTextColor(Color.parseColor("#999999"));
            binding.tvIdName.setText("ID：");
            binding.tvId.setText("" + userInfoModel.userId);
        } else {
            binding.tvIdName.setTextColor(Color.parseColor("#F6B86A"));
            binding.tvId.setTextColor(Color.parseColor("#F6B86A"));
            binding.tvIdName.setText("靓号：");
            binding.tvId.setText("" + userInfoModel.goodnum);
        }
        // An empty signature is replaced by a fixed default line.
        binding.tvSign.setText(!TextUtils.isEmpty(userInfoModel.signature) ? userInfoModel.signature : "这个家伙很懒,什么也没说...");
        // Role 1 shows the anchor grade image; every other role shows the user grade image.
        if (userInfoModel.role == 1) {
            GlideImageLoader.displayUrl(userInfoModel.anchorGradeImg, binding.ivGrade);
        } else {
            GlideImageLoader.displayUrl(userInfoModel.userGradeImg, binding.ivGrade);
        }
        // The hide flags only ever set GONE and never restore VISIBLE, so a hidden grade icon
        // stays hidden on every later fill.
        if (ResourceUtil.getResBoolean(R.bool.appHideUserGrade)) {
            //隐藏等级图标
            binding.ivGrade.setVisibility(View.GONE);
        }
        GlideImageLoader.displayUrl(userInfoModel.wealthGradeImg, binding.ivWealthGrade);
        if (ResourceUtil.getResBoolean(R.bool.appHideWealthGrade)) {
            //隐藏等级图标
            binding.ivWealthGrade.setVisibility(View.GONE);
        }

    }

    /**
     * 是否是主播
     */
    private boolean isAnchor() {
        // Returns true only for role 1. For any other role it navigates as a side effect: audit
        // status other than 1 opens the anchor auth page, and status 1 shows a dialog with the
        // status and reason. It then returns false. With no head info loaded it returns false and
        // does nothing else.
        if (mHeadInfoModel != null) {
            if (mHeadInfoModel.userInfo.role == 1) {
                return true;
            } else {
                if (mHeadInfoModel.anchorAuditStatus != 1) {
                    ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                } else {
                    AnchorRequestDialog dialog = new AnchorRequestDialog();
                    dialog.setAuditInfo(mHeadInfoModel.anchorAuditStatus, mHeadInfoModel.anchorAuditReason);
                    // Casting mContext to AppCompatActivity requires the host to be an
                    // AppCompatActivity.
                    dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AnchorRequestDialog");
                }
            }
        }
        return false;
    }

    private void initListener() {
        binding.ivSignIn.setOnClickListener(this);
        binding.ivOpenMedia.setOnClickListener(this);
        binding.layoutMeTitle.setOnClickListener(this);
        binding.layoutFollow.setOnClickListener(this);
        binding.layFans.setOnClickListener(this);
        binding.layoutZan.setOnClickListener(this);
        binding.layoutBrowse.setOnClickListener(this);
        binding.layoutCollect.setOnClickListener(this);
        binding.layoutDrama.setOnClickListener(this);
        binding.layoutSeekOrderAll.setOnClickListener(this);
        binding.layoutSeekOrderIng.setOnClickListener(this);
        binding.layoutSeekOrderEvaluate.setOnClickListener(this);
        binding.layoutSeekOrderComplete.setOnClickListener(this);

        // A pull refresh runs the same requests as onResume. Only getMyHeadInfo calls
        // finishRefresh.
        binding.refreshMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyHeadInfo();
                if (ResourceUtil.getResBoolean(R.bool.containSeek)) {
                    getAppShowOrderNumber();
                }
                isVisit();
                if (ResourceUtil.getResBoolean(R.bool.containShopping)) {
                    getOrderCount();
                }

            }
        });
        // Both bottom lists pass item.src to onMeItemClick, so their entries share the same
        // id-based routing as the top grid.
        tabMeBottomAdapter.setOnItemClickListener(new ItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int position, SimpleImageUrlTextBean item) {
                onMeItemClick(item.src);
            }
        });
        tabMeLastAdapter.setOnItemClickListener(new ItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int position, SimpleImageUrlTextBean item) {
                onMeItemClick(item.src);
            }
        });
        tabMeBottomAdapter.setOnNoDisturbListener(new TabMeBottomAdapter.NoDisturbListener() {
            @Override
            public void onClick() {
                if (mHeadInfoModel != null) {
                    // The new state flips the current one: 0 becomes 1, and any other value
                    // becomes 0. For example, 1 gives 0 and 2 gives 0.
                    final int newState = mHeadInfoModel.userInfo.isNotDisturb == 0 ? 1 : 0;
                    HttpApiUserController.isNotDisturb(newState, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            if (code == 1) {
                                // The local state changes only after the server confirms with code
                                // 1. On failure the server message is shown and the badge keeps
                                // its old state.
                                mHeadInfoModel.userInfo.isNotDisturb = newState;
                                if (mHeadInfoModel.userInfo.isNotDisturb == 0) {
                                    if (tabMeBottomAdapter != null) {
                                        tabMeBottomAdapter.setNoDisturbOn(false);
                                    }
                                    // Turning the mode off shows a toast; turning it on shows a
                                    // tip dialog.
                                    ToastUtil.showToast("修改成功");
                                } else {
                                    tabMeBottomAdapter.setNoDisturbOn(true);
                                    CommonDialogUtil.showTipDialog(getContext(), "你已经开启了免打扰模式\n将暂时收不到通话提醒哦~", null);
                                }
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
                }
            }
        });
    }


    /*获取订单数量*/
    private void getAppShowOrderNumber() {
        // Each badge shows the count for values 1 to 9, "9+" above 9, and is hidden for 0 or less.
        // For example, 12 shows "9+" and 3 shows "3". A failed response leaves the previous badges
        // unchanged.
        HttpApiSeekPromiseController.getAppShowOrderNumber(new ObjectCallback<AppShowOrderNumberVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppShowOrderNumberVO data) {
                //处理数据
                if (code == 1) {
                    if (data != null) {
                        if (data.processingNum > 0) {
                            binding.tvSeekIngNum.setVisibility(View.VISIBLE);
                            if (data.processingNum > 9) {
                                binding.tvSeekIngNum.setText("9+");
                            } else {
                                binding.tvSeekIngNum.setText("" + data.processingNum);
                            }
                        } else {
                            binding.tvSeekIngNum.setVisibility(View.GONE);
                        }
                        if (data.waitingEvaluationNum > 0) {
                            binding.tvSeekEvaluateNum.setVisibility(View.VISIBLE);
                            if (data.waitingEvaluationNum > 9) {
                                binding.tvSeekEvaluateNum.setText("9+");
                            } else {
                                binding.tvSeekEvaluateNum.setText("" + data.waitingEvaluationNum);
                            }
                        } else {
                            binding.tvSeekEvaluateNum.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取订单数量
     */
    private void getOrderCount() {
        // Order type 1 sums to-pay, to-deliver, to-receive and cancelled counts into the order
        // badge; for example 1 + 2 + 0 + 1 = 4. Type 2 adds only to-deliver and cancelled counts
        // into the official-shop badge.
        HttpApiShopOrder.getOrderNum(1, new ObjectCallback<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO data) {
                if (code == 1 && data != null) {
                    tabMeBottomAdapter.setOrderCount(data.toBePayNum + data.toBeDeliveredNum + data.toBeReceivedNum + data.cancelGoodsNum);
                }
            }
        });

        // The two requests are independent, so either badge can update without the other.
        HttpApiShopOrder.getOrderNum(2, new ObjectCallback<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO data) {
                if (code == 1 && data != null) {
                    tabMeBottomAdapter.setOfficialShopCount(data.toBeDeliveredNum + data.cancelGoodsNum);
                }
            }
        });
    }

    /**
     * 是否有访客
     */
    private void isVisit() {
        // A value of "0" in no_use hides the visitor badge. Any other value shows the badge with
        // that text.
        HttpApiUserController.isVisit(new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1 && data != null) {
                    if ("0".equals(data.no_use)) {
                        binding.tvEyeRed.setVisibility(View.GONE);
                    } else {
                        binding.tvEyeRed.setVisibility(View.VISIBLE);
                        binding.tvEyeRed.setText(data.no_use);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any routing happens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.layoutMeTitle) {
            // Opens the current user's own home page, keyed by the uid.
            ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", HttpManager.getUid()).navigation();
        } else if (v.getId() == R.id.layoutFollow) {
            // TYPE 0 opens the follow list, and TYPE 1 on the fans branch opens the fans list on
            // the same activity.
            ARouter.getInstance().build("/YLFans/FollowActivity").withInt("TYPE", 0).navigation();
        } else if (v.getId() == R.id.layFans) {
            ARouter.getInstance().build("/YLFans/FollowActivity").withInt("TYPE", 1).navigation();
        } else if (v.getId() == R.id.layoutZan) {
            ARouter.getInstance().build("/YLMe/MyZanActivity").navigation();
        } else if (v.getId() == R.id.layoutCollect) {
            ARouter.getInstance().build("/YLTrip/TripCollectActivity").navigation();
        } else if (v.getId() == R.id.layoutDrama) {
            ARouter.getInstance().build("/YLDrama/DramaMyActivity").navigation();
        } else if (v.getId() == R.id.layoutBrowse) { /*浏览*/
            // Browse does nothing until head info has loaded. With no noble days left and isVipSee
            // not 1, the requirement dialog is shown. Otherwise the browse page opens and delVisit
            // is sent with a callback that ignores the result.
            if (mHeadInfoModel != null) {
                if (mHeadInfoModel.nobleExpireDay <= 0 && mHeadInfoModel.isVipSee != 1) {
                    ReadMeRequireDialog dialog = new ReadMeRequireDialog();
                    dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ReadMeRequireDialog");
                } else {
                    ARouter.getInstance().build("/YLFans/BrowseActivity").navigation();
                    HttpApiUserController.delVisit(new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                        }
                    });
                }
            }
        } else if (v.getId() == R.id.ivSignIn) { /*签到*/
            // containAdvance chooses between the incentive sign list and the standard sign-in
            // dialog.
            if (ResourceUtil.getResBoolean(R.bool.containAdvance)) {
                showIncentiveSignDialog();
            } else {
                showSignInDialog();
            }

        } else if (v.getId() == R.id.ivOpenMedia) {
            /*打开多媒体*/
            org.greenrobot.eventbus.EventBus.getDefault().post(new OpenMediaEvent());
        } else if (v.getId() == R.id.layoutSeekOrderAll) {
            // The four seek-order views open the same list with TYPE 0 to 3.
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity").withInt("TYPE", 0).navigation();
        } else if (v.getId() == R.id.layoutSeekOrderIng) {
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity").withInt("TYPE", 1).navigation();
        } else if (v.getId() == R.id.layoutSeekOrderEvaluate) {
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity").withInt("TYPE", 2).navigation();
        } else if (v.getId() == R.id.layoutSeekOrderComplete) {
            ARouter.getInstance().build("/YLSeek/SeekOrderListActivity").withInt("TYPE", 3).navigation();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before calling the superclass, which matches the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Every resume reloads head info and visitors. Seek and shop counts are reloaded only when
        // their flags are set.
        super.onResume();
        getMyHeadInfo();
        if (ResourceUtil.getResBoolean(R.bool.containSeek)) {
            getAppShowOrderNumber();
        }
        isVisit();
        if (ResourceUtil.getResBoolean(R.bool.containShopping)) {
            getOrderCount();
        }
    }

    /*签到后隐藏签到提示*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignInEvent event) {
        binding.ivSingInView.setVisibility(View.GONE);
    }

    /**
     * The dialog is shown only when the response carries a non-empty signList. An empty list and a
     * failed request both show the same "not enabled" toast.
     */
    private void showSignInDialog() {
        HttpApiUserController.getSignInfo(new ObjectCallback<ApiSignInDto>() {
            @Override
            public void onHttpRet(int code, String msg, ApiSignInDto data) {
                if (code == 1 && data != null) {
                    if (data.signList != null && data.signList.size() > 0) {
                        SignInDialog singDialog = new SignInDialog();
                        singDialog.setSignInfo(data);
                        singDialog.show(getChildFragmentManager(), "SignInDialog");
                    } else {
                        ToastUtil.showToast("签到功能暂未开启！");
                    }
                } else {
                    ToastUtil.showToast("签到功能暂未开启！");
                }
            }
        });
    }

    private void showIncentiveSignDialog() {
        // Any failure or empty list shows the server message as a toast instead of the dialog.
        HttpApiLianAiScoreController.getLianAiSignList(new ListCallback<LianAiUserSignVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<LianAiUserSignVO> data) {
                if (code == 1 && data != null && data.size() > 0) {
                    IncentiveSignDialog singDialog = new IncentiveSignDialog();
                    singDialog.setSignList(data);
                    singDialog.show(getChildFragmentManager(), "IncentiveSignDialog");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /*入驻*/
    private void settleIn() {
        // The loading dialog is shown before the request and dismissed in the callback, whatever
        // the response code.
        Dialog dialog = LoadingDialogUtil.createLoadingDialog(getContext());
        dialog.show();
        HttpApiShopBusiness.settleIn(new ObjectCallback<AppMerchantAgreementDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppMerchantAgreementDTO data) {
                if (code == 1 && data != null) {
                    // Status 0 opens the agreement page with its title and excerpt. Any other
                    // status opens shop management with the audit status and remark.
                    if (data.status == 0) {
                        ARouter.getInstance().build("/YLShopping/MoveInAgreeActivity")
                                .withString("title", data.postTitle)
                                .withString("content", data.postExcerpt)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/YLShopping/ShopManageActivity")
                                .withString("AuditRemake", data.remake)
                                .withInt("AuditStatus", data.status)
                                .navigation();
                    }
                }
                dialog.dismiss();
            }
        });
    }

}
