/*
 * Runs the screen of a one-to-one video call. Five FrameLayout containers are filled with
 * component sets chosen by the type extra, and the activity reacts to call pushes from IMUtil and
 * to events on the shared MessageBus. initViews resets the call state, copies feeUid and sessionId
 * from inviteInfo and instantiates the components. initData registers the push receiver and the
 * close, exit and show/hide listeners, which use the containers found in initViews. Call progress
 * lives in static AppConstants and AppState fields; close() resets them, empties the containers,
 * drops the listeners and the receiver, releases the RTC engine and finishes.
 */
package com.evvovia.one2onelive.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.config.AppState;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.modelvo.ApiPushChat;
import com.evvovia.busooolive.socketmsg.IMRcvOOOCallSend;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecloud.protocol.VideoRtcEngine;
import com.evvovia.livecommon.component.OOOLiveBaseActivity;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.component.ComponentRegistry;
import com.evvovia.util.utils.ToastUtil;

/**
 * The path ARouter opens this activity by; the intent is expected to carry TYPE, plus beans for
 * types 1 and 2 or content for types 3 and 4.
 */
@Route(path = "/YLOne2OneSvipLive/SingleVideoActivity")
public class SingleVideoActivity extends OOOLiveBaseActivity {
    /**
     * Chooses the component sets in initViews and the back-press request: 1 and 2 use inviteInfo,
     * 3 and 4 use returnInfo, and any other value leaves all five containers empty.
     */
    @Autowired(name = "TYPE")
    int type;
    @Autowired(name = "beans")
    OOOInviteRet inviteInfo;
    @Autowired(name = "content")
    OOOReturn returnInfo;

    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;

    /**
     * Filled in initViews and emptied in close(); layoutRoot2 slides sideways while layoutRoot4
     * and layoutRoot5 are shown or hidden together.
     */
    private FrameLayout layoutRoot1;
    private FrameLayout layoutRoot2;
    private FrameLayout layoutRoot3;
    private FrameLayout layoutRoot4;
    private FrameLayout layoutRoot5;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must hold FrameLayouts with ids layoutRoot1 to layoutRoot5, because initViews
        // casts each lookup to FrameLayout.
        return R.layout.activity_single_video;
    }

    @Override
    public void close() {

        // Reached from the EVENT_CLOSE and EXIT_ROOM listeners; all five containers are emptied
        // before the bus, receiver and engine are torn down.
        layoutRoot1.removeAllViews();
        layoutRoot2.removeAllViews();
        layoutRoot3.removeAllViews();
        layoutRoot4.removeAllViews();
        layoutRoot5.removeAllViews();

        MessageBus.getInstance().clearListeners();
        IMUtil.removeReceiver(getLocalClassName());
        VideoRtcEngine.getInstance().release();
        // Resets the shared call state, so a following call starts from callState 0 and sessionId
        // 0 with the four flags below false.
        AppConstants.callState = 0;
        AppConstants.sessionId = 0;
        AppConstants.isCaller = AppConstants.isInviting = AppConstants.isInviter = false;
        AppState.inVideoCall = false;
        finish();
    }

    @Override
    public void onBackPressed() {
        // At callState 0, the state in which onCallStart still applies a room, back becomes a
        // server request. Each request callback dispatches EVENT_CLOSE whatever its status, so the
        // page closes even when the request fails. With type 3 or 4 and no invite pending, back
        // does nothing.
        if (AppConstants.callState == 0) {
            if (AppConstants.isInviting) {
                HttpApiOOOCall.cancelInvite(AppConstants.sessionId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int status, String msg, HttpNone ret) {
                        MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE, null);
                    }
                });
            } else {
                if (type == 1) {
                    HttpApiOOOCall.replyInvite(0, AppConstants.sessionId, new ObjectCallback<OOOReturn>() {
                        @Override
                        public void onHttpRet(int status, String msg, OOOReturn ret) {
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE, null);
                        }
                    });
                } else if (type == 2) {
                    HttpApiOOOCall.exitPushChat(new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int status, String msg, HttpNone ret) {
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE, null);
                        }
                    });
                }
            }
        } else {
            // Once callState is non-zero, back is only forwarded as EVENT_BACK_PRESSED;
            // super.onBackPressed is never called, so back never finishes the activity by itself.
            MessageBus.getInstance().dispatch(AppConstants.EVENT_BACK_PRESSED, null);
        }
    }

    @Override
    protected void onDestroy() {

        int isOpenBeauty = (int) CacheManager.getInstance().get("beauty_switch", 0);

        super.onDestroy();
        // Called after super.onDestroy; on a path through close() the engine has already had
        // release() called.
        VideoRtcEngine.getInstance().destroyEngine();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        // A new screen starts at callState 0 and sets AppState.inVideoCall, which close() clears.
        AppConstants.callState = 0;
        AppState.inVideoCall = true;

        // Without inviteInfo, feeUid and sessionId keep whatever values the static fields already
        // hold.
        if (inviteInfo != null) {
            AppConstants.feeUid = inviteInfo.feeUid;
            AppConstants.sessionId = inviteInfo.sessionId;
        }

        // Must run before the branches below and before any show/hide event, since those touch
        // layoutRoot2, layoutRoot4 and layoutRoot5.
        layoutRoot1 = (FrameLayout) findViewById(R.id.layoutRoot1);
        layoutRoot2 = (FrameLayout) findViewById(R.id.layoutRoot2);
        layoutRoot3 = (FrameLayout) findViewById(R.id.layoutRoot3);
        layoutRoot4 = (FrameLayout) findViewById(R.id.layoutRoot4);
        layoutRoot5 = (FrameLayout) findViewById(R.id.layoutRoot5);

        // Example: type 2 fills layoutRoot2 with seekChatSideComponents and the other four
        // containers with the Secondary sets, then broadcasts inviteInfo.
        if (type == 1) {
            instantiateComponents(ComponentRegistry.liveComponentsPrimary, layoutRoot1);
            instantiateComponents(ComponentRegistry.liveSideComponentsWithLaunch, layoutRoot2);
            instantiateComponents(ComponentRegistry.sideshowComponentsPrimary, layoutRoot3);
            instantiateComponents(ComponentRegistry.giftDialogMusicComponentsPrimary, layoutRoot4);
            instantiateComponents(ComponentRegistry.floatingComponentsPrimary, layoutRoot5);

            // Dispatched only after all five containers hold their components; the payload is null
            // if no beans extra arrived.
            MessageBus.getInstance().dispatch(AppConstants.EVENT_INVITE_INFO, inviteInfo);
        } else if (type == 2) {
            instantiateComponents(ComponentRegistry.liveComponentsSecondary, layoutRoot1);
            instantiateComponents(ComponentRegistry.seekChatSideComponents, layoutRoot2);
            instantiateComponents(ComponentRegistry.sideshowComponentsSecondary, layoutRoot3);
            instantiateComponents(ComponentRegistry.giftDialogMusicComponentsSecondary, layoutRoot4);
            instantiateComponents(ComponentRegistry.floatingComponentsSecondary, layoutRoot5);

            MessageBus.getInstance().dispatch(AppConstants.EVENT_INVITE_INFO, inviteInfo);
        } else if (type == 3 || type == 4) {
            instantiateComponents(ComponentRegistry.liveComponentsTertiary, layoutRoot1);
            instantiateComponents(ComponentRegistry.basicSideComponents, layoutRoot2);
            instantiateComponents(ComponentRegistry.sideshowComponentsTertiary, layoutRoot3);
            instantiateComponents(ComponentRegistry.giftDialogMusicComponentsTertiary, layoutRoot4);
            instantiateComponents(ComponentRegistry.floatingComponentsTertiary, layoutRoot5);

            // Types 3 and 4 apply the room straight from returnInfo, the same call onCallStart
            // makes.
            LiveCallHelper.getInstance().applyRoomReturn(returnInfo);
        }


    }

    @Override
    protected boolean shouldCreateSurface() {
        return true;
    }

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
                if (AppConstants.callState == 0) {
                    LiveCallHelper.getInstance().applyRoomReturn(oooReturn);
                }
            }

            @Override
            public void onInviteEnd(long sessionId, String msg) {
                // After callState leaves 0 an invite-end push is ignored; before that, the message
                // is shown and EXIT_ROOM makes the listener below call close().
                if (AppConstants.callState == 0) {
                    ToastUtil.showToast(msg);
                    MessageBus.getInstance().dispatch(AppConstants.EXIT_ROOM, null);
                }
            }

            @Override
            public void onHangup(OOOHangupReturn hangupReturn) {
                // The other party hung up: the call ends as after the own hang-up.
                if (AppConstants.callState == 1) {
                    // Three events go out in this order: hangup, a live-time request, then the
                    // hang-up result, the first and last with the same payload.
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_HANGUP, hangupReturn);
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_REQUEST_LIVE_TIME, null);
                    MessageBus.getInstance().dispatch(AppConstants.HANG_UP_RESULT, hangupReturn);
                }
            }

            @Override
            public void onPushChat(ApiPushChat apiPushChat) {
            }

            @Override
            public void onOtherMsg(Object msg) {
            }
        });

        // Target of the back-press request callbacks, so each of those paths ends in close().
        MessageBus.getInstance().addListener(AppConstants.EVENT_CLOSE, new DataCallback() {
            @Override
            public void onData(Object data) {
                close();
            }
        });
        // EXIT_ROOM (the invite refused or cancelled, a failed answer or start) closes the page too.
        MessageBus.getInstance().addListener(AppConstants.EXIT_ROOM, new DataCallback() {
            @Override
            public void onData(Object data) {
                close();
            }
        });

        MessageBus.getInstance().addListener(AppConstants.EVENT_SHOW_LAYOUT, new DataCallback() {
            @Override
            public void onData(Object data) {
                // Example: with layoutRoot4 GONE, layoutRoot2 slides from translationX 1500 to 0
                // over 500 ms at constant speed, and layoutRoot4 and layoutRoot5 reappear. When
                // layoutRoot4 is already visible nothing happens, so repeated events do not
                // restart the slide.
                if (layoutRoot4.getVisibility() != View.VISIBLE) {
                    showAnimator = ObjectAnimator.ofFloat(layoutRoot2, "translationX", 1500, 0);
                    showAnimator.setDuration(500);
                    showAnimator.setInterpolator(new LinearInterpolator());
                    showAnimator.start();

                    layoutRoot4.setVisibility(View.VISIBLE);
                    layoutRoot5.setVisibility(View.VISIBLE);
                }
            }
        });

        MessageBus.getInstance().addListener(AppConstants.EVENT_HIDE_LAYOUT, new DataCallback() {
            @Override
            public void onData(Object data) {
                if (layoutRoot4.getVisibility() != View.GONE) {
                    // With a single value, ofFloat starts from layoutRoot2's current translationX
                    // and moves it to 1500. The guard checks for GONE, not VISIBLE, so an
                    // INVISIBLE layoutRoot4 still runs the hide.
                    hideAnimator = ObjectAnimator.ofFloat(layoutRoot2, "translationX", 1500);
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
