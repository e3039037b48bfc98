/*
 * Starts one-to-one voice or video calls and applies returned room data, holding no fields of its
 * own; shared state lives in static AppConstants fields and CacheManager keys. The invite path
 * runs from launchCallAfterDelay or launchCallForAnchor through checkPermissionThenInvite or
 * requestPermissionThenInvite to inviteSingleChat, which opens the call activity with the server's
 * invite bean. The push-chat path runs from the sendPushChat methods through onPushChatResult and
 * checkAvPermissionThenCall to openSingleCall, which stores session fields and opens the activity
 * with TYPE 2. The cached permissionAudioVideo flag decides whether an explanation dialog comes
 * before the system permission request. Callers must pass a FragmentActivity as the Context.
 */
package com.evvovia.commonview.helper;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.config.RoomState;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.model.OTMAssisRet;
import com.evvovia.busooolive.modelvo.AppSendPushChatVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.dialog.LiveDialogManager;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.commonview.dialog.SendGiftDialog;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveCallHelper {

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization runs once, so exactly one instance is created, lazily and without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static final LiveCallHelper instance = new LiveCallHelper();
    }

    public static final LiveCallHelper getInstance() {
        return LiveCallHelper.SingletonHolder.instance;
    }

    private LiveCallHelper() {}

    /**
     * 检查 AV 权限后发起呼叫
     * 如果权限未授予（CAMERA + RECORD_AUDIO），弹出权限说明对话框
     */
    private void checkAvPermissionThenCall(PermissionHelper permissionHelper,
                                            int type, AppSendPushChatVO res, Context context) {
        // When CAMERA and RECORD_AUDIO are both held, both cache flags are set so later calls skip
        // the dialog, and the flow goes to openSingleCall, which still runs the permission request
        // whose callback does the routing.
        if (permissionHelper.hasPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            CacheManager.getInstance().put("permissionAudioVideo", true);
            CacheManager.getInstance().put("permissionAudio", true);
            openSingleCall(permissionHelper,type, res);
        } else {
            // Without the permissions an explanation dialog is shown first, and openSingleCall is
            // reached on this branch only through the dialog's onSuccess callback.
            PermissionAppDialog dialog = new PermissionAppDialog();
            Bundle bundle = new Bundle();
            bundle.putString("content", "示例应用需使用麦克风及相机权限，\n以正常使用语音、视频等功能。");
            dialog.setArguments(bundle);
            dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
                @Override
                public void onSuccess() {
                    openSingleCall(permissionHelper,type, res);
                }
            });
            // The cast requires the context to be a FragmentActivity; any other Context throws
            // ClassCastException here.
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "PermissionAppDialog");
        }
    }

    /**
     * 处理 pushChat 系列接口的回调结果
     */
    private void onPushChatResult(PermissionHelper permissionHelper,
                                   int type, int code, String message, AppSendPushChatVO res, Context context) {
        // Success needs code 1 and a non-null body; any other result, including code 1 with a null
        // body, shows the server message as a toast.
        if (code == 1 && res != null) {
            // On API levels below M a successful result leads to neither a call nor a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The flag defaults to false when unset, so a first-time user goes through the
                // explanation dialog; once it is true, openSingleCall goes straight to the system
                // request.
                if (!(boolean) CacheManager.getInstance().get("permissionAudioVideo", false)) {
                    checkAvPermissionThenCall(permissionHelper, type, res, context);
                } else {
                    openSingleCall(permissionHelper, type, res);
                }
            }
        } else {
            ToastUtil.showToast(message);
        }
    }

    /**
     * 发起单人通话邀请
     */
    private void inviteSingleChat(Context context, long userId, int callType, int ad) {
        String marketCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
        // The free-message argument is 1 only when the MARKET_CODE_KEY meta-data equals the
        // literal X3 and the cached freeMessage value is 1; for example, X3 with freeMessage 0
        // sends 0, and an empty market code always sends 0.
        HttpApiOOOCall.inviteChat(userId, callType,
                (!TextUtils.isEmpty(marketCode)  && marketCode.equals("X3") && (int) CacheManager.getInstance().get("freeMessage", 0) == 1) ? 1 : 0,
                new ObjectCallback<OOOInviteRet>() {
                    @Override
                    public void onHttpRet(int code, String msg, OOOInviteRet bean) {
                        // On success the room list is refreshed, any open dialog is closed and the
                        // caller, inviting and inviter flags are set, all before navigating, so
                        // the call screen starts with those flags already true.
                        if (code == 1 && bean != null) {
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_REFRESH_ROOM, null);
                            if (AppConstants.dialogShowing) {
                                LiveDialogManager.getInstance().dismiss();
                            }
                            AppConstants.isCaller = AppConstants.isInviting = AppConstants.isInviter = true;
                            // callType 1 opens the video activity and any other value the voice
                            // activity; both receive the invite bean as beans and the ad argument
                            // as TYPE, which is always 1 when coming from
                            // requestPermissionThenInvite.
                            if (callType == 1) {
                                ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity")
                                        .withParcelable("beans", bean).withInt("TYPE", ad).navigation();
                            } else {
                                ARouter.getInstance().build("/YLOneVoiceLive/SingleVoiceActivity")
                                        .withParcelable("beans", bean).withInt("TYPE", ad).navigation();
                            }
                        } else {
                            // Codes 7101 and 7401 both go to ErrorHandler with the code and
                            // context; every other failure, including code 1 with a null bean,
                            // shows the message as a toast.
                            if (code == 7101) {
                                ErrorHandler.getInstance().handleError(context, code);
                            } else if (code == 7401) {
                                ErrorHandler.getInstance().handleError(context, code);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                });
    }

    /**
     * 发起单人通话（由 pushChat 接口返回 AppSendPushChatVO 后调用）
     */
    private void openSingleCall(PermissionHelper permissionHelper,int ad, AppSendPushChatVO appSendPushChatVO) {
        permissionHelper.requestPermissions(
                true,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean granted, List<String> grantedList,
                                                   List<String> deniedList, List<String> forbiddenList) {
                        // Both cache flags are written before granted is checked, so they are set
                        // on every result of the request.
                        CacheManager.getInstance().put("permissionAudioVideo", true);
                        CacheManager.getInstance().put("permissionAudio", true);
                        if (granted) {
                            // The session id and push fields from the push-chat response are
                            // stored before navigating, so the call screen can read them from
                            // AppConstants and CacheManager.
                            AppConstants.sessionId = appSendPushChatVO.sessionId;
                            CacheManager.getInstance().put("pushMusic", appSendPushChatVO.pushMusic);
                            CacheManager.getInstance().put("pushShowContent", appSendPushChatVO.pushShowContent);
                            CacheManager.getInstance().put("oooAskWait", appSendPushChatVO.oooAskWait);
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_REFRESH_ROOM, null);
                            if (AppConstants.dialogShowing) {
                                LiveDialogManager.getInstance().dismiss();
                            }
                            // Here ad is the call type passed by onPushChatResult, so
                            // sendPushChatType1 opens video and sendPushChatType2 opens voice;
                            // both open with TYPE 2 and no bean, unlike the invite path.
                            if (ad == 1) {
                                ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity").withInt("TYPE", 2).navigation();
                            } else {
                                ARouter.getInstance().build("/YLOneVoiceLive/SingleVoiceActivity").withInt("TYPE", 2).navigation();
                            }
                        }
                    }
                }
        );
    }

    /**
     * 申请 AV 权限 (CAMERA + RECORD_AUDIO) 后发起单人通话邀请
     */
    private void requestPermissionThenInvite(PermissionHelper permissionHelper,
                                              Context context, long userId, int callType) {
        // Same request as in openSingleCall, but a granted result leads to inviteSingleChat with
        // ad fixed at 1 instead of opening the activity directly.
        permissionHelper.requestPermissions(
                true,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean granted, List<String> grantedList,
                                                   List<String> deniedList, List<String> forbiddenList) {
                        CacheManager.getInstance().put("permissionAudioVideo", true);
                        CacheManager.getInstance().put("permissionAudio", true);
                        if (granted) {
                            inviteSingleChat(context, userId, callType, 1);
                        }
                    }
                }
        );
    }

    /**
     * 检查 AV 权限后发起对主播呼叫
     */
    private void checkPermissionThenInvite(PermissionHelper permissionHelper,
                                            Context context, long userId, int callType) {
        // Even with both permissions held, the invite goes through requestPermissionThenInvite,
        // whose callback makes the invite, rather than calling inviteSingleChat directly.
        if (permissionHelper.hasPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            CacheManager.getInstance().put("permissionAudioVideo", true);
            CacheManager.getInstance().put("permissionAudio", true);
            requestPermissionThenInvite(permissionHelper, context, userId, callType);
        } else {
            // Explanation dialog; the request and the invite follow only from its onSuccess
            // callback.
            PermissionAppDialog dialog = new PermissionAppDialog();
            Bundle bundle = new Bundle();
            bundle.putString("content", "示例应用需使用麦克风及相机权限，\n以正常使用语音、视频等功能。");
            dialog.setArguments(bundle);
            dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
                @Override
                public void onSuccess() {
                    requestPermissionThenInvite(permissionHelper, context, userId, callType);
                }
            });
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "PermissionAppDialog");
        }
    }

    /**
     * 延迟300ms后发起对指定用户ID的主播呼叫
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void launchCallAfterDelay(Context context, long userId, int callType) {
        // pendingInvite is set synchronously, so it is already true during the 300 ms wait and
        // before any permission step.
        AppConstants.pendingInvite = true;
        // The PermissionHelper is built now on the calling thread and captured by the Runnable, so
        // the activity must still be the same one when the delay ends.
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        // new Handler() without a Looper argument binds to the calling thread's Looper, so this
        // method must be called from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cached flag is read when the Runnable runs, not when it is posted, so a
                // change during the delay is honored.
                if (!(boolean) CacheManager.getInstance().get("permissionAudioVideo", false)) {
                    checkPermissionThenInvite(permissionHelper, context, userId, callType);
                } else {
                    requestPermissionThenInvite(permissionHelper, context, userId, callType);
                }
            }
        }, 300);
    }

    /**
     * 获取当前用户的主播信息后发起呼叫
     */
    public void launchCallForAnchor(Context context, long userId, int type, int callType) {
        // pendingInvite is set before the anchor request is sent, whatever its result.
        AppConstants.pendingInvite = true;
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        HttpApiUserController.getMyAnchor(new ObjectCallback<MyAnchorVO>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onHttpRet(int ret, String msg, MyAnchorVO myAnchorVO) {
                // The anchor response only gates the call: it must be code 1 and non-null, none of
                // its fields are read, and the invite goes to the userId argument.
                if (ret == 1 && myAnchorVO != null) {
                    if (!(boolean) CacheManager.getInstance().get("permissionAudioVideo", false)) {
                        checkPermissionThenInvite(permissionHelper, context, userId, callType);
                    } else {
                        requestPermissionThenInvite(permissionHelper, context, userId, callType);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 通话类型1：发送推送聊天（addPushChat1）
     */
    public void sendPushChatType1(Context context) {
        // Passes 1 as the call type to onPushChatResult, so on success openSingleCall opens the
        // video activity.
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        HttpApiOOOCall.addPushChat1(new ObjectCallback<AppSendPushChatVO>() {
            @Override
            public void onHttpRet(int ret, String msg, AppSendPushChatVO appSendPushChatVO) {
                onPushChatResult(permissionHelper, 1, ret, msg, appSendPushChatVO, context);
            }
        });
    }

    /**
     * 指定通话类型：发送推送聊天（addPushChat）
     */
    public void sendPushChat(Context context, int type, long userId, long extraId) {
        // The type argument is both sent to the server and later used by openSingleCall, where 1
        // means video and any other value voice.
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        HttpApiOOOCall.addPushChat(type, userId, extraId, new ObjectCallback<AppSendPushChatVO>() {
            @Override
            public void onHttpRet(int ret, String msg, AppSendPushChatVO appSendPushChatVO) {
                onPushChatResult(permissionHelper, type, ret, msg, appSendPushChatVO, context);
            }
        });
    }

    /**
     * 通话类型2：发送推送聊天（addPushChat2）
     */
    public void sendPushChatType2(Context context) {
        // Passes 2 as the call type, so on success the voice activity opens.
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        HttpApiOOOCall.addPushChat2(new ObjectCallback<AppSendPushChatVO>() {
            @Override
            public void onHttpRet(int ret, String msg, AppSendPushChatVO appSendPushChatVO) {
                onPushChatResult(permissionHelper, 2, ret, msg, appSendPushChatVO, context);
            }
        });
    }

    /**
     * 通话中送礼物：礼物送给房间里的对方
     */
    public void showCallGiftDialog(Context context, OOOReturn room) {
        // A null room or member list returns without showing a dialog.
        if (room == null || room.otmAssisRetList == null) {
            return;
        }
        ArrayList<SendGiftPeopleBean> sendList = new ArrayList<>();
        // Every member other than the current user becomes a recipient; for a room holding the
        // caller and one other member the list has one entry, and if only the current user is
        // listed the dialog still opens with an empty list.
        for (OTMAssisRet member : room.otmAssisRetList) {
            if (member.userId != HttpManager.getUid()) {
                SendGiftPeopleBean bean = new SendGiftPeopleBean();
                bean.taggerUserId = member.userId;
                bean.name = member.userName;
                bean.headImage = member.userAvatar;
                // Every recipient gets shortVideoId -1 and type 7 and shares the room's roomId,
                // showid and hostId.
                bean.shortVideoId = -1;
                bean.type = 7;
                bean.roomId = room.roomId;
                bean.showId = room.showid;
                bean.anchorId = room.hostId;
                sendList.add(bean);
            }
        }
        SendGiftDialog dialog = new SendGiftDialog();
        Bundle bundle = new Bundle();
        // The recipients reach SendGiftDialog as the SendList argument.
        bundle.putParcelableArrayList("SendList", sendList);
        dialog.setArguments(bundle);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "SendGiftDialog");
    }

    /**
     * 进入房间
     */
    public void applyRoomReturn(OOOReturn bean) {
        // A null bean changes no state and dispatches no events.
        if (bean != null) {
            // Entries for the current user map userToRoomRole 0, 1 and 2 to AUDIENCE, ANCHOR and
            // BROADCAST; other values or no matching entry leave roomRole as before, and with
            // several matching entries the last one wins.
            for (int i = 0; i < bean.otmAssisRetList.size(); i++) {
                if (bean.otmAssisRetList.get(i).userId == HttpManager.getUid()) {
                    switch (bean.otmAssisRetList.get(i).userToRoomRole) {
                        case 0: //观众
                            AppConstants.roomRole = AppConstants.RoomRole.AUDIENCE;
                            break;
                        case 1: //主播
                            AppConstants.roomRole = AppConstants.RoomRole.ANCHOR;
                            break;
                        case 2: //传播大使
                            AppConstants.roomRole = AppConstants.RoomRole.BROADCAST;
                            break;
                    }
                }
            }
            RoomState.active = true;
            AppConstants.callState = 1;
            // callStartTime records when the room data is applied, in epoch milliseconds.
            AppConstants.callStartTime = System.currentTimeMillis();
            AppConstants.roomId = bean.roomId;
            // hostId is copied into four host and anchor fields and sessionID into three session
            // fields, so readers of any of them see the same value.
            AppConstants.hostId = AppConstants.hostUid = AppConstants.anchorId = AppConstants.anchorUid = bean.hostId;
            AppConstants.feeId = bean.feeId;
            AppConstants.sessionId = AppConstants.currentCallId = AppConstants.otmCallId = bean.sessionID;
            // whetherToPay 0 overrides the role set by the loop; for example, a member with role 1
            // in a room with whetherToPay 0 ends as AUDIENCE_ONE2ONE.
            if (bean.whetherToPay == 0) {
                AppConstants.roomRole = AppConstants.RoomRole.AUDIENCE_ONE2ONE;
            }
            // currentRole is copied after the override so both role fields agree.
            AppConstants.currentRole = AppConstants.roomRole;
            // Dispatched last, so listeners see the room id, host, fee, session and role already
            // updated; the push phase ends with it.
            MessageBus.getInstance().dispatch(AppConstants.EVENT_ROOM_INFO, bean);
            MessageBus.getInstance().dispatch(AppConstants.EVENT_PUSH_END, null);
        }
    }
}
