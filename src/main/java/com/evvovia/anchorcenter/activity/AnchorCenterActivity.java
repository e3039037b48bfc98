/*
 * Builds the anchor centre screen: a header with nickname, grade badge, avatar and balance, fixed
 * entry rows, and a menu list filtered by cached flags and boolean resources. initData wires the
 * menu and click handlers and starts the head-info and call-config requests, while onResume
 * refreshes the balance on each return. userHeadInfo and payCallConfig stay null until their
 * callbacks succeed, so actions gated on them do nothing before then. checkAnchorAuth either
 * allows an action or offers authentication, and a return under request code 3003 reloads the head
 * info. Live-state and price changes post to the server and reload the call config so the adapter
 * shows the new values.
 */
package com.evvovia.anchorcenter.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.AnchorCenterResources;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.AnchorCenterBottomAdapter;
import com.evvovia.anchorcenter.databinding.ActivityAnchorCenterBinding;
import com.evvovia.anchorcenter.dialog.AnchorCenterTipDialog;
import com.evvovia.anchorcenter.dialog.AnchorContactInfoDialog;
import com.evvovia.anchorcenter.dialog.ChangeLiveStateDialog;
import com.evvovia.anchorcenter.dialog.SelectVideoPriceDialog;
import com.evvovia.anchorcenter.dialog.SelectVoicePriceDialog;
import com.evvovia.anchorcenter.viewmodel.MeAnchorCenterViewModel;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.bean.SimpleImageUrlTextBean;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.ApiUserInfoMyHead;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.busooolive.modelvo.PayCallOneVsOneVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.commonview.dialog.WishBillAddDialog;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.AnchorVotesDTO;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心
 */
@Route(path = "/YLAnchorCenter/AnchorCenterActivity")
public class AnchorCenterActivity extends BaseMVVMActivity<ActivityAnchorCenterBinding, MeAnchorCenterViewModel> {

    /**
     * Menu list adapter, created in initView before the call config request starts so
     * loadPayCallConfig can push status and prices into it.
     */
    private AnchorCenterBottomAdapter adapter;
    /**
     * Latest head info from loadMyHeadInfo; while it is null, checkAnchorAuth returns false
     * without showing anything, so every gated tap is ignored.
     */
    private ApiUserInfoMyHead userHeadInfo;
    /**
     * Created in initData; both the permission check and the permission request for the call cover
     * item go through it.
     */
    private PermissionHelper permissionHelper;
    /**
     * Latest one-to-one call config, loaded only when R.bool.containOne2One is true; the price
     * dialogs open only once it is set.
     */
    private PayCallOneVsOneVO payCallConfig;

    /**
     * Fetches the anchor balance and shows it with two decimals; it runs from onResume, so the
     * figure is current whenever the screen comes back, for example after the revenue web page.
     */
    private void loadAnchorVotes() {
        HttpApiAPPFinance.anchorVotes(new ObjectCallback<AnchorVotesDTO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, AnchorVotesDTO data) {
                // A failed call or null data leaves the previous text in place; a balance of zero
                // or below is shown as a formatted 0.0 rather than a negative figure.
                if (retCode == 1 && data != null) {
                    //主播余额
                    if (data.anchorVotes > 0) {
                        binding.tvMoney.setText(StringUtil.formatTwoDecimals(data.anchorVotes) + "");
                    } else {
                        binding.tvMoney.setText(StringUtil.formatTwoDecimals(0.0) + "");
                    }
                    // tvScale visibility is set from a resource flag only inside this success
                    // branch, so it changes only once the balance request succeeds.
                    if (ResourceUtil.getResBoolean(R.bool.anchorCenterHideScale)) {
                        //抽成比例
                        binding.tvScale.setVisibility(View.GONE);
                    } else {
                        binding.tvScale.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Loads the user's head info; it runs from initData and again after the authentication screen
     * returns, so a role change is picked up.
     */
    private void loadMyHeadInfo() {
        HttpApiUserController.getMyHeadInfo(new ObjectCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, ApiUserInfoMyHead data) {
                if (retCode == 1 && data != null) {
                    // Stored before the views are filled so checkAnchorAuth sees the newest role
                    // and audit status.
                    userHeadInfo = data;
                    binding.tvNickname.setText(data.userInfo.username);
                    //主播显示主播等级，否则显示用户等级
                    if (data.userInfo.role == 1) {
                        GlideImageLoader.displayUrl(data.userInfo.anchorGradeImg, binding.ivGrade);
                    } else {
                        GlideImageLoader.displayUrl(data.userInfo.userGradeImg, binding.ivGrade);
                    }
                    // A null or empty avatar falls back to the launcher icon, which is also the
                    // placeholder and error image for the remote load.
                    if (data.userInfo.avatar != null && !TextUtils.isEmpty(data.userInfo.avatar)) {
                        GlideImageLoader.displayUrlWithSize(data.userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    } else {
                        binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
                    }
                }
            }
        });
    }

    /**
     * Fetches the live state and the voice and video prices; a failure shows the server message as
     * a toast, whereas the balance and head-info loads fail silently. It also reruns after each
     * successful status or price change.
     */
    private void loadPayCallConfig() {
        HttpApiOOOLive.getPayCallOneVsOneCfg(new ObjectCallback<PayCallOneVsOneVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, PayCallOneVsOneVO data) {
                if (retCode == 1 && data != null) {
                    // Kept so the price dialogs can prefill from it, then pushed into the menu
                    // rows as live state, voice coin and video coin.
                    payCallConfig = data;
                    if (adapter != null) {
                        adapter.updateStatus(data.liveState, data.voiceCoin, data.videoCoin);
                    }
                } else {
                    ToastUtil.showToast(retMsg);
                }
            }
        });
    }

    /**
     * Wires the three fixed rows; each handler first drops rapid repeat taps through
     * FastClickUtil.
     */
    private void bindClickListeners() {
        //心愿记录
        binding.layoutAnchorWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (checkAnchorAuth()) {
                    showWishBillDialog();
                }
            }
        });

        //收入明细
        binding.layoutAnchorIncomeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Cached flag defaulting to 1: a cached 0 opens the revenue page without the
                // anchor check, and any other value requires checkAnchorAuth to pass. Because of
                // the short-circuit, a non-anchor with flag 0 never sees the tip dialog.
                int incomeCashAuth = (int) CacheManager.getInstance().get("incomeCashAuth", 1);
                if (incomeCashAuth == 0 || checkAnchorAuth()) {
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl()
                                    + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpManager.getUid()
                                    + "&_token_=" + HttpManager.getToken()
                            )
                            .navigation();
                }
            }
        });

        //可提现额度
        binding.layoutAnchorWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The withdrawal row uses the same flag rule and opens the same revenue page as
                // the income row.
                int incomeCashAuth = (int) CacheManager.getInstance().get("incomeCashAuth", 1);
                if (incomeCashAuth == 0 || checkAnchorAuth()) {
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl()
                                    + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpManager.getUid()
                                    + "&_token_=" + HttpManager.getToken()
                            )
                            .navigation();
                }
            }
        });
    }

    /**
     * Opens the wish dialog with RoomID and UserID both passed as -1; it is only reached from the
     * wish row after the anchor check.
     */
    private void showWishBillDialog() {
        WishBillAddDialog wishBillAddDialog = new WishBillAddDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("RoomID", -1);
        bundle.putLong("UserID", -1);
        wishBillAddDialog.setArguments(bundle);
        wishBillAddDialog.show(getSupportFragmentManager(), "WishBillAddDialog");
    }

    /**
     * Returns true only for role 1. For any other role it shows the tip dialog with the audit
     * status and reason and returns false at once; the dialog's confirm later opens
     * authentication. With no head info loaded yet it returns false and shows nothing.
     */
    private boolean checkAnchorAuth() {
        if (userHeadInfo != null) {
            if (userHeadInfo.userInfo.role == 1) {
                return true;
            } else {
                AnchorCenterTipDialog anchorCenterTipDialog = new AnchorCenterTipDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("anchorAuditStatus", userHeadInfo.anchorAuditStatus);
                bundle.putString("anchorAuditReason", userHeadInfo.anchorAuditReason);
                anchorCenterTipDialog.setArguments(bundle);
                anchorCenterTipDialog.setOnAnchorCenterTipListener(new AnchorCenterTipDialog.OnAnchorCenterTipListener() {
                    @Override
                    public void onConfirm() {
                        // Cached flag defaulting to 1; only a value of 0 turns on the sex check
                        // below, otherwise authentication opens directly.
                        int is_sex = (int) CacheManager.getInstance().get("auth_is_sex", 1);
                        if (is_sex == 0) {
                            //性别限制：仅支持女性主播认证
                            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                            // A missing cached UserInfo fails this check, so the user gets the
                            // notice dialog instead of the authentication screen.
                            if (userInfo != null && userInfo.sex == 2) {
                                // Request code 3003 is matched in onActivityResult to reload head
                                // info.
                                ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity")
                                        .navigation(AnchorCenterActivity.this, 3003);
                            } else {
                                CommonDialogUtil.showDialog(mContext, "暂时只支持小姐姐认证哦~", null);
                            }
                        } else {
                            ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity")
                                    .navigation(AnchorCenterActivity.this, 3003);
                        }
                    }
                });
                anchorCenterTipDialog.show(getSupportFragmentManager(), "AnchorCenterTipDialog");
                return false;
            }
        }
        return false;
    }


    /**
     * Dispatches a menu tap by the item's icon resource id, so each icon identifies its action;
     * every action needs checkAnchorAuth to pass, and an id matching no branch does nothing.
     */
    private void handleMenuClick(int src) {
        if (checkAnchorAuth()) {
            if (src == R.mipmap.drawicon_anchor_center_fans) {
                ARouter.getInstance().build("/YLAnchorCenter/FansGroupActivity").navigation();
            } else if (src == R.mipmap.icon_anchor_center_leaderboard) {
                //粉丝榜、贡献榜
                ARouter.getInstance().build("/YLRanking/FansContributionActivity").navigation();
            } else if (src == R.mipmap.icon_me_live_data) {
                //主播中心，粉丝直播数据
                ARouter.getInstance().build("/YLAnchorCenter/FansLiveDataActivity").navigation();
            } else if (src == R.mipmap.drawicon_anchor_center_settings) {
                ARouter.getInstance().build("/YLAnchorCenter/PaySettingActivity").navigation();
            } else if (src == R.mipmap.icon_anchor_center_cover) {
                // Below API 23 the cover item does nothing. A cached permissionAudioVideo of true
                // means the permissions were seen granted before, so the request is made directly;
                // otherwise checkAudioVideoPermission decides whether a guide dialog comes first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean audioVideoPerm = (boolean) CacheManager.getInstance().get("permissionAudioVideo", false);
                    if (!audioVideoPerm) {
                        checkAudioVideoPermission(AnchorCenterActivity.this);
                    } else {
                        requestAudioVideoPermission();
                    }
                }
            } else if (src == R.mipmap.icon_anchor_center_status) {
                showChangeLiveStateDialog();
            } else if (src == R.mipmap.icon_anchor_center_video) {
                showVideoPriceDialog();
            } else if (src == R.mipmap.icon_anchor_center_voice) {
                showVoicePriceDialog();
            } else if (src == R.mipmap.icon_anchor_center_call_log) {
                ARouter.getInstance().build("/YLAnchorCenter/One2OneCallRecordActivity").navigation();
            } else if (src == R.mipmap.icon_anchor_contact_info) {
                new AnchorContactInfoDialog().show(getSupportFragmentManager(), "AnchorContactInfoDialog");
            }
        }
    }

    /**
     * Requests storage, camera and microphone together; the call screen opens only when all four
     * are granted, and any denial simply skips the navigation.
     */
    private void requestAudioVideoPermission() {
        permissionHelper.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions, List<String> neverAskAgainPermissions) {
                        if (allGranted) {
                            ARouter.getInstance().build("/YLAnchorCenter/One2OneCallActivity").navigation();
                        }
                    }
                });
    }

    /**
     * 检测录音/视频权限
     */
    private void checkAudioVideoPermission(Context context) {
        // When all four are already held, it sets three cached permission flags so later taps skip
        // this check, then still goes through requestAudioVideoPermission to reach the call
        // screen.
        if (permissionHelper.hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            CacheManager.getInstance().put("permissionAudioVideo", true);
            CacheManager.getInstance().put("permissionStorage", true);
            CacheManager.getInstance().put("permissionAudio", true);
            requestAudioVideoPermission();
        } else {
            // Otherwise a guide dialog explains the need first, and only its onSuccess starts the
            // permission request.
            PermissionAppDialog permissionsPopupGuide = new PermissionAppDialog();
            Bundle bundle = new Bundle();
            bundle.putString("content", "悦聊App需使用麦克风及相机权限，\n以正常使用语音、视频等功能。");
            permissionsPopupGuide.setArguments(bundle);
            permissionsPopupGuide.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
                @Override
                public void onSuccess() {
                    requestAudioVideoPermission();
                }
            });
            // The cast holds because the only caller passes this activity.
            permissionsPopupGuide.show(((FragmentActivity) context).getSupportFragmentManager(), "PermissionAppDialog");
        }
    }

    /**
     * Lets the anchor pick a live state; the server message is toasted for every outcome, and only
     * a success reloads the config so the menu shows the new state.
     */
    private void showChangeLiveStateDialog() {
        ChangeLiveStateDialog changeLiveStateDialog = new ChangeLiveStateDialog();
        changeLiveStateDialog.setOnChangeLiveStateListener(new ChangeLiveStateDialog.OnChangeLiveStateListener() {
            @Override
            public void onChange(int liveState) {
                HttpApiOOOLive.setPayCallOneVsOneStatus(liveState, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                        ToastUtil.showToast(retMsg);
                        if (retCode == 1) {
                            loadPayCallConfig();
                        }
                    }
                });
            }
        });
        changeLiveStateDialog.show(getSupportFragmentManager(), "ChangeLiveStateDialog");
    }

    /**
     * Opens only once payCallConfig has loaded, otherwise the tap is ignored; the dialog gets the
     * current video coin and the selectable price list.
     */
    private void showVideoPriceDialog() {
        if (payCallConfig != null) {
            SelectVideoPriceDialog selectVideoPriceDialog = new SelectVideoPriceDialog();
            selectVideoPriceDialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
                @Override
                public void onPriceSelected(long configID, double coin) {
                    // Type 1 marks a video price; the voice dialog sends 2 through the same call.
                    HttpApiOOOLive.setPayCallOneVsOnePrice(configID, 1, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                            ToastUtil.showToast(retMsg);
                            if (retCode == 1) {
                                loadPayCallConfig();
                            }
                        }
                    });
                }
            });
            Bundle bundle = new Bundle();
            bundle.putDouble("videoCoin", payCallConfig.videoCoin);
            bundle.putParcelableArrayList("videoPriceList", (ArrayList) payCallConfig.videoPriceList);
            selectVideoPriceDialog.setArguments(bundle);
            selectVideoPriceDialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
        }
    }

    /**
     * Same flow as showVideoPriceDialog but for voice: it needs payCallConfig, passes the voice
     * coin and list, sends type 2 and reloads the config on success.
     */
    private void showVoicePriceDialog() {
        if (payCallConfig != null) {
            SelectVoicePriceDialog selectVoicePriceDialog = new SelectVoicePriceDialog();
            selectVoicePriceDialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
                @Override
                public void onVoicePriceSelected(long configID, double coin) {
                    HttpApiOOOLive.setPayCallOneVsOnePrice(configID, 2, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                            ToastUtil.showToast(retMsg);
                            if (retCode == 1) {
                                loadPayCallConfig();
                            }
                        }
                    });
                }
            });
            Bundle bundle = new Bundle();
            bundle.putDouble("voiceCoin", payCallConfig.voiceCoin);
            bundle.putParcelableArrayList("voicePriceList", (ArrayList) payCallConfig.voicePriceList);
            selectVoicePriceDialog.setArguments(bundle);
            selectVoicePriceDialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
        }
    }

    /**
     * Builds the bottom menu from two parallel resource arrays, names and icons, matched by index.
     */
    private void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new AnchorCenterBottomAdapter(mContext);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int position, SimpleImageUrlTextBean item) {
                handleMenuClick(item.src);
            }
        });
        List<SimpleImageUrlTextBean> list = new ArrayList<>();
        String[] menuNames = AnchorCenterResources.getNames();
        TypedArray menuIcons = AnchorCenterResources.getIds();
        // The loop runs over the names array, so the icon array must have at least as many
        // entries.
        for (int i = 0; i < menuNames.length; i++) {
            if (menuIcons.getResourceId(i, 0) == R.mipmap.icon_anchor_center_voice) {
                // Voice needs androidCoinShow 1 and hideOneVoice false, video needs only
                // androidCoinShow 1, fans needs hideFanGroup false, and every other item is always
                // added. For example, a cached androidCoinShow of 0 drops both the voice and video
                // rows.
                int androidCoinShow = (int) CacheManager.getInstance().get("androidCoinShow", 1);
                if (androidCoinShow == 1 && !ResourceUtil.getResBoolean(R.bool.hideOneVoice)) {
                    list.add(new SimpleImageUrlTextBean(menuIcons.getResourceId(i, 0), menuNames[i]));
                }
            } else if (menuIcons.getResourceId(i, 0) == R.mipmap.icon_anchor_center_video) {
                int androidCoinShow = (int) CacheManager.getInstance().get("androidCoinShow", 1);
                if (androidCoinShow == 1) {
                    list.add(new SimpleImageUrlTextBean(menuIcons.getResourceId(i, 0), menuNames[i]));
                }
            } else if (menuIcons.getResourceId(i, 0) == R.mipmap.drawicon_anchor_center_fans) {
                if (!ResourceUtil.getResBoolean(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(menuIcons.getResourceId(i, 0), menuNames[i]));
                }
            } else {
                list.add(new SimpleImageUrlTextBean(menuIcons.getResourceId(i, 0), menuNames[i]));
            }
        }

        adapter.setData(list);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_center;
    }

    @Override
    public void initData() {
        setTitle("主播中心");

        // Sets the back button's top margin to the status bar height so it sits below the bar; the
        // cast requires its parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivAnchorCenterBack.getLayoutParams();
        layoutParams.setMargins(0, DensityUtils.getStatusBarHeight(), 0, 0);
        binding.ivAnchorCenterBack.setLayoutParams(layoutParams);

        permissionHelper = new PermissionHelper(this);
        // Order matters: initView creates the adapter before loadPayCallConfig can update it, and
        // permissionHelper exists before any menu tap can use it.
        initView();
        bindClickListeners();
        loadMyHeadInfo();

        // When this flag is false the config is never fetched, payCallConfig stays null and the
        // price dialogs never open.
        if (ResourceUtil.getResBoolean(R.bool.containOne2One)) {
            //1v1相关配置
            loadPayCallConfig();
        }

        if (ResourceUtil.getResBoolean(R.bool.hideAnchorWish)) {
            //主播心愿
            binding.layoutAnchorWish.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the authentication screen, whatever its result code, reloads head info
        // so a newly granted role takes effect at once.
        if (requestCode == 3003) {
            loadMyHeadInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows creation, so the balance loads on first show and again on every
        // return to the foreground.
        loadAnchorVotes();
    }
}
