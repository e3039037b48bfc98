/*
 * Hosts a one-to-one voice call screen built from component groups placed into five frame layouts.
 * The routed type extra (1, 2 or 3) chooses which group set is used. Shared call state lives in
 * AppConstants and LiveStatus: initViews resets it and stores session ids, and the IM receiver and
 * MessageBus listeners react to call pushes and panel events. close undoes all of this, leaves the
 * voice channel, logs the result and finishes. AppConstants.callStartTime at 0L is the pre-call
 * state that gates back presses and several pushes.
 */
package com.evvovia.onevoicelive.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.constants.LiveStatus;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiLiveLogController;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.modelvo.ApiPushChat;
import com.evvovia.busooolive.socketmsg.IMRcvOOOCallSend;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecloud.protocol.LiveCloudClient;
import com.evvovia.livecommon.component.OOOLiveBaseActivity;
import com.evvovia.onevoicelive.R;
import com.evvovia.onevoicelive.component.OneVoiceComponentGroups;
import com.evvovia.util.utils.ToastUtil;

@Route(path = "/YLOneVoiceLive/SingleVoiceActivity")
public class SingleVoiceActivity extends OOOLiveBaseActivity {

    /**
     * These are filled by the ARouter injector from extras TYPE, beans and content. type picks the
     * component groups and the back-press branch. inviteRet is dispatched for types 1 and 2, and
     * oooReturn is applied for type 3.
     */
    @Autowired(name = "TYPE")
    int type;
    @Autowired(name = "beans")
    OOOInviteRet inviteRet;
    @Autowired(name = "content")
    OOOReturn oooReturn;

    /**
     * Roots 3 to 5 double as the panels that EVENT_SHOW_PANELS and EVENT_HIDE_PANELS slide and
     * toggle.
     */
    private FrameLayout layoutRoot1;
    private FrameLayout layoutRoot2;
    private FrameLayout layoutRoot3;
    private FrameLayout layoutRoot4;
    private FrameLayout layoutRoot5;

    /**
     * Set from EVENT_ROOM_INFO and sent with the leave-channel log in close; they stay 0 and null
     * if that event never arrives.
     */
    private long roomId;
    private String showId;

    /**
     * Reached through EVENT_CLOSE_ALL. Listeners and the IM receiver are removed first, then the
     * views are cleared and the shared call flags reset. After that the channel is left, the
     * result is logged and the activity finishes.
     */
    @Override
    public void close() {
        MessageBus.getInstance().removeAllListeners();
        IMUtil.removeReceiver(getLocalClassName());
        layoutRoot1.removeAllViews();
        layoutRoot2.removeAllViews();
        layoutRoot3.removeAllViews();
        layoutRoot4.removeAllViews();
        layoutRoot5.removeAllViews();
        // Resets the shared flags read by initViews and onBackPressed, so the next call starts
        // from the pre-call state.
        AppConstants.callStartTime = 0L;
        AppConstants.isCaller = AppConstants.isInviting = AppConstants.isInviter = false;
        LiveStatus.inOneToOneLive = false;
        // A code of 0 is logged as 成功 (success); any other code is logged as 失败： plus the code,
        // for example 失败：-1 for code -1. Either way the log reply is ignored.
        int errCode = LiveCloudClient.getInstance().leaveChannel();
        if(errCode==0) {
            HttpApiLiveLogController.addRoomProcessLog(3, "成功", 3, roomId,showId,new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int ret, String msg, HttpNone obj) {

                }
            });
        }else{
            HttpApiLiveLogController.addRoomProcessLog(3, "失败：" + errCode, 3, roomId,showId,new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int ret, String msg, HttpNone obj) {

                }
            });
        }
        // finish does not wait for the log callbacks, whose bodies are empty.
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_single_voice;
    }

    /**
     * A back press never finishes the activity directly. Before the call starts, it ends the
     * invite on the server and closes via EVENT_CLOSE_ALL once the reply comes back, whatever ret
     * is. During the call it only dispatches EVENT_BACK_IN_CALL. Example: with callStartTime 0,
     * not the inviter and type 3, no branch matches and the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (AppConstants.callStartTime == 0L) {
            if (AppConstants.isInviter) {
                // Uses the sessionId that initViews copied from inviteRet.
                HttpApiOOOCall.cancelInvite(AppConstants.sessionId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int ret, String msg, HttpNone obj) {
                        MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL,null);
                    }
                });

            } else {

                // Type 1 calls replyInvite with code 0 and type 2 calls exitPushChat; both close
                // on the reply.
                if (type == 1) {
                    HttpApiOOOCall.replyInvite(0, AppConstants.sessionId,
                            new ObjectCallback<OOOReturn>() {
                                @Override
                                public void onHttpRet(int ret, String msg, OOOReturn returns) {
                                    MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL,null);

                                }
                            });
                } else if (type == 2) {
                    HttpApiOOOCall.exitPushChat(
                            new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int ret, String msg, HttpNone obj) {
                                    MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL,null);
                                }
                            });
                }
            }
        } else {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_BACK_IN_CALL,null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // close only leaves the channel; the client itself is released here, when the activity is
        // destroyed.
        LiveCloudClient.getInstance().release();
    }

    @Override
    protected void initViews() {
        // Enters the pre-call state, with callStartTime at 0 and the one-to-one flag set until
        // close clears it.
        AppConstants.callStartTime = 0L;
        LiveStatus.inOneToOneLive = true;
        // When beans was absent, inviteRet is null and the earlier global feeUid and sessionId are
        // kept.
        if(inviteRet!=null) {
            AppConstants.feeUid = inviteRet.feeUid;
            AppConstants.sessionId = inviteRet.sessionId;
        }
        layoutRoot1 = findViewById(R.id.layoutRoot1);
        layoutRoot2 = findViewById(R.id.layoutRoot2);
        layoutRoot3 = findViewById(R.id.layoutRoot3);
        layoutRoot4 = findViewById(R.id.layoutRoot4);
        layoutRoot5 = findViewById(R.id.layoutRoot5);

        // Each type fills roots 1 to 5 with its own groups in the same order. Any type other than
        // 1, 2 or 3 leaves all five empty.
        if (type == 1) {
            instantiateComponents(OneVoiceComponentGroups.liveComponents, layoutRoot1);
            instantiateComponents(OneVoiceComponentGroups.viewComponents, layoutRoot2);
            instantiateComponents(OneVoiceComponentGroups.infoChatBottomLaunchComponents, layoutRoot3);
            instantiateComponents(OneVoiceComponentGroups.giftDialogMusicComponents, layoutRoot4);
            instantiateComponents(OneVoiceComponentGroups.floatingComponents, layoutRoot5);

            // Sent after the groups are attached, so components created by instantiateComponents already
            // exist when it is dispatched.
            MessageBus.getInstance().dispatch(AppConstants.EVENT_INVITE_INFO, inviteRet);


        }else if(type== 2){
            instantiateComponents(OneVoiceComponentGroups.liveComponentsAlt, layoutRoot1);
            instantiateComponents(OneVoiceComponentGroups.viewComponentsAlt, layoutRoot2);
            instantiateComponents(OneVoiceComponentGroups.infoChatBottomSeekComponents, layoutRoot3);
            instantiateComponents(OneVoiceComponentGroups.giftDialogMusicComponentsAlt, layoutRoot4);
            instantiateComponents(OneVoiceComponentGroups.floatingComponentsAlt, layoutRoot5);

            MessageBus.getInstance().dispatch(AppConstants.EVENT_INVITE_INFO, inviteRet);
        }else if(type==3) {
            instantiateComponents(OneVoiceComponentGroups.liveComponentsThird, layoutRoot1);
            instantiateComponents(OneVoiceComponentGroups.viewComponentsThird, layoutRoot2);
            instantiateComponents(OneVoiceComponentGroups.infoChatBottomComponents, layoutRoot3);
            instantiateComponents(OneVoiceComponentGroups.giftDialogMusicComponentsThird, layoutRoot4);
            instantiateComponents(OneVoiceComponentGroups.floatingComponentsThird, layoutRoot5);

            // Type 3 dispatches no invite info; the room return from the content extra is applied
            // directly once the groups exist.
            LiveCallHelper.getInstance().applyRoomReturn(oooReturn);
        }

    }
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    /**
     * Registers the IM receiver and four MessageBus listeners that drive the call after launch.
     */
    @Override
    protected void initData() {
        // The call's pushes; close() removes them by the same group name.
        IMUtil.addReceiver(getLocalClassName(), new IMRcvOOOCallSend() {
            @Override
            public void onInviteChat(int callType, OOOInviteRet inviteRet) {
            }

            @Override
            public void onCallStart(OOOReturn oooReturn) {
                // The callee answered the invite, or an anchor took the pushed order.
                if (AppConstants.callStartTime == 0L) {
                    // Applied only while callStartTime is still 0L, so a start push arriving after
                    // the call is under way is ignored.
                    LiveCallHelper.getInstance().applyRoomReturn(oooReturn);
                }
            }

            @Override
            public void onInviteEnd(long sessionId, String msg) {
                // Only in the pre-call state is the server message shown and everything closed;
                // after the start this push is ignored.
                if (AppConstants.callStartTime == 0L) {
                    ToastUtil.showToast(msg);
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL, null);
                }
            }

            @Override
            public void onHangup(OOOHangupReturn hangupReturn) {
                // The other party hung up: the call ends as after the own hang-up.
                if (AppConstants.callStartTime != 0L) {
                    // Forwarded only while callStartTime is non-zero; a hang-up push in the
                    // pre-call state is dropped.
                    MessageBus.getInstance().dispatch(AppConstants.HANGUP_RESULT_EVENT, hangupReturn);
                }
            }

            @Override
            public void onPushChat(ApiPushChat apiPushChat) {
            }

            @Override
            public void onOtherMsg(Object msg) {
            }
        });
        // The single exit path: any component dispatching EVENT_CLOSE_ALL runs close.
        MessageBus.getInstance().addListener(AppConstants.EVENT_CLOSE_ALL, new DataCallback() { //一切销毁
            @Override
            public void onData(Object var) {
                close();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object var) {
                // Expects a non-null OOOReturn payload; a null one would throw on ret.roomId.
                OOOReturn ret = (OOOReturn) var;
                roomId = ret.roomId;
                showId=ret.showid;
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_SHOW_PANELS, new DataCallback() { //滑入并显示面板
            @Override
            public void onData(Object var) {
                // layoutRoot4's visibility serves as the shown/hidden flag for all three panels.
                // Repeat show events do nothing while it is VISIBLE, while INVISIBLE still counts
                // as hidden.
                if(layoutRoot4.getVisibility()!= View.VISIBLE){
                    // Slides layoutRoot3 in from 1500 px to 0 over 500 ms at constant speed. Roots
                    // 4 and 5 appear at once, not when the slide ends.
                    showAnimator=ObjectAnimator.ofFloat(layoutRoot3, "translationX", 1500,0);
                    showAnimator.setDuration(500);
                    showAnimator.setInterpolator(new LinearInterpolator());
                    showAnimator.start();
                    layoutRoot4.setVisibility(View.VISIBLE);
                    layoutRoot5.setVisibility(View.VISIBLE);
                }
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_HIDE_PANELS, new DataCallback() { //滑出并隐藏面板
            @Override
            public void onData(Object var) {
                // Runs only if layoutRoot4 is not GONE, so a second hide does nothing.
                if(layoutRoot4.getVisibility()!= View.GONE){
                    // With a single value, the animation runs from layoutRoot3's current
                    // translationX to 1500, for example 0 to 1500 after a show. Roots 4 and 5 are
                    // hidden immediately, before the slide ends.
                    hideAnimator= ObjectAnimator.ofFloat(layoutRoot3, "translationX", 1500);
                    hideAnimator.setDuration(500);
                    hideAnimator.setInterpolator(new LinearInterpolator());
                    hideAnimator.start();
                    layoutRoot4.setVisibility(View.GONE);
                    layoutRoot5.setVisibility(View.GONE);
                }
            }
        });
    }


}
