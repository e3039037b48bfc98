/*
 * Base for the app's main screen: it connects a signed-in user to IM, the live cloud and the
 * one-to-one call socket, runs a chain of startup popups, and reacts to app-wide EventBus events.
 * The popups run one after another. Each step either shows its dialog and calls the next step from
 * that dialog's dismiss listener, or calls the next step at once when it has nothing to show. The
 * order is app update, use licence, big gift, consecutive login, sign-in, first recharge, system
 * notice, invitation code, then the permission flow. Several steps save a flag or date in
 * CacheManager so they show only once or once a day. The permission flow only sets fields here and
 * onResume finishes it; unread counts, tab jumps and the post-token restart go to protected
 * methods that do nothing in this class.
 */
package com.evvovia.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.activty.IndexedCloseable;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.data.AnchorRequestEvent;
import com.evvovia.base.data.FivePartRange;
import com.evvovia.base.data.ImMessageWrapper;
import com.evvovia.base.data.ImReceiveManyMsgEvent;
import com.evvovia.base.data.LoginEvent;
import com.evvovia.base.data.MainPublishVideoEvent;
import com.evvovia.base.data.MainStartPlayEvent;
import com.evvovia.base.data.PermissionResultEvent;
import com.evvovia.base.data.PriorityHolder;
import com.evvovia.base.data.TextHolder;
import com.evvovia.base.data.TextWrapper;
import com.evvovia.base.data.UserLoginRewardsEvent;
import com.evvovia.base.data.VisibilityHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.modelvo.ApiPushChat;
import com.evvovia.busooolive.socketmsg.IMRcvOOOCallSend;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.buscommon.entity.SysNotic;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modelvo.AdminLoginAwardVO;
import com.evvovia.busgraderight.httpApi.HttpApiNobleController;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.busnobility.model.ApiNobLiveGift;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.busnobility.model.RechargeGiftVO;
import com.evvovia.busoperation.apicontroller.httpApi.HttpApiOperationController;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.evvovia.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.evvovia.bususer.apicontroller.httpApi.HttpApiUserManagerController;
import com.evvovia.bususer.model.MsgNotifySwitchVO;
import com.evvovia.commonview.dialog.AccountDisableDialog;
import com.evvovia.commonview.dialog.AnchorRequestDialog;
import com.evvovia.commonview.dialog.AppUpdateDialog;
import com.evvovia.commonview.dialog.LiveDialogManager;
import com.evvovia.commonview.dialog.LiveTipDialog;
import com.evvovia.commonview.dialog.MainStartDialog;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.commonview.dialog.RobChatWomanDialog;
import com.evvovia.commonview.dialog.SignInDialog;
import com.evvovia.commonview.dialog.SuspensionTipDialog;
import com.evvovia.livecloud.provider.LiveCloudManager;
import com.evvovia.commonview.service.DownloadService;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.entity.AppPosts;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.httpApi.HttpApiMessage;
import com.evvovia.libuser.model.ApiNoRead;
import com.evvovia.libuser.model.ApiSignIn;
import com.evvovia.libuser.model.ApiSignInDto;
import com.evvovia.libuser.model.ApiVersion;
import com.evvovia.livecloud.protocol.LiveProtocolManager;
import com.evvovia.main.R;
import com.evvovia.main.dialog.BigGiftDialog;
import com.evvovia.main.dialog.ConsecutiveLoginDialog;
import com.evvovia.main.dialog.InvitationCodeDialog;
import com.evvovia.main.dialog.ProhibitionDialog;
import com.evvovia.main.dialog.SuspendedWindowPermissionsDialog;
import com.evvovia.main.dialog.SystemNoticeDialog;
import com.evvovia.map.location.LocationManager;
import com.evvovia.money.dialog.FirstRechargeDialog;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.dialog.DialogFactory;
import com.evvovia.util.glide.GifLoader;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.permission.system.SystemPermissionChecker;
import com.evvovia.util.utils.ActivityStackUtils;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.FontUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.activity.VideoRecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class BaseMainActivity extends BaseActivity {

    /**
     * 未读数
     */
    protected long unReadCount = 0;

    //IM未读消息数
    protected long imUnReadCount = 0;
    /**
     * Created in onCreate before any startup request is sent; every permission request and check
     * in this class goes through it.
     */
    protected PermissionHelper permissionHelper;
    /**
     * Set when checkPermissionDialog runs, which is the last step of the startup popup chain;
     * until then onResume skips all permission work.
     */
    private boolean permissionFlowStarted;
    /**
     * True once the startup permission request is allowed to run: set when the suspension tip is
     * clicked or closed, or when that tip was already shown on an earlier launch.
     */
    private boolean permissionGranted;
    /**
     * Guards requestStartupPermissions so it is asked at most once per activity instance: the
     * tip's onClose sets it before asking directly, and onResume sets it before asking itself.
     */
    private boolean permissionRequested;

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the login block and the startup chain, both of which can end up using
        // permissionHelper.
        permissionHelper = new PermissionHelper(this);
        // Registering here and unregistering in onDestroy keeps the @Subscribe handlers below
        // active for the activity's whole life; this also delivers the FivePartRange that
        // loadNoReadCount posts from this same class.
        EventBus.getDefault().register(this);
        // Only a signed-in user gets IM, live-cloud and call-socket setup here; onLoginEvent
        // repeats the same steps when login happens later.
        if (HttpManager.isLoggedIn()) {
            ImMessageUtil.getInstance().login(String.valueOf(HttpManager.getUid()));
            LiveCloudManager.getInstance().init(getApplicationContext());
            initCallSocket();
            //通知开关
            loadMsgNotifySwitch();
        }

        //生日欢迎
        checkBirthdayWelcome();
        // Head of the startup popup chain; every later popup is reached from this call's
        // callbacks. The birthday welcome above is separate and can appear alongside the chain.
        checkAppUpdate();
        //加载礼物列表并下载图片缓存
        loadGiftListAndDownload();
    }

    /**
     * Fetches the latest version info using the running version name and code and a fixed 1. Every
     * outcome goes on to showProhibitionDialog: directly when the request fails or isConstraint is
     * neither 0 nor 1, otherwise after the update dialog is dismissed. The chain therefore
     * continues even when no update dialog is shown.
     */
    private void checkAppUpdate() {
        //获取APP最新版本
        HttpApiAppLogin.getAppUpdateInfoNew(AppInfoUtil.getVersionName(), 1, AppInfoUtil.getVersionCode(),
                new ObjectCallback<ApiVersion>() {

                    @Override
                    public void onHttpRet(int code, String msg, ApiVersion data) {
                        if (code == 1 && data != null) {
                            // Only the values 0 and 1 open the update dialog; for example,
                            // isConstraint 2 skips it and moves straight to the licence step.
                            if ( data.isConstraint != 0 && data.isConstraint != 1) {
                                showProhibitionDialog();
                                return;
                            }
                            AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ApiVersion", data);
                            appUpdateDialog.setArguments(bundle);
                            // Continuing from the dismiss listener, not right after show, keeps
                            // the next popup from stacking on top of this one.
                            appUpdateDialog.setOnAppUpdateDialogListener(new AppUpdateDialog.AppUpdateDismissListener() {
                                @Override
                                public void onDismiss() {
                                    showProhibitionDialog();
                                }
                            });
                            appUpdateDialog.show(getSupportFragmentManager(), "AppUpdateDialog");
                        } else {
                            showProhibitionDialog();
                        }
                    }
                });
    }

    /**
     * Shows the birthday welcome at most once a day. It needs the privilege query for 4004 to
     * answer with no_use equal to "2", and today's month and day to match the cached user's
     * birthday.
     */
    private void checkBirthdayWelcome() {
        HttpApiNobleController.getIsOwnerPrivilege(4004, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // TextUtils.isEmpty runs first, so an empty or null no_use is skipped rather than
                // parsed.
                if (code == 1 && data != null && !TextUtils.isEmpty(data.no_use) && Integer.parseInt(data.no_use) == 2) {
                    // The birthday comes from the cached UserInfo object, not from this reply; if
                    // no user is cached, nothing is shown.
                    ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    if (userInfo != null) {
                        DateUtils dateUtils = new DateUtils();
                        String birthday = dateUtils.format("MM-dd");
                        // Both sides are reduced to month-day so the year plays no part; a
                        // birthday stored as year-month-day matches on every anniversary.
                        String userBirthday = new DateUtils(userInfo.birthday, "yyyy-MM-dd").format("MM-dd");
                        if (birthday.equals(userBirthday)) {
                            // The empty default means a device that has never shown the welcome
                            // always passes this guard.
                            String birthdayWelcomeTime = CacheManager.getInstance().get("Birthday_Welcome", "");
                            String todayDate = dateUtils.format("yyyy-MM-dd");
                            if (birthdayWelcomeTime.equals(todayDate)) {
                                return;
                            }
                            // The stored value is today's full date, so the welcome shows once on
                            // each year's birthday.
                            CacheManager.getInstance().put("Birthday_Welcome", todayDate);
                            showBirthdayDialog(userInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * Step after sign-in. A signed-in user with cached isFirstRecharge 0 who has not yet seen the
     * offer gets the first-recharge gifts fetched and shown. Every other path, including a failed
     * or empty response, goes on to showSystemNoticeDialog.
     */
    private void showFirstRechargeGift() {
        if (HttpManager.isLoggedIn()) {
            // Both cached values must be at their defaults (0 and false) for the request to go
            // out; for example, a user with isFirstRecharge 1 goes straight to the system notice.
            int follow = (int) CacheManager.getInstance().get("isFirstRecharge", 0);
            boolean rechargeTip = (boolean) CacheManager.getInstance().get("userFirstRecharge", false);
            if (follow == 0 && !rechargeTip) {
                HttpApiOperationController.firstRechargeGift(new ListCallback<RechargeGiftVO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<RechargeGiftVO> data) {
                        if (code == 1 && data != null && data.size() > 0) {
                            // The once-only flag is set only when a non-empty list arrives, so an
                            // empty or failed response lets the offer be tried again on a later
                            // launch.
                            CacheManager.getInstance().put("userFirstRecharge", true);
                            FirstRechargeDialog rechargeDialog = new FirstRechargeDialog();
                            Bundle bundle = new Bundle();
                            // The cast requires the callback's list to be an ArrayList; the dialog
                            // receives it as a parcelable list under "RechargeGiftVO".
                            bundle.putParcelableArrayList("RechargeGiftVO", (ArrayList<? extends Parcelable>) data);
                            rechargeDialog.setArguments(bundle);
                            rechargeDialog.setOnFirstRechargeDialogListener(new FirstRechargeDialog.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    showSystemNoticeDialog();
                                }
                            });
                            rechargeDialog.show(getSupportFragmentManager(), "FirstRechargeDialog");
                        } else {
                            showSystemNoticeDialog();
                        }
                    }
                });
                return;
            }
            showSystemNoticeDialog();
        } else {
            showSystemNoticeDialog();
        }
    }

    /**
     * Both branches call showFirstRechargeGift, so the step after sign-in is the same for guests
     * and signed-in users; showFirstRechargeGift checks login itself.
     */
    private void showNextStartupDialog() {
        if (HttpManager.isLoggedIn()) {
            showFirstRechargeGift();
        } else {
            showFirstRechargeGift();
        }
    }

    /**
     * Copies the server's tone switch into the cached userMsgBeep flag. toneSwitch 1 stores true,
     * any other value stores false, and a failed request leaves the cached value unchanged.
     */
    private void loadMsgNotifySwitch() {
        HttpApiUserManagerController.getMsgNotifySwitch(new ObjectCallback<MsgNotifySwitchVO>() {
            @Override
            public void onHttpRet(int code, String msg, MsgNotifySwitchVO data) {
                if (code == 1 && data != null) {
                    if (data.toneSwitch == 1) {
                        CacheManager.getInstance().put("userMsgBeep", true);
                    } else {
                        CacheManager.getInstance().put("userMsgBeep", false);
                    }
                }
            }
        });
    }

    /**
     * Caches the short-video unread number under ReadShortVideoNumber after parsing no_use as a
     * decimal int; only onResume calls this, and only when the containShortVideo resource is true.
     */
    private void loadShortVideoUnread() {
        HttpApiAppShortVideo.isReadShortVideoNumber(new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    CacheManager.getInstance().put("ReadShortVideoNumber", Integer.parseInt(data.no_use));
                }
            }
        });
    }

    /**
     * 加载未读数
     */
    private void loadNoReadCount() {
        // Skipped for guests. The five counters are posted as one FivePartRange, which
        // onUnReadCountEvent in this class receives; it keeps only the first value, so totalNoRead
        // becomes unReadCount.
        if (HttpManager.isLoggedIn()) {
            HttpApiMessage.getAppSystemNoRead(new ObjectCallback<ApiNoRead>() {
                @Override
                public void onHttpRet(int code, String msg, ApiNoRead data) {
                    // A failed request posts nothing, so the badge keeps the last counts.
                    if (code == 1) {
                        EventBus.getDefault().post(new FivePartRange(data.totalNoRead, data.systemNoRead, data.videoNoRead, data.shortVideoNoRead, data.officialNewsNoRead));
                    }
                }
            });
        }
    }

    /**
     * Starts the video anchor flow with auth type 1. If a live room is open and this user hosts
     * it, only a toast shows. If another user's room is open, it is closed and the auth request
     * waits 500 ms; otherwise the request runs at once. The anchor screen opens only when
     * requestLiveAuth calls back.
     */
    private void startAnchorLive() {
        if (AppConstants.isLiving) {
            // Comparing liveUid with the signed-in uid tells this user's own room from another
            // user's.
            if (AppConstants.liveUid == HttpManager.getUid()) {
                ToastUtil.showToast("您正在直播中");
            } else {
                LiveDialogManager.getInstance().closeLive();
                // Handler() binds to the calling thread's looper, so run executes on that thread
                // 500 ms after closeLive was called.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestLiveAuth(1, new OpenAuthCallback() {
                            @Override
                            public void onAuthResult(OpenAuthDataVO dataVO) {
                                ARouter.getInstance()
                                        .build("/YLLive/LiveAnchorActivity")
                                        .withParcelable("beans", dataVO)
                                        .navigation();
                            }
                        });
                    }
                }, 500);
            }
        } else {
            requestLiveAuth(1, new OpenAuthCallback() {
                @Override
                public void onAuthResult(OpenAuthDataVO dataVO) {
                    ARouter.getInstance()
                            .build("/YLLive/LiveAnchorActivity")
                            .withParcelable("beans", dataVO)
                            .navigation();
                }
            });
        }
    }

    /**
     * 下载礼物列表图片
     */
    private void loadGiftListAndDownload() {
        // Loads the gift list with -1 as the argument and passes only the first group's giftList
        // to DownloadService so its images are cached. The response code is not checked, and a
        // null or empty list starts nothing.
        HttpApiNobLiveGift.getGiftList(-1, new ListCallback<ApiNobLiveGift>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiNobLiveGift> data) {
                if (data != null && !data.isEmpty()) {
                    Intent intent = new Intent(getApplicationContext(), DownloadService.class);
                    // The cast requires giftList to be an ArrayList, since
                    // putParcelableArrayListExtra accepts only that type.
                    intent.putParcelableArrayListExtra("NobLiveGift", (ArrayList<? extends Parcelable>) data.get(0).giftList);
                    mContext.startService(intent);
                }
            }
        });
    }

    /**
     * 申请电话、定位和存储权限后开始定位
     */
    private void requestStartupPermissions() {
        // Starts location once the dialog returns, whatever was granted or denied. It is reached
        // from the suspension tip's close button or from onResume, and both paths are guarded by
        // permissionRequested.
        permissionHelper.requestPermissions(false, new String[]{
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"},
                new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> granted, List<String> denied, List<String> alwaysDenied) {
                LocationManager.getInstance().startLocation();
            }
        });
    }

    private void requestLocationPermission() {
        // Asks only for the two location permissions, after the user accepts the location
        // explanation dialog, then starts location whatever the answer.
        permissionHelper.requestPermissions(false, new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"},
                new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> granted, List<String> denied, List<String> alwaysDenied) {
                LocationManager.getInstance().startLocation();
            }
        });
    }

    /**
     * Step after the system notice. The dialog can show only for a signed-in user whose cached
     * isPid is 1 and whose bind method is 1, the default. It then shows once, or on every launch
     * when configInvitationBindDisplay is 2. Every path, shown or not, ends in
     * checkPermissionDialog.
     */
    private void showInvitationCodeDialog() {
        if (HttpManager.isLoggedIn()) {
            int pid = (int) CacheManager.getInstance().get("isPid", 0);
            int bindMethod = (int) CacheManager.getInstance().get("configInvitationBindMethod", 1);
            int isRegCode = (int) CacheManager.getInstance().get("isRegCode", 0);
            int bindDisplay = (int) CacheManager.getInstance().get("configInvitationBindDisplay", 1);
            if (pid == 1 && bindMethod == 1) {
                boolean invitationTip = (boolean) CacheManager.getInstance().get("userInvitationShowed", false);
                // bindDisplay 2 ignores the shown flag; for example, bindDisplay 1 with
                // userInvitationShowed already true falls through to checkPermissionDialog without
                // a dialog.
                if (bindDisplay == 2 || !invitationTip) {
                    CacheManager.getInstance().put("userInvitationShowed", true);
                    InvitationCodeDialog inviteDialog = new InvitationCodeDialog();
                    Bundle bundle = new Bundle();
                    // isRegCode defaults to 0 when never cached and is passed to the dialog
                    // unchanged.
                    bundle.putInt("isRegCode", isRegCode);
                    inviteDialog.setArguments(bundle);
                    inviteDialog.setOnInvitationCodeDialogListener(new InvitationCodeDialog.InvitationCodeDialogListener() {
                        @Override
                        public void onDismiss() {
                            checkPermissionDialog();
                        }
                    });
                    inviteDialog.show(getSupportFragmentManager(), "InvitationCodeDialog");
                    return;
                }
                checkPermissionDialog();
                return;
            }
            checkPermissionDialog();
            return;
        }
        checkPermissionDialog();
    }

    /**
     * Second step. For a signed-in user it fetches the use licence and shows it only when code is
     * 1, isUseLicense is 0, status is 1 and postExcerpt has text; any other answer goes to
     * showBigGiftDialog.
     */
    private void showProhibitionDialog() {
        if (HttpManager.isLoggedIn()) {
            HttpApiAppLogin.getUseLicense(new ObjectCallback<AppPosts>() {
                @Override
                public void onHttpRet(int code, String msg, AppPosts data) {
                    if (code != 1 || data == null || data.isUseLicense != 0 || data.status != 1 || TextUtils.isEmpty(data.postExcerpt)) {
                        showBigGiftDialog();
                        return;
                    }
                    ProhibitionDialog prohibitionDialog = new ProhibitionDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("appPost", data);
                    prohibitionDialog.setArguments(bundle);
                    // Moving on only at dismissal keeps the big-gift popup from opening while the
                    // licence is still on screen.
                    prohibitionDialog.setOnProhibitionDialogListener(new ProhibitionDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            showBigGiftDialog();
                        }
                    });
                    prohibitionDialog.show(getSupportFragmentManager(), "ProhibitionDialog");
                }
            });
            return;
        }
        // A guest skips the licence and big gift and goes straight to consecutive login, which in
        // turn sends guests on to sign-in.
        showConsecutiveLoginDialog();
    }

    /**
     * Last step of the startup chain. It marks the flow as started so onResume can finish it, then
     * picks a path. Without the system permission and with one-click authorization on (default 1),
     * the suspension tip shows once ever. Otherwise only the location explanation is offered, if
     * it has not been offered before.
     */
    private void checkPermissionDialog() {
        permissionFlowStarted = true;
        if (!SystemPermissionChecker.getInstance().hasPermission(mContext)) {
            int requestPer = (int) CacheManager.getInstance().get("androidOneClickAuthorization", 1);
            // The cached setting defaults to 1, so a device with no stored value takes the
            // suspension-tip path.
            if (requestPer == 1) {
                Log.i("test", "———————————— showPermissionDialog 进入1");
                boolean permissionDialogShow = (boolean) CacheManager.getInstance().get("permission_dialog_showed", false);
                if (!permissionDialogShow) {
                    // Saved before the tip shows, so the tip appears at most once until the cache
                    // is cleared.
                    CacheManager.getInstance().put("permission_dialog_showed", true);
                    SuspensionTipDialog.getInstance().showTip(mContext, new SuspensionTipDialog.SuspensionTipListener() {
                        @Override
                        public void onClick() {
                            // A click only allows the request; onResume makes it the next time the
                            // activity resumes.
                            permissionGranted = true;
                        }

                        @Override
                        public void onClose() {
                            // Closing asks straight away and sets permissionRequested first, so
                            // onResume does not ask a second time.
                            permissionGranted = true;
                            permissionRequested = true;
                            requestStartupPermissions();
                        }
                    });
                } else {
                    Log.i("test", "———————————— showPermissionDialog 进入2");
                    // On launches after the tip was first shown, the startup request is left to
                    // onResume, which makes it once for this activity.
                    permissionGranted = true;
                    boolean permissionDialogPosition = (boolean) CacheManager.getInstance().get("permissionPosition", false);
                    if (!permissionDialogPosition) {
                        showLocationPermissionDialog();
                    }
                }
            } else {
                Log.i("test", "———————————— showPermissionDialog 进入3");
                boolean permissionDialogPosition = (boolean) CacheManager.getInstance().get("permissionPosition", false);
                if (!permissionDialogPosition) {
                    showLocationPermissionDialog();
                }
            }
        } else {
            Log.i("test", "———————————— showPermissionDialog 进入4");
            boolean permissionDialogPosition = (boolean) CacheManager.getInstance().get("permissionPosition", false);
            if (!permissionDialogPosition) {
                showLocationPermissionDialog();
            }
        }
    }

    /**
     * Returns early when hasPermissions reports the two location permissions as held; otherwise it
     * shows the explanation, and accepting it leads to requestLocationPermission.
     */
    private void showLocationPermissionDialog() {
        boolean hasPermission = permissionHelper.hasPermissions(new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        });
        // An early return leaves permissionPosition unwritten, so the offer can still come on a
        // later launch if the permission is later missing.
        if (hasPermission) {
            return;
        }
        PermissionAppDialog permissionAppDialog = new PermissionAppDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "开启位置权限，可为您推荐距离更近的TA");
        permissionAppDialog.setArguments(bundle);
        permissionAppDialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
            @Override
            public void onSuccess() {
                requestLocationPermission();
            }
        });
        // The cast requires mContext to be a FragmentActivity. The flag below is written even if
        // the user never accepts, so the offer is not repeated.
        permissionAppDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PermissionApplicationDialog");
        CacheManager.getInstance().put("permissionPosition", true);
    }

    /**
     * Step after consecutive login. Builds with containAdvance set, guests, and builds with
     * showMainSign off go straight on. Otherwise the sign info is fetched only on the first call
     * of the day, and the dialog needs a non-empty list and isSign 0. Every path ends in
     * showNextStartupDialog.
     */
    private void showSignInDialog() {
        if (ResourceUtil.getResBoolean(R.bool.containAdvance)) {
            showNextStartupDialog();
            return;
        }
        if (!HttpManager.isLoggedIn() || !ResourceUtil.getResBoolean(R.bool.showMainSign)) {
            showNextStartupDialog();
            return;
        }
        String logInTodayTime = CacheManager.getInstance().get("user_today_is_first_login", "");
        String todayTime = new DateUtils().format("yyyy-MM-dd");
        if (TextUtils.isEmpty(logInTodayTime) || !logInTodayTime.equals(todayTime)) {
            // Today's date is saved before the request, so a failed request still uses up the
            // day's check; a second launch on the same day finds the stored date equal to
            // todayTime and skips the request.
            CacheManager.getInstance().put("user_today_is_first_login", todayTime);
            HttpApiUserController.getSignInfo(new ObjectCallback<ApiSignInDto>() {
                @Override
                public void onHttpRet(int code, String msg, ApiSignInDto data) {
                    if (code != 1 || data == null) {
                        showNextStartupDialog();
                        return;
                    }
                    List<ApiSignIn> signList = data.signList;
                    if (signList == null || signList.size() <= 0) {
                        showNextStartupDialog();
                        return;
                    }
                    // isSign is cached before the decision, so the cached userIsSign follows the
                    // server even when no dialog shows.
                    CacheManager.getInstance().put("userIsSign", data.isSign);
                    // Only isSign 0 shows the dialog; any other value goes straight on.
                    if (data.isSign == 0) {
                        SignInDialog signInDialog = new SignInDialog();
                        signInDialog.setSignInfo(data);
                        signInDialog.setOnSignInDialogListener(new SignInDialog.SignInDismissListener() {
                            @Override
                            public void onDismiss() {
                                showNextStartupDialog();
                            }

                            // Signing in does not move the chain forward; only dismissal does.
                            @Override
                            public void onSignIn() {

                            }
                        });
                        signInDialog.show(getSupportFragmentManager(), "SignInDialog");
                        return;
                    }
                    showNextStartupDialog();
                }
            });
            return;
        }
        showNextStartupDialog();
    }

    /**
     * Step after first recharge. It fetches the current system notice; showType 1 shows it every
     * time, and otherwise a key of id plus today's yyyyMMdd date limits it to once a day per
     * notice. A failed request, a notice already seen today, or dismissing the dialog all lead to
     * showInvitationCodeDialog.
     */
    private void showSystemNoticeDialog() {
        HttpApiUserController.getSysNotic(new ObjectCallback<SysNotic>() {
            @Override
            public void onHttpRet(int code, String msg, SysNotic data) {
                if (code != 1 || data == null) {
                    showInvitationCodeDialog();
                    return;
                }
                String lastMonth = CacheManager.getInstance().get("sys_notice_showed_data", "");
                String timeNowTemp = new DateUtils().format("yyyyMMdd");
                // For example, notice id 7 stores "7" followed by the eight-digit date. The same
                // notice later that day matches and is skipped, while a new id or the next day no
                // longer matches.
                if (data.showType == 1 || TextUtils.isEmpty(lastMonth) || !lastMonth.equals(data.id + timeNowTemp)) {
                    CacheManager.getInstance().put("sys_notice_showed_data", data.id + timeNowTemp);
                    SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SysNotice", data);
                    systemNoticeDialog.setArguments(bundle);
                    systemNoticeDialog.setOnSystemNoticeDialogListener(new SystemNoticeDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            showInvitationCodeDialog();
                        }
                    });
                    systemNoticeDialog.show(getSupportFragmentManager(), "SystemNoticeDialog");
                    return;
                }
                showInvitationCodeDialog();
            }
        });
    }

    /**
     * Asks for storage, camera and microphone and stops unless all are granted. It then calls
     * openAuth with dataType. Code 1 with a non-zero roomId shows LiveTipDialog and skips the
     * callback; code 1 otherwise passes data, possibly null, to the callback. Code 2 starts anchor
     * certification, and any other code toasts the server message. Callers here pass 1 for video
     * live, 2 for shooting, 4 for picture and video posts and 5 for voice live.
     */
    public void requestLiveAuth(int dataType, final OpenAuthCallback callback) {
        permissionHelper.requestPermissions(true,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"},
                new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> granted, List<String> denied, List<String> alwaysDenied) {
                // A partial grant ends here with no callback and no message.
                if (allGranted) {
                    HttpApiAnchorController.openAuth(dataType, new ObjectCallback<OpenAuthDataVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, OpenAuthDataVO data) {
                            if (code == 1) {
                                // A non-zero roomId goes to LiveTipDialog instead of the callback,
                                // so no new live screen opens.
                                if (data != null && data.roomId != 0) {
                                    final LiveTipDialog tipDialog = new LiveTipDialog();
                                    tipDialog.setLiveId(data.roomId);
                                    tipDialog.show(getSupportFragmentManager(), "LiveTipDialog");
                                } else {
                                    callback.onAuthResult(data);
                                }
                                return;
                            } else if (code == 2) {//未认证
                                // auth_is_sex defaults to 1, which lets any user open
                                // certification. Only a cached 0 limits it to users whose sex is
                                // 2; anyone else gets a tip dialog instead.
                                int types = (int) CacheManager.getInstance().get("auth_is_sex", 1);
                                if (types == 0) {// 0 仅限女性
                                    ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                    if (userInfo != null && userInfo.sex == 2) {
                                        ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                                    } else {
                                        CommonDialogUtil.showTipDialog((BaseMainActivity.this), "暂时只支持小姐姐认证哦~", null);
                                    }
                                } else {
                                    ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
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

    /**
     * Shared by the limited dialog from showMainStartDialog and the full one from startOnClick.
     * Picture and video choices both request auth type 4 and open the recorder with request code
     * 1002. Shooting uses type 2 with request code 1001, and onActivityResult sends that code to
     * TrendPublishActivity as well.
     */
    private MainStartDialog.MainStartListener mainStartListener = new MainStartDialog.MainStartListener() {
        @Override
        public void onPicSelected() {
            requestLiveAuth(4, new OpenAuthCallback() {
                @Override
                public void onAuthResult(OpenAuthDataVO dataVO) {
                    // Request code 1002 is routed in onActivityResult to the trend publish page.
                    VideoRecordActivity.startFromActivity(BaseMainActivity.this, 1002, 1, false, true, 0, 9);
                }
            });
        }

        @Override
        public void onVideoSelected() {
            requestLiveAuth(4, new OpenAuthCallback() {
                @Override
                public void onAuthResult(OpenAuthDataVO dataVO) {
                    // The publishVideoMerge resource picks the recorder's third argument: 0 when
                    // set, 2 otherwise. The picture choice passes 1.
                    if (ResourceUtil.getResBoolean(R.bool.publishVideoMerge)) {
                        VideoRecordActivity.startFromActivity(BaseMainActivity.this, 1002, 0, false, true, 0, 9);
                    } else {
                        VideoRecordActivity.startFromActivity(BaseMainActivity.this, 1002, 2, false, true, 0, 9);
                    }
                }
            });
        }

        @Override
        public void onLiveSelected() {
            startAnchorLive();
        }

        @Override
        public void onVoiceLiveSelected() {
            startVoiceLive();
        }

        @Override
        public void onShotSelected() {
            requestLiveAuth(2, new OpenAuthCallback() {
                @Override
                public void onAuthResult(OpenAuthDataVO dataVO) {
                    // Request code 1001 comes back to onActivityResult, which sends it to the
                    // trend publish page like 1002.
                    VideoRecordActivity.startFromActivity(BaseMainActivity.this, 1001, 0, false, true, 0, 9);
                }
            });
        }
    };

    /**
     * Called from onMainPublishVideoEvent. Unlike startOnClick's dialog, this one is put in
     * limited mode. commitAllowingStateLoss lets the add go through even after the activity's
     * state has been saved, where commit would throw.
     */
    public void showMainStartDialog() {
        MainStartDialog mainStartDialog = new MainStartDialog();
        mainStartDialog.setLimitedMode(true);
        mainStartDialog.setListener(mainStartListener);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The tag is the runtime class's simple name, so a subclass instance tags the dialog with
        // its own name.
        ft.add(mainStartDialog, getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    /**
     * Third step, after the licence. A signed-in user in a build with showMainBigGift sees the
     * pack once, if the cached isFirstLogin is 1 and the cached firstPackList is non-empty.
     * isFirstLogin is then set to 2 so the check fails on later launches. Every path goes to
     * showConsecutiveLoginDialog.
     */
    private void showBigGiftDialog() {
        if (HttpManager.isLoggedIn() && ResourceUtil.getResBoolean(R.bool.showMainBigGift)) {
            //判断用户是否第一次登录
            boolean rechargeTip = (int) CacheManager.getInstance().get("isFirstLogin", 0) == 1;
            if (rechargeTip) {
                List<GiftPackVO> gifts = CacheManager.getInstance().getList("firstPackList", GiftPackVO.class);
                if (gifts != null && gifts.size() > 0) {
                    CacheManager.getInstance().put("isFirstLogin", 2);
                    BigGiftDialog bigGiftDialog = new BigGiftDialog();
                    bigGiftDialog.setGifts(gifts);
                    bigGiftDialog.setOnBigGiftDialogListener(new BigGiftDialog.BigGiftDialogListener() {
                        @Override
                        public void onDismiss() {
                            showConsecutiveLoginDialog();
                        }
                    });
                    bigGiftDialog.show(getSupportFragmentManager(), "BigGiftDialog");
                    return;
                }
                showConsecutiveLoginDialog();
                return;
            }
            showConsecutiveLoginDialog();
            return;
        }
        showConsecutiveLoginDialog();
    }

    /**
     * Not part of the startup chain. It builds a full-screen dialog from fragment_birthday_welcome
     * with the user's name and avatar over a GIF. The dialog closes when GifLoader reports
     * completion or when the GIF is tapped.
     */
    private void showBirthdayDialog(ApiUserInfo userInfo) {
        final Dialog dialog = DialogFactory.createDialog(this, R.style.dialog, R.layout.fragment_birthday_welcome, false, false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width and height are set to the screen size through the window attributes, which must be
        // written back with setAttributes to take effect.
        layoutParams.width = DensityUtils.getScreenWidth();
        layoutParams.height = DensityUtils.getScreenHeight();
        window.setAttributes(layoutParams);
        RoundedImageView avatar = dialog.findViewById(R.id.avatar);
        ImageView ivGif = dialog.findViewById(R.id.iv_gif);
        Typeface fontType = FontUtil.getTitleTypeface(getAssets());
        TextView tv1 = dialog.findViewById(R.id.tv_1);
        TextView tv2 = dialog.findViewById(R.id.tv_2);
        tv1.setTypeface(fontType);
        tv2.setTypeface(fontType);
        Typeface fontType2 = FontUtil.getContentTypeface(getAssets());
        TextView name = dialog.findViewById(R.id.birthday_name);
        TextView content = dialog.findViewById(R.id.birthday_content);
        name.setTypeface(fontType2);
        content.setTypeface(fontType2);
        // The username goes into birthday_content and the fixed greeting into birthday_name.
        content.setText(userInfo.username);
        name.setText("生日快乐!");
        // The launcher icon is used as both the placeholder and the error image.
        GlideImageLoader.loadImage(userInfo.avatar, avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        GifLoader.loadGif(this, R.mipmap.birthday_gif, ivGif, 1, new GifLoader.GifLoadCallback() {
            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
        ivGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fourth step. A signed-in user with a successful, non-null response sees the
     * consecutive-login reward with day count and coins. Guests and failed responses go straight
     * to showSignInDialog, and so does dismissing the dialog.
     */
    private void showConsecutiveLoginDialog() {
        if (HttpManager.isLoggedIn()) {
            HttpApiOperationController.getContinueLogin(new ObjectCallback<AdminLoginAwardVO>() {
                @Override
                public void onHttpRet(int code, String msg, AdminLoginAwardVO data) {
                    if (code == 1 && data != null) {
                        ConsecutiveLoginDialog loginDialog = new ConsecutiveLoginDialog();
                        loginDialog.setLoginInfo(data.day, data.coin);
                        loginDialog.setOnConsecutiveLoginListener(new ConsecutiveLoginDialog.ConsecutiveLoginListener() {
                            @Override
                            public void onDismiss() {
                                showSignInDialog();
                            }
                        });
                        loginDialog.show(getSupportFragmentManager(), "ConsecutiveLoginDialog");
                        return;
                    }
                    showSignInDialog();
                }
            });
            return;
        }
        showSignInDialog();
    }

    /**
     * The call pushes that come outside a call screen: an invite opens the call screen as callee
     * (TYPE 1), a pushed order shows the rob-order popup on the top screen.
     */
    private void initCallSocket() {
        // Receivers are registered under getLocalClassName(), the same key onDestroy removes. Both
        // onCreate and onLoginEvent call this method with that key.
        IMUtil.addReceiver(getLocalClassName(), new IMRcvOOOCallSend() {
            @Override
            public void onInviteChat(int callType, OOOInviteRet inviteRet) {
                // The chained assignment clears all three flags, because an incoming invite makes
                // this device the receiving side.
                AppConstants.isCaller = AppConstants.isInviting = AppConstants.isInviter = false;
                // callType 1 opens the video call screen and any other value opens the voice call
                // screen; both get the invite data under "beans".
                ARouter.getInstance().build(callType == 1 ? "/YLOne2OneSvipLive/SingleVideoActivity" : "/YLOneVoiceLive/SingleVoiceActivity")
                        .withParcelable("beans", inviteRet).withInt("TYPE", 1).navigation();
            }

            @Override
            public void onCallStart(OOOReturn oooReturn) {
            }

            @Override
            public void onInviteEnd(long sessionId, String msg) {
            }

            @Override
            public void onHangup(OOOHangupReturn hangupReturn) {
            }

            @Override
            public void onPushChat(ApiPushChat apiPushChat) {
                // The rob-order popup goes to whichever activity is on top, not necessarily this
                // one; if there is none, the push is dropped.
                AppCompatActivity activity = BaseApplication.getTopActivity();
                if (activity != null) {
                    new RobChatWomanDialog().show(activity, apiPushChat);
                }
            }

            @Override
            public void onOtherMsg(Object msg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's registrations: the EventBus subscription, the call receiver under the
        // same key, and location updates, all before the superclass teardown.
        EventBus.getDefault().unregister(this);
        IMUtil.removeReceiver(getLocalClassName());
        LocationManager.getInstance().stopLocation();
        super.onDestroy();
    }

    /**
     * 开启语音直播
     */
    public void startVoiceLive() {
        // Same flow as startAnchorLive but with auth type 5 and the voice anchor screen. A toast
        // shows if this user already hosts the open room; otherwise any other open room is closed
        // and the request waits 500 ms.
        if (AppConstants.isLiving) {
            if (AppConstants.liveUid == HttpManager.getUid()) {
                ToastUtil.showToast("您正在直播中");
            } else {
                LiveDialogManager.getInstance().closeLive();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestLiveAuth(5, new OpenAuthCallback() {
                            @Override
                            public void onAuthResult(OpenAuthDataVO dataVO) {
                                ARouter.getInstance()
                                        .build("/YLVoiceLive/VoiceLiveAnchorActivity")
                                        .withParcelable("beans", dataVO)
                                        .navigation();
                            }
                        });
                    }
                }, 500);
            }
        } else {
            requestLiveAuth(5, new OpenAuthCallback() {
                @Override
                public void onAuthResult(OpenAuthDataVO dataVO) {
                    ARouter.getInstance()
                            .build("/YLVoiceLive/VoiceLiveAnchorActivity")
                            .withParcelable("beans", dataVO)
                            .navigation();
                }
            });
        }
    }

    //登录失效
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalidEvent(VisibilityHolder cb) {
        // Tears down the session in a fixed order: close any live room, log out of IM and
        // disconnect the socket, clear the caches, reset live state, then release the protocol and
        // message bus. Then cb.visible true finishes every activity including this one. Tourist
        // mode finishes the others and calls restartAfterTokenInvalid; otherwise the login screen
        // opens in a new, cleared task.
        if (AppConstants.isLiving) {
            LiveDialogManager.getInstance().closeLive();
        }
        ImMessageUtil.getInstance().logout();
        IMUtil.disConnect();
        // This clears the user's cached flags, including the once-only startup dialog and permission
        // flags, so those show again after the next login.
        CacheManager.getInstance().clear();
        // closeLive above runs before these are reset, while isLiving still says a room is open.
        AppConstants.isLiving = false;
        AppConstants.liveId = 0;
        AppConstants.liveUid = 0;
        LiveProtocolManager.getInstance().release();
        MessageBus.getInstance().clear();
        if (cb.visible) {
            BaseApplication.finishOtherActivities(this);
            finish();
        } else if (HttpManager.isTouristMode()) {
            BaseApplication.finishOtherActivities(this);
            restartAfterTokenInvalid();
        } else {
            ARouter.getInstance()
                    .build("/loginpage/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(this, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            // Finishing only on arrival means a lost or interrupted navigation
                            // leaves this activity open.
                            finish();
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent cb) {
        // Runs the logged-in part of onCreate for a login that happens after creation, and
        // restarts the startup chain through checkAppUpdate. The birthday check and the gift
        // preload are not repeated.
        ImMessageUtil.getInstance().login(String.valueOf(HttpManager.getUid()));
        LiveCloudManager.getInstance().init(getApplicationContext());
        initCallSocket();
        checkAppUpdate();
        //通知开关
        loadMsgNotifySwitch();
    }

    /**
     * Shows the consecutive-login reward on the last, top, entry of BaseApplication's activity
     * list, outside the startup chain, so nothing follows its dismissal. The cast requires that
     * entry to be an AppCompatActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginRewardsEvent(UserLoginRewardsEvent cb) {
        //获取登录信息
        HttpApiOperationController.getContinueLogin(new ObjectCallback<AdminLoginAwardVO>() {
            @Override
            public void onHttpRet(int code, String msg, AdminLoginAwardVO data) {
                if (code == 1 && data != null) {
                    ArrayList<IndexedCloseable> list = BaseApplication.getActivities();
                    if (list != null && list.size() > 0) {
                        ConsecutiveLoginDialog loginDialog = new ConsecutiveLoginDialog();
                        loginDialog.setLoginInfo(data.day, data.coin);
                        loginDialog.show(((AppCompatActivity) list.get(list.size() - 1)).getSupportFragmentManager(), "ConsecutiveLoginDialog");
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDisableEvent(TextHolder cb) {
        // Builds AccountDisableDialog against the last, top, activity with the event text. Nothing
        // happens when the event or the list is null or the list is empty.
        ArrayList<IndexedCloseable> list = BaseApplication.getActivities();
        if (cb != null) {
            if (list != null && list.size() > 0) {
                new AccountDisableDialog((AppCompatActivity) list.get(list.size() - 1), cb.text);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorRequestEvent(AnchorRequestEvent cb) {
        ArrayList<IndexedCloseable> list = BaseApplication.getActivities();
        if (list != null && list.size() > 0) {
            // Walks the activity list from the top down and shows the request on the first
            // activity that is not SingleVideoActivity or SingleVoiceActivity, matched by simple
            // class name, so those call screens are never covered. With a call screen on top of
            // main, for example, the dialog goes to main. At most one dialog is shown.
            for (int i = list.size() - 1; i >= 0; i--) {
                String activityClass = list.get(i).getClass().getSimpleName();
                if (!activityClass.equals("SingleVideoActivity") && !activityClass.equals("SingleVoiceActivity")) {
                    AnchorRequestDialog anchorRequestDialog = new AnchorRequestDialog();
                    anchorRequestDialog.show(((AppCompatActivity) list.get(i)).getSupportFragmentManager(), "AnchorRequestDialog");
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPublishVideoEvent(MainPublishVideoEvent cb) {
        // Opens the limited start dialog when a publish event arrives from elsewhere in the app.
        showMainStartDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainStartPlayEvent(MainStartPlayEvent cb) {
        // startOnClick never reads its view argument, so null is safe to pass here.
        startOnClick(null);
    }

    /**
     * 收到新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessage msg) {
        // Quiet messages skip the conversation refresh; every other message triggers one.
        if (!msg.isQuietMsg) {
            ImMessageUtil.getInstance().refreshConversations();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImVoiceResultEvent(ImMessageWrapper cb) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(TextWrapper cb) {
        if (cb != null) {
            // The text is parsed as a decimal int and widened to long. A null event keeps the old
            // count but still refreshes the badge.
            imUnReadCount = Integer.parseInt(cb.getText());
            Log.i("test", "——————————BaseMainActivity onImUnReadCountEvent 进入，msgNum=" + imUnReadCount);
        }
        refreshUnreadBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadCountEvent(FivePartRange cb) {
        if (cb != null) {
            // getStart is the first of the five counts, which loadNoReadCount fills with
            // totalNoRead. The badge is refreshed even for a null event.
            unReadCount = cb.getStart();
        }
        refreshUnreadBadge();
    }

    /**
     * 接收消息洪峰
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImReceiveManyMsgEvent(ImReceiveManyMsgEvent cb) {
        //刷新会话列表
        ImMessageUtil.getInstance().refreshConversations();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Publishing follows only an OK result, and the extras are read from data, so an OK result
        // needs a non-null data intent. For 1001 and 1002, dynamicResultType 0 (also the default)
        // sends the picture list to TrendPublishActivity and any other value sends the video path
        // and duration. 1007 does the same for TripPublishActivity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                int resultType = data.getIntExtra("dynamicResultType", 0);
                if (resultType == 0) {
                    ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0))
                            .navigation();
                }
            } else if (requestCode == 1002) {//视频
                int dynamicResultType = data.getIntExtra("dynamicResultType", 0);
                if (dynamicResultType == 0) {//图集
                    ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                            .navigation();
                } else {//视频
                    ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0))
                            .navigation();
                }
            } else if (requestCode == 1007) {//旅行

                int dynamicResultType = data.getIntExtra("dynamicResultType", 0);
                if (dynamicResultType == 0) {//图集
                    ARouter.getInstance().build("/YLTrip/TripPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                            .navigation();
                } else {//视频
                    ARouter.getInstance().build("/YLTrip/TripPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0))
                            .navigation();
                }
            }
        }

        // Checked for any result code, unlike the publish codes above. PermissionResultEvent is
        // posted only when ActivityStackUtils finds the permission granted.
        if (requestCode == 10031) {
            if (ActivityStackUtils.isPermissionGranted(this)) {
                EventBus.getDefault().post(new PermissionResultEvent());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Press back twice to exit. A press more than 2000 ms after the last recorded one only
        // shows a toast and records its time: presses 1500 ms apart exit, while presses 2500 ms
        // apart show the toast again. lastBackPressTime starts at 0, so the first press always
        // shows the toast.
        long currentPressTime = System.currentTimeMillis();
        if (currentPressTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentPressTime;
            ToastUtil.showToastRes(R.string.main_click_next_exit);
            return;
        }
        // The live cloud is released and any live room closed before the default back handling
        // runs.
        LiveCloudManager.getInstance().release();
        if (AppConstants.isLiving) {
            LiveDialogManager.getInstance().closeLive();
        }
        super.onBackPressed();
    }

    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds; 0 until the
     * first press.
     */
    private long lastBackPressTime;

    /**
     * Called after a token loss in tourist mode, once the other activities have been finished;
     * does nothing in this class.
     */
    protected void restartAfterTokenInvalid() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread counts are reloaded on every resume, so returning to the main screen refreshes
        // the badge through onUnReadCountEvent.
        loadNoReadCount();
        // Nothing below runs until checkPermissionDialog, the end of the startup chain, has set
        // permissionFlowStarted.
        if (permissionFlowStarted) {
            // Makes the startup permission request once for this instance, after the tip was
            // clicked or on a launch where it had been shown before. For example, a click sets
            // permissionGranted, and the next resume sets permissionRequested and asks.
            if (permissionGranted && !permissionRequested) {
                permissionRequested = true;
                requestStartupPermissions();
            }

            // permissionAuth makes the suspended-window dialog a once-only offer. The flag is
            // saved before show, and a failure while showing is printed instead of ending the
            // resume with an exception.
            boolean isCar = (boolean) CacheManager.getInstance().get("permissionAuth", false);
            if (!isCar) {
                CacheManager.getInstance().put("permissionAuth", true);
                try {
                    SuspendedWindowPermissionsDialog dialog = new SuspendedWindowPermissionsDialog();
                    dialog.show(this.getSupportFragmentManager(), "SuspendedWindowPermissionsDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (ResourceUtil.getResBoolean(R.bool.containShortVideo)) {
            loadShortVideoUnread();
        }
    }

    /**
     * Called after either unread count changes; it does nothing in this class, so unReadCount and
     * imUnReadCount are only stored here.
     */
    protected void refreshUnreadBadge() {

    }

    /**
     * 点击底部一键发布数据处理
     */
    public void startOnClick(View view) {
        // Handler for the bottom publish button. Fast repeat clicks and users who fail
        // requireLogin are ignored. The integer resource mainStartType then picks the action: 1
        // routes by role (0 to audience, else anchor), 2 routes by sex (1 to audience, else
        // anchor), 3 is voice live, 4 is video live and 5 is the ranking screen. Any other value
        // opens the full start dialog.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (!HttpManager.requireLogin()) {
            return;
        }

        // For types 1 and 2, fresh user info from the server decides the screen; a failed request
        // or null data opens nothing.
        if (ResourceUtil.getResInteger(R.integer.mainStartType) == 1) {
            HttpApiUserController.getUserInfo(HttpManager.getUid(), new ObjectCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo data) {
                    if (code == 1) {
                        if (data != null) {
                            if (data.role == 0) {
                                ARouter.getInstance().build("/YLMain/MeetAudienceManyActivity").navigation();
                            } else {
                                ARouter.getInstance().build("/YLMain/MeetAnchorActivity").navigation();
                            }
                        }
                    }
                }
            });
        } else if (ResourceUtil.getResInteger(R.integer.mainStartType) == 2) {
            HttpApiUserController.getUserInfo(HttpManager.getUid(), new ObjectCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo data) {
                    if (code == 1) {
                        if (data != null) {
                            if (data.sex == 1) {
                                ARouter.getInstance().build("/YLMain/MeetAudienceManyActivity").navigation();
                            } else {
                                ARouter.getInstance().build("/YLMain/MeetAnchorActivity").navigation();
                            }
                        }
                    }
                }
            });
        } else if (ResourceUtil.getResInteger(R.integer.mainStartType) == 3) {
            startVoiceLive();
        } else if (ResourceUtil.getResInteger(R.integer.mainStartType) == 4) {
            startAnchorLive();
        } else if (ResourceUtil.getResInteger(R.integer.mainStartType) == 5) {
            ARouter.getInstance().build("/YLRanking/RankActivity").navigation();
        } else {
            // This full dialog is not put in limited mode, unlike the one from
            // showMainStartDialog.
            MainStartDialog dialog = new MainStartDialog();
            dialog.setListener(mainStartListener);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Receives the target from onMainJumpEvent; does nothing in this class.
     */
    protected void jumpToTab(int type) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainJumpEvent(final PriorityHolder cb) {
        jumpToTab(cb.priority);
    }

    /**
     * Receives the auth data only after all of requestLiveAuth's permissions are granted and
     * openAuth returns code 1 without an existing room id.
     */
    public interface OpenAuthCallback {
        void onAuthResult(OpenAuthDataVO dataVO);
    }
}
