/*
 * Runs the flow from a home-page tap to an open room. enterHomeRoom loads home-hall data and
 * dispatchRoomEnter picks a flow by roomType. checkRoomEntry then settles any room the user is
 * already in or has minimized, and a password dialog, a tip dialog or a direct join call follows.
 * joinVoiceRoom and joinLiveRoom ask the server to join, record the room in AppConstants after a
 * 100 ms delay and route to the room page with ARouter; the voice path also fetches an RTC token
 * first. All state lives in the singleton, so the guard, context, currentHall and extras are
 * shared by every caller.
 */
package com.evvovia.commonview.helper;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.data.EnterRoomEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.buslive.httpApi.HttpApiHttpLive;
import com.evvovia.busvoicelive.httpApi.HttpApiHttpVoice;
import com.evvovia.commonview.dialog.LiveDialogManager;
import com.evvovia.commonview.dialog.RoomOtherTipDialog;
import com.evvovia.commonview.dialog.RoomPasswordDialog;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * There is one shared instance, obtained through getInstance, so every caller reads and writes the
 * same fields below.
 */
public class RoomJoinManager {

    // ==================== 接口定义 ====================

    /** 房间进入权限校验回调 */
    public interface RoomEnterCallback {
        /**
         * Called by checkRoomEntry once any room conflict is resolved or none exists; each
         * implementation then chooses between a dialog and a join call.
         */
        void onEnterAllowed();
    }

    /** 进入房间成功回调 */
    public interface RoomJoinListener {
        /**
         * Only the voice-room path calls this, right after its RTC token arrives and navigation
         * starts, and only while AppConstants.notifyRoomJoined is set.
         */
        void onRoomJoined(AppJoinRoomVO room);
    }

    // ==================== 单例 ====================

    private static volatile RoomJoinManager sInstance;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static RoomJoinManager getInstance() {
        if (sInstance == null) {
            synchronized (RoomJoinManager.class) {
                if (sInstance == null) {
                    sInstance = new RoomJoinManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private RoomJoinManager() {
    }

    // ==================== 成员变量 ====================

    private Context context;
    /**
     * Holds the hall data of the last sourceState 6 response. showRoomPasswordDialog reads its
     * liveType, so it must be set before that dialog is shown.
     */
    private AppHomeHallDTO currentHall;
    /**
     * Set when the home-data request or a join request starts. It is cleared by a failed response,
     * a failed RTC token request, the target activity's onArrival, a lost or interrupted
     * navigation, or setJoining. It is also
     * cleared as soon as home data returns, so confirm dialogs and password or tip dialogs run
     * without the guard.
     */
    private boolean isJoining = false;
    /**
     * Holds the join response for openRoomActivity and joinListener; only the voice-room path
     * writes it.
     */
    private AppJoinRoomVO appJoinRoomVO;

    /**
     * Package-private; it is read only in the voice-room RTC token callback.
     */
    RoomJoinListener joinListener;

    // 透传参数
    private int slideType;
    /**
     * These values, with slideType, go unchanged into the LiveAudienceActivity route in
     * joinLiveRoom; the voice-room routes do not receive them.
     */
    private long channelId;
    private String city;
    private int findType;
    private long guildId;
    private long hotSortId;
    private int isAttention;

    // ==================== Setter / Getter ====================

    /** 设置房间进入回调 */
    public void setJoinListener(RoomJoinListener listener) {
        // Replaces any earlier listener; one listener serves all callers.
        this.joinListener = listener;
    }

    /** 外部手动设置正在加入状态 */
    public void setJoining(boolean joining) {
        // Overrides the guard directly; true makes every later enterHomeRoom return at once until
        // something clears it.
        this.isJoining = joining;
    }

    /** 当前是否正在加入房间 */
    public boolean isJoining() {
        return isJoining;
    }

    // ==================== 主入口 ====================

    /**
     * 首页进入直播间入口
     *
     * @param context       上下文
     * @param currentRoomId 请求首页数据的参数
     * @param pageIndex     请求首页数据的参数
     * @param slideType     滑动类型
     * @param channelId     频道ID
     * @param city          城市
     * @param findType      发现类型
     * @param guildId       厅ID
     * @param hotSortId     热度分类ID
     * @param isAttention   是否关注
     */
    public void enterHomeRoom(Context context, int currentRoomId, long pageIndex, int slideType,
                              long channelId, String city, int findType, long guildId,
                              long hotSortId, int isAttention) {
        // The extras are stored before the login and isJoining check, so a call that returns early
        // still replaces the values a pending live-room join will send.
        this.slideType = slideType;
        this.channelId = channelId;
        this.city = city;
        this.findType = findType;
        this.guildId = guildId;
        this.hotSortId = hotSortId;
        this.isAttention = isAttention;

        // No request is made when requireLogin() reports false or another entry is already in
        // progress.
        if (!HttpManager.requireLogin() || isJoining) {
            return;
        }
        // Raised before the request, so a second call made while this request is open returns at
        // the check above.
        isJoining = true;
        // Kept for the dialogs. For any other context than a FragmentActivity the password and
        // tip dialogs use the top activity. checkRoomEntry skips its confirm dialog instead.
        this.context = context;

        // currentRoomId and pageIndex only shape this request; the room actually entered comes
        // from the response dto.
        HttpApiHome.getHomeDataInfo(currentRoomId, pageIndex, new ObjectCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppHomeHallDTO dto) {
                // Cleared on every response, failures included, so a failed request never leaves
                // enterHomeRoom blocked.
                isJoining = false;
                // Success needs code 1 and a body; otherwise the server message is toasted.
                if (code != 1 || dto == null) {
                    ToastUtil.showToast(msg);
                    return;
                }
                // Only sourceState 6 enters the room flow and sets currentHall; any other value
                // opens the recommend page for dto.userId.
                if (dto.sourceState == 6) {
                    currentHall = dto;
                    dispatchRoomEnter(dto);
                } else {
                    // 非6，直接进直播推荐页
                    ARouter.getInstance().build("/YLMain/LiveRecommendActivity")
                            .withLong("userId", dto.userId)
                            .navigation();
                }
            }
        });
    }

    // ==================== 房间类型分发 ====================

    /**
     * 根据直播类型分发到不同的进入流程
     *
     * @param dto 直播间数据
     */
    private void dispatchRoomEnter(final AppHomeHallDTO dto) {
        // A roomType outside 0..4 matches no case, so nothing happens and no message is shown.
        switch (dto.roomType) {
            case 0:
                // Type 0 needs no extra check and joins with an empty typeVal.
                checkRoomEntry(dto.roomId, new RoomEnterCallback() {
                    @Override
                    public void onEnterAllowed() {
                        // liveType 1 selects the live-room API; every other value, 0 included,
                        // uses the voice-room API.
                        if (dto.liveType == 1) {
                            joinLiveRoom(dto.roomId, dto.roomType, "");
                        } else {
                            joinVoiceRoom(dto.roomId, dto.roomType, "");
                        }
                    }
                });
                break;

            case 1:
                // 密码
                checkRoomEntry(dto.roomId, new RoomEnterCallback() {
                    @Override
                    public void onEnterAllowed() {
                        // An empty typeVal (null counts as empty for TextUtils.isEmpty) opens the
                        // password dialog; a non-empty one is sent as the password as it is.
                        if (TextUtils.isEmpty(dto.typeVal)) {
                            showRoomPasswordDialog(dto.roomId, dto.roomType, dto.typeVal);
                        } else {
                            if (dto.liveType == 1) {
                                joinLiveRoom(dto.roomId, dto.roomType, dto.typeVal);
                            } else {
                                joinVoiceRoom(dto.roomId, dto.roomType, dto.typeVal);
                            }
                        }
                    }
                });
                break;

            case 2:
                // 付费
                checkRoomEntry(dto.roomId, new RoomEnterCallback() {
                    @Override
                    public void onEnterAllowed() {
                        // For type 2 the tip dialog shows only when isPay is non-zero and no free
                        // time remains. For example, isPay 1 with freeWatchTime 0 shows it, while
                        // freeWatchTime 60 joins with the coin amount as typeVal.
                        if (dto.isPay != 0 && dto.freeWatchTime <= 0) {
                            // 弹付费
                            showOtherTipDialog(dto);
                        } else {
                            if (dto.liveType == 1) {
                                joinLiveRoom(dto.roomId, dto.roomType, String.valueOf(dto.coin));
                            } else {
                                joinVoiceRoom(dto.roomId, dto.roomType, String.valueOf(dto.coin));
                            }
                        }
                    }
                });
                break;

            case 3:
                checkRoomEntry(dto.roomId, new RoomEnterCallback() {
                    @Override
                    public void onEnterAllowed() {
                        // Type 3 ignores isPay: any positive freeWatchTime joins, and zero or less
                        // shows the tip dialog.
                        if (dto.freeWatchTime > 0) {
                            if (dto.liveType == 1) {
                                joinLiveRoom(dto.roomId, dto.roomType, String.valueOf(dto.coin));
                            } else {
                                joinVoiceRoom(dto.roomId, dto.roomType, String.valueOf(dto.coin));
                            }
                        } else {
                            showOtherTipDialog(dto);
                        }
                    }
                });
                break;

            case 4:
                // 先查询用户贵族等级再决定
                checkRoomEntry(dto.roomId, new RoomEnterAction(this, dto));
                break;
        }
    }

    // ==================== 内部工具方法 ====================

    /**
     * 校验是否允许进入房间
     * 主要处理：当前已在直播间时的进入限制 / 要去的房间 和 已经在的房间 是否是同一个
     *
     * @param roomId   目标房间ID
     * @param callback 校验通过后的回调
     */
    private void checkRoomEntry(long roomId, RoomEnterCallback callback) {
        // A minimized room is checked first. Entering the same roomId restores it without calling
        // callback. A viewer going to another room leaves after confirming, and an anchor is
        // refused.
        if (AppConstants.isRoomMinimized) {
            if (AppConstants.currentAnchorId != HttpManager.getUid()) {
                // 当前所在的不是自己的直播间
                if (AppConstants.currentRoomId == roomId) {
                    // 要进入的就是当前直播间，直接恢复
                    LiveDialogManager.getInstance().restoreRoom();
                } else {
                    // 提示用户是否离开去别的直播间
                    if (context instanceof FragmentActivity) {
                        DialogUtils.showConfirmDialog(context, "去TA的直播间", "", new DialogUtils.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                // closeRoom runs before callback, so the minimized room is gone
                                // before the join request starts.
                                LiveDialogManager.getInstance().closeRoom();
                                if (callback != null) {
                                    callback.onEnterAllowed();
                                }
                            }

                            // Cancelling keeps the minimized room and enters nothing.
                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        LiveDialogManager.getInstance().closeRoom();
                        if (callback != null) {
                            callback.onEnterAllowed();
                        }
                    }
                }
            } else {
                // 当前所在的是自己的直播间
                if (AppConstants.currentRoomId == roomId) {
                    // 自己的直播间，恢复
                    LiveDialogManager.getInstance().restoreRoom();
                } else {
                    // An anchor with their own room minimized can only restore it; any other
                    // roomId is refused with this toast.
                    ToastUtil.showToast("主播在直播中不能进入其他房间");
                }
            }
        } else {
            // When no room is minimized, a positive currentRoomId means a room is still recorded
            // as current; 0 or less enters directly.
            if (AppConstants.currentRoomId > 0) {
                // 当前已在某个直播间
                if (AppConstants.currentAnchorId != HttpManager.getUid()) {
                    if (context instanceof FragmentActivity) {
                        DialogUtils.showConfirmDialog(context, "去TA的直播间", "", new DialogUtils.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                // Unlike the minimized branch, nothing is closed before entering
                                // here.
                                if (callback != null) {
                                    callback.onEnterAllowed();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onEnterAllowed();
                        }
                    }
                } else {
                    // This is the same refusal as the minimized branch when the recorded room is
                    // the user's own.
                    ToastUtil.showToast("主播在直播中不能进入其他房间");
                }
            } else {
                // Null callbacks are skipped in every branch, though dispatchRoomEnter always
                // passes one.
                if (callback != null) {
                    callback.onEnterAllowed();
                }
            }
        }
    }

    /**
     * 弹出密码输入弹窗
     *
     * @param roomId  房间ID
     * @param roomType 房间类型
     * @param typeVal 原始校验值
     */
    private void showRoomPasswordDialog(final long roomId, final int roomType, String typeVal) {
        // Uses the stored context when it is a FragmentActivity, otherwise the top activity; with
        // neither, the dialog is skipped without any message.
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : BaseApplication.getTopActivity();
        if (activity == null) {
            return;
        }
        RoomPasswordDialog roomPasswordDialog = new RoomPasswordDialog();
        roomPasswordDialog.show(activity.getSupportFragmentManager(),
                "RoomPasswordDialog");
        roomPasswordDialog.setOnRoomPasswordListener(new RoomPasswordDialog.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // liveType is read from currentHall rather than a parameter; the sourceState 6
                // response that led here set currentHall.
                if (currentHall.liveType == 1) {
                    joinLiveRoom(roomId, roomType, password);
                } else {
                    joinVoiceRoom(roomId, roomType, password);
                }
            }
        });
    }


    /**
     * 弹出付费/其他提示弹窗
     *
     * @param dto 直播间数据
     */
    final void showOtherTipDialog(final AppHomeHallDTO dto) {
        // Uses the same activity choice as showRoomPasswordDialog.
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : BaseApplication.getTopActivity();
        if (activity == null) {
            return;
        }
        RoomOtherTipDialog roomOtherTipDialog = new RoomOtherTipDialog();
        roomOtherTipDialog.setTypeAndContent(dto.roomType, dto.typeVal);
        roomOtherTipDialog.show(activity.getSupportFragmentManager(), "RoomOtherTipDialog");
        roomOtherTipDialog.setOnRoomOtherListener(new RoomOtherTipDialog.OnSureListener() {
            @Override
            public void onSure() {
                // On confirm, type 4 opens the noble web page instead of joining, and types 2 and
                // 3 join with the coin amount as typeVal.
                int houseType = dto.roomType;
                if (houseType == 4) {
                    // The URL is baseUrl plus NOBLE_PAGE followed by the _uid_ and _token_ values,
                    // so the page receives the current uid and token.
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.NOBLE_PAGE
                                    + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                            .navigation();
                } else {
                    if (dto.liveType == 1) {
                        joinLiveRoom(dto.roomId, dto.roomType, String.valueOf(dto.coin));
                    } else {
                        joinVoiceRoom(dto.roomId, dto.roomType, String.valueOf(dto.coin));
                    }
                }
            }
        });
    }


    // ==================== 与服务器交互 ====================

    /**
     * 调用服务器接口加入语音房间
     *
     * @param roomId    直播间ID
     * @param roomType  直播间类型
     * @param typeVal   校验值
     */
    final void joinVoiceRoom(long roomId, int roomType, String typeVal) {
        // Raised again because enterHomeRoom cleared it when home data returned. A failure below
        // clears it, and so does the end of navigation.
        isJoining = true;

        HttpApiHttpVoice.joinVoiceRoom(roomId, roomType, typeVal, new ObjectCallback<AppJoinRoomVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppJoinRoomVO roomVo) {
                // Success needs code 1 and a body; anything else toasts msg and clears the guard.
                if (code == 1 && roomVo != null) {
                    appJoinRoomVO = roomVo;
                    // The exit event for a running live audience page is dispatched first; the
                    // room globals and navigation follow 100 ms later.
                    if (BaseApplication.isActivityRunning("LiveAudienceActivity")) {
                        MessageBus.getInstance().dispatch(AppConstants.EVENT_EXIT_ROOM, null);
                    }

                    // new Handler() binds to the looper of the thread that delivers this response,
                    // so that thread must have one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The room globals are written before the token request, so
                            // checkRoomEntry sees the new room even if the token request fails.
                            AppConstants.currentRoomId = roomVo.roomId;
                            AppConstants.currentAnchorId = roomVo.anchorId;

                            // role 1, 2 and 3 map to USER, ADMIN and OWNER; any other value leaves
                            // the previous userRole unchanged.
                            if (roomVo.role == 1) {
                                AppConstants.userRole = AppConstants.UserRole.USER;
                            } else if (roomVo.role == 2) {
                                AppConstants.userRole = AppConstants.UserRole.ADMIN;
                            } else if (roomVo.role == 3) {
                                AppConstants.userRole = AppConstants.UserRole.OWNER;
                            }

                            // roomRole is ANCHOR only when an assistant record exists, its status
                            // is 1 and its presenter is the current user; the room's anchorId is
                            // not consulted here.
                            if (roomVo.presenterAssistant != null
                                    && roomVo.presenterAssistant.status == 1
                                    && roomVo.presenterAssistant.presenterUserId == HttpManager.getUid()) {
                                AppConstants.roomRole = AppConstants.RoomRole.ANCHOR;
                            } else {
                                AppConstants.roomRole = AppConstants.RoomRole.AUDIENCE;
                            }

                            // A voice room needs an RTC token before its page opens; the roomId is
                            // sent as a string.
                            HttpApiConfigController.getRtcToken(roomVo.roomId + "", HttpManager.getUid(),
                                    new ObjectCallback<LiveRtcToken>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, LiveRtcToken liveRtcToken) {
                                            if (code == 1 && liveRtcToken != null) {
                                                // The token is stored before openRoomActivity starts
                                                // the route.
                                                LiveController.getInstance().setRtcToken(liveRtcToken.rtcToken);
                                                openRoomActivity();
                                                // The listener fires as soon as navigation starts,
                                                // not on arrival, and receives the stored
                                                // appJoinRoomVO.
                                                if (AppConstants.notifyRoomJoined && joinListener != null) {
                                                    joinListener.onRoomJoined(appJoinRoomVO);
                                                }
                                            } else {
                                                ToastUtil.showToast(msg);
                                                isJoining = false;
                                            }
                                        }
                                    });
                        }
                    }, 100);

                } else {
                    ToastUtil.showToast(msg);
                    isJoining = false;
                }
            }
        });
    }


    /** 按是否为房主打开语音房主播页或观众页 */
    private void openRoomActivity() {
        // A room owner (anchorId equals the own uid) gets the anchor page with the extra key
        // ApiJoinRoom; everyone else gets the audience page under beans.
        if (appJoinRoomVO.anchorId == HttpManager.getUid()) {
            ARouter.getInstance().build("/YLVoiceLive/VoiceLiveAnchorActivity")
                    .withParcelable("ApiJoinRoom", appJoinRoomVO)
                    .navigation(ApplicationUtil.getInstance(), new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                            Log.i("aaa", "onFound" + postcard.toString());
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            Log.i("aaa", "onLost" + postcard.toString());
                            // A lost or interrupted route also clears the guard, so a failed route
                            // does not block later entries.
                            isJoining = false;
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            Log.i("aaa", "onArrival" + postcard.toString());
                            // Arrival clears the guard and posts EnterRoomEvent on the default
                            // EventBus.
                            isJoining = false;
                            EventBus.getDefault().post(new EnterRoomEvent());
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                            Log.i("aaa", "onInterrupt" + postcard.toString());
                            isJoining = false;
                        }
                    });
        } else {
            ARouter.getInstance().build("/YLVoiceLive/VoiceLiveAudienceActivity").withParcelable("beans", appJoinRoomVO).navigation(ApplicationUtil.getInstance(), new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                    Log.i("aaa", "onFound" + postcard.toString());
                }

                @Override
                public void onLost(Postcard postcard) {
                    Log.i("aaa", "onLost" + postcard.toString());
                    isJoining = false;
                }

                @Override
                public void onArrival(Postcard postcard) {
                    Log.i("aaa", "onArrival" + postcard.toString());
                    isJoining = false;
                    EventBus.getDefault().post(new EnterRoomEvent());
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                    Log.i("aaa", "onInterrupt" + postcard.toString());
                    isJoining = false;
                }
            });
        }
    }


    /**
     * Live-room counterpart of joinVoiceRoom: it has no RTC token request and no role mapping, and
     * it touches neither appJoinRoomVO nor joinListener.
     */
    final void joinLiveRoom(final long roomId, final int roomType, String typeVal) {
        isJoining = true;

        HttpApiHttpLive.joinRoom(roomId, roomType, typeVal,
                new ObjectCallback<AppJoinRoomVO>() {
                    @Override
                    public void onHttpRet(int code, String msg, final AppJoinRoomVO room) {
                        if (room != null && code == 1) {
                            // The voice audience page is asked to exit first, mirroring the voice
                            // path's check for LiveAudienceActivity.
                            if (BaseApplication.isActivityRunning("VoiceLiveAudienceActivity")) {
                                MessageBus.getInstance().dispatch(AppConstants.EVENT_EXIT_ROOM, null);
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only roomId and anchorId are recorded; userRole and roomRole
                                    // keep their earlier values on this path.
                                    AppConstants.currentRoomId = room.roomId;
                                    AppConstants.currentAnchorId = room.anchorId;

                                    // The extras come from the fields set by the most recent
                                    // enterHomeRoom, not from this method's arguments.
                                    ARouter.getInstance().build("/YLLive/LiveAudienceActivity")
                                            .withParcelable("beans", room)
                                            .withInt("slideType", slideType)
                                            .withLong("channelId", channelId)
                                            .withString("city", city)
                                            .withInt("findType", findType)
                                            .withLong("guildId", guildId)
                                            .withLong("hotSortId", hotSortId)
                                            .withInt("isAttention", isAttention)
                                            .navigation(ApplicationUtil.getInstance(), new NavigationCallback() {
                                                @Override
                                                public void onFound(Postcard postcard) {
                                                    Log.i("aaa", "onFound" + postcard.toString());
                                                }

                                                @Override
                                                public void onLost(Postcard postcard) {
                                                    Log.i("aaa", "onLost" + postcard.toString());
                                                    isJoining = false;
                                                }

                                                @Override
                                                public void onArrival(Postcard postcard) {
                                                    Log.i("aaa", "onArrival" + postcard.toString());
                                                    // Same cleanup as the voice routes: the guard is
                                                    // cleared and EnterRoomEvent is posted.
                                                    isJoining = false;
                                                    EventBus.getDefault().post(new EnterRoomEvent());
                                                }

                                                @Override
                                                public void onInterrupt(Postcard postcard) {
                                                    Log.i("aaa", "onInterrupt" + postcard.toString());
                                                    isJoining = false;
                                                }
                                            });
                                }
                            }, 100);
                        } else {
                            // A failure shows the server message and clears the guard raised at
                            // the top of this method.
                            ToastUtil.showToast(msg);
                            isJoining = false;
                        }
                    }

                });
    }
}
