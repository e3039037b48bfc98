/*
 * Runs the voice call for a one-to-one room: it adds its layout, starts the RTC engine and listens
 * on the message bus for hangup and room-info events. A room-info event stores the room and show
 * ids, fetches a voice token and joins the channel. It tries the join up to three times,
 * restarting the engine before the second try. If all three fail, it requests a hangup over HTTP
 * and logs the failure code. Horizontal swipes on the video area become left or right swipe events
 * on the bus. A remote user going offline with reason 203 sends a hangup event, which leads to
 * clean().
 */
package com.evvovia.onevoicelive.component;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseComponent2;
import com.evvovia.base.bean.VoiceVolumeBean;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiLiveLogController;
import com.evvovia.busooolive.httpApi.HttpApiOTMCall;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecloud.protocol.LiveCloudClient;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.onevoicelive.R;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.TextUtil;

import io.agora.rtc.IRtcEngineEventHandler;

public class OneVoiceLiveComponent extends BaseComponent2 {

    /**
     * Channel id used for every join attempt; stays empty until a room-info event sets it from the
     * room id.
     */
    private String mChannelName="";

    /**
     * Show id from the latest room-info event, passed to each room-process log call.
     */
    private  String showid;

    private OOOReturn oooReturn;

    /** Bus listeners registered in init; clean() removes them when the call ends. */
    private DataCallback hangupListener;
    private DataCallback roomInfoListener;

    public OneVoiceLiveComponent(Context context, ViewGroup root) {
        super(context,  root);
    }

    @Override
    protected int getLayoutId() {
        // Inflated and attached by addToParent() at the start of init().
        return R.layout.view_live_voice;
    }

    @Override
    protected void init() {
        // Attaches the layout first, so findViewById in initListener can find rl_video.
        addToParent();
        //主动挂断
        MessageBus.getInstance().addListener(AppConstants.HANGUP_EVENT, hangupListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });

        // The engine is started before initListener registers for room info, so it already exists
        // when the first join is attempted.
        initRtcEngine();
        initListener();
    }

    private void initListener() {
        RelativeLayout rl_video = (RelativeLayout) findViewById(R.id.rl_video);
        // Turns a horizontal drag into a swipe event using only the x distance between finger-down
        // and finger-up; vertical movement is recorded but never checked.
        rl_video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN :
                        downX = motionEvent.getX( );  // 获得x轴坐标
                        downY = motionEvent.getY( );

                        break;
                    case MotionEvent.ACTION_UP :
                        upX = motionEvent.getX( );
                        upY = motionEvent.getY( );
                        // A move of more than 50 pixels counts as a swipe. For example, down at
                        // x=300 and up at x=200 gives 100, so a left swipe is sent. Exactly 50
                        // sends nothing.
                        if(downX-upX>50){
                            // 向左侧滑动
                            MessageBus.getInstance().dispatch(AppConstants.SWIPE_LEFT_EVENT, null);
                        }else if(upX-downX>50){
                            // 向右侧滑动
                            MessageBus.getInstance().dispatch(AppConstants.SWIPE_RIGHT_EVENT, null);

                        }
                        break;
                }
                // Returning true for every event, ACTION_DOWN included, is what lets this listener
                // receive the matching ACTION_UP; it also means the touch is not passed to
                // anything else.
                return true;
            }
        });
        //监听房间信息
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, roomInfoListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                // The cast assumes the sender always puts an OOOReturn in EVENT_ROOM_INFO events.
                oooReturn = (OOOReturn) data;
                showid = oooReturn.showid;
                // Concatenating with an empty string turns the numeric room id into the channel
                // name string.
                mChannelName = "" + oooReturn.roomId;
                // 获取声网的token
                HttpApiConfigController.getRtcVoiceToken(AppConstants.VOICE_TYPE + "", HttpManager.getUid(), new ObjectCallback<LiveRtcToken>() {
                    @Override
                    public void onHttpRet(int code, String msg, LiveRtcToken data) {
                        // Code 1 with a body is taken as success; any other reply only shows the
                        // server message, and no join is attempted.
                        if (code == 1 && data != null) {
                            Long uid = HttpManager.getUid();
                            // The token is stored on LiveController as well as passed to
                            // joinChannel.
                            LiveController.getInstance().setRtcToken(data.rtcToken);
                            // A return of 0 means the join was accepted; the int form of the user
                            // id used here is the same one onUserOffline compares against.
                            int result = LiveCloudClient.getInstance().joinChannel(data.rtcToken, mChannelName, uid.intValue());
                            if (result == 0) {
                                LiveCloudClient.getInstance().setJoined(true);
                                HttpApiLiveLogController.addRoomProcessLog(3, "成功", 1, AppConstants.VOICE_TYPE, showid, new ObjectCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone data) {
                                    }
                                });
                            } else {
                                // 重新初始化引擎后再次加入频道
                                initRtcEngine();
                                int resultRetry = LiveCloudClient.getInstance().joinChannel(data.rtcToken, mChannelName, uid.intValue());
                                if (resultRetry == 0) {
                                    LiveCloudClient.getInstance().setJoined(true);
                                    HttpApiLiveLogController.addRoomProcessLog(3, "成功", 1, AppConstants.VOICE_TYPE, showid, new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, HttpNone data) {
                                        }
                                    });
                                }else {
                                    // The third try repeats the join without restarting the engine
                                    // again.
                                    int result2 = LiveCloudClient.getInstance().joinChannel(data.rtcToken, mChannelName, uid.intValue());

                                    if (result2 == 0) {
                                        LiveCloudClient.getInstance().setJoined(true);
                                        HttpApiLiveLogController.addRoomProcessLog(3, "成功", 1, AppConstants.VOICE_TYPE, showid, new ObjectCallback<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, HttpNone data) {
                                            }
                                        });
                                    } else {
                                        Log.i("test", "————————————————OneVoiceLiveComponent otmHangup 进入");
                                        // After three failed joins, the call is hung up on the
                                        // server. If that succeeds, the server reply is sent as a
                                        // hangup-result event. Otherwise a local HANGUP_EVENT runs
                                        // clean().
                                        HttpApiOTMCall.otmHangup(1, AppConstants.otmCallId, 1, new ObjectCallback<OOOHangupReturn>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, OOOHangupReturn data1) {
                                                if (code == 1 && data1 != null) {
                                                    MessageBus.getInstance().dispatch(AppConstants.HANGUP_RESULT_EVENT, (data1));
                                                } else {
                                                    MessageBus.getInstance().dispatch(AppConstants.HANGUP_EVENT, null);
                                                    ToastUtil.showToast(msg);
                                                }
                                                // The stored call id is reset to 0 once the server
                                                // answers, whether or not the hangup succeeded.
                                                AppConstants.otmCallId = 0;
                                            }
                                        });
                                        // Logs the failure together with the code from the last
                                        // join attempt.
                                        HttpApiLiveLogController.addRoomProcessLog(3, "失败：" + result2, 1, AppConstants.VOICE_TYPE, showid, new ObjectCallback<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, HttpNone data) {
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });


            }
        });


    }



    /**
     * Touch coordinates shared between the ACTION_DOWN and ACTION_UP cases of the swipe listener.
     */
    float downX;
    float downY;
    float upX;
    float upY;


    private void initRtcEngine() {
        // The app id is read from a string resource; the token comes separately from the server.
        String appID = TextUtil.getString(R.string.agora_app_id);
        LiveCloudClient.getInstance().initEngine(mContext, appID, new IRtcEngineEventHandler() {
            @Override
            public void onError(int err) {
                // Every engine error shows the same toast; the error code is not shown to the
                // user.
                ToastUtil.showToast("连接失败");
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

            }
            @Override
            public void onUserJoined(int uid, int elapsed) {
                //发送音量事件给子组件
                VoiceVolumeBean bean = new VoiceVolumeBean();
                bean.uid = uid;
                // The level is fixed at 50 rather than measured, so a bus event is sent only when
                // a remote user joins.
                bean.audioLevel = 50;
                MessageBus.getInstance().dispatch(AppConstants.VOLUME_EVENT, bean);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                Long userId = Long.valueOf(HttpManager.getUid());
                // The hangup is sent only when someone other than this user leaves with reason
                // 203; other reasons and this user's own uid are ignored.
                if (uid != userId.intValue() && reason == 203) {
                    //主动挂断
                    MessageBus.getInstance().dispatch(AppConstants.HANGUP_EVENT, null);
                }
            }
        });

    }

    /**
     * Leaves the channel and removes the bus listeners registered in init.
     */
    public void clean() {
        // Leaves the channel first, then removes both bus listeners, so later hangup or room-info
        // events do nothing here.
        LiveCloudClient.getInstance().leaveChannel();
        MessageBus.getInstance().removeListener(AppConstants.HANGUP_EVENT, hangupListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_ROOM_INFO, roomInfoListener);
    }


}
