/*
 * Runs the video area of a one-to-one live call. init attaches the layout, gives the big container
 * to the RTC wrapper, starts the engine and registers message-bus listeners. Room info triggers a
 * token request and a channel join, with up to three startCall attempts (the second after
 * re-initializing the engine); if all three fail, the session is hung up. Every successful join,
 * local or remote, is announced as USER_JOINED, whose listener builds the anchor's O2OLiveView in
 * the big container and, on the anchor's own device, starts periodic screenshot monitoring. The
 * listeners share oooReturn and mBigAndSmallBean; EVENT_SWITCH_TO_BIG swaps the big view, and
 * EXIT_ROOM tears down timers, engine and views.
 */
package com.evvovia.one2onelive.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseViewComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiLiveLogController;
import com.evvovia.busooolive.httpApi.HttpApiOTMCall;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.beauty.DefaultBeautyViewHolder;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecloud.provider.LiveCloudManager;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.livecloud.protocol.VideoRtcEngine;
import com.evvovia.livecommon.component.OOOLiveBaseActivity;
import com.evvovia.livecommon.screencapture.ScreenCapturePaths;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.event.LiveRoomHolder;
import com.evvovia.one2onelive.view.O2OLiveView;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.TextUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.io.File;

import org.json.JSONObject;

/**
 * <p>Describe: 视频通话相关页面的逻辑</p>
 */

public class One2OneLiveComponent extends BaseViewComponent {
    public static final String TAG = "One2OneLive";

    //远端
    private RelativeLayout mRemoteContainer;
    private VideoCanvas mRemoteVideo;

    //本地
    private FrameLayout mLocalContainer;
    private VideoCanvas mLocalVideo;

    private RtcEngine mRtcEngine;

    /**
     * EVENT_ROOM_INFO sets the channel name to the room id as text, for example roomId 1024 gives
     * "1024".
     */
    String mToken = "";
    String mChannelName = "";

    /**
     * Big video container found in init. It receives the anchor's O2OLiveView, detects swipes, and
     * is emptied by clear and by EVENT_SWITCH_TO_BIG.
     */
    private RelativeLayout layoutO2OLiveAnchor;

    /**
     * Touch coordinates: the down values are stored on ACTION_DOWN and compared with the up values
     * on ACTION_UP.
     */
    private float downX, downY, upX, upY;



    private DefaultBeautyViewHolder mLiveBeautyViewHolder;

    /**
     * Holder whose view fills the big container. It is null until USER_JOINED arrives for the
     * anchor, and while it is null EVENT_SWITCH_TO_BIG moves no views.
     */
    private LiveRoomHolder mBigAndSmallBean;

    // 后台定时截图
    private Handler captureHandler;
    private Runnable captureRunnable;
    /**
     * Posted 2000 ms after each capture tick to upload the file at the screen-capture path.
     */
    private Handler uploadHandler;
    private Runnable uploadRunnable;
    /**
     * Room data from the latest EVENT_ROOM_INFO. It supplies the channel name, the showid for
     * logs, the monitoring upload fields and the assistant name on the anchor view.
     */
    private OOOReturn oooReturn;

    public One2OneLiveComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }


    /**
     * 添加后台监控截屏
     */
    private void addMonitoring(){
        // The cached value must be an Integer, or this throws.
        Integer haveMonitoring = CacheManager.getInstance().get("haveMonitoring", 0);
        // Monitoring runs only when the cached haveMonitoring flag is exactly 1. With the default
        // 0, nothing is scheduled and both handlers stay null.
        if (haveMonitoring == 1){
            // new Handler() binds to the looper of the thread that calls addMonitoring, so both
            // runnables run there.
            captureHandler = new Handler();
            captureRunnable = new Runnable() {
                @Override
                public void run() {
                    // The repost comes first so the loop keeps going even when an early return
                    // below skips this tick. The interval is reread on every tick; the default 60
                    // gives 60 * 1000 = 60000 ms.
                    captureHandler.postDelayed(this, CacheManager.getInstance().get("monitoringInterval", 60) * 1000); // 按配置的间隔重复执行
                    //截图
                    if (LiveCloudManager.getInstance().getConfig().getSdkType() == 1){
                        String image = ScreenCapturePaths.getScreenCapturePath();
                        if (image == null || TextUtils.isEmpty(image)) {
                            return;
                        }
                        uploadHandler.postDelayed(uploadRunnable,2000);
                    }else {
                        String image = ScreenCapturePaths.getScreenCapturePath();
                        if (image == null || TextUtils.isEmpty(image)) {
                            return;
                        }
                        LiveController.getInstance().takeSnapshot(0, ScreenCapturePaths.getScreenCapturePath());
                        // The upload runs 2000 ms after takeSnapshot has been asked to write to
                        // the same path.
                        uploadHandler.postDelayed(uploadRunnable, 2000);
                    }

                }
            };
            captureHandler.postDelayed(captureRunnable, CacheManager.getInstance().get("monitoringInterval", 60)*1000); // 初次延迟执行
            // uploadHandler is assigned after the capture loop is posted. The first capture tick
            // waits a full interval, so uploadHandler is set by the time it runs.
            uploadHandler = new Handler();
            uploadRunnable = new Runnable() {
                @Override
                public void run() {
                    // The upload needs a room from EVENT_ROOM_INFO: a nonzero roomId and a non-empty
                    // showid. Without both, the tick does nothing.
                    if (oooReturn != null && oooReturn.roomId!= 0 && !TextUtils.isEmpty(oooReturn.showid)) {
                        String path = ScreenCapturePaths.getScreenCapturePath();
                        if (path == null || TextUtils.isEmpty(path)) {
                            return;
                        }
                        // Uploads with type 11. On success, spaces are stripped from the returned
                        // key and the key is appended to the upload_domain_name string; for
                        // example key "a b.jpg" becomes the domain plus "ab.jpg". The resulting
                        // URL is reported with type 3, the room id and the showid.
                        QiniuUploader.getInstance().uploadFile(11, new File(path), new UpCompletionHandler() {

                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (info.isOK()) {
                                    Log.e("success", "One2OneLiveComponent success" + " key=" + key +
                                            "; info=" + com.alibaba.fastjson.JSON.toJSONString(info) +
                                            "; response=" + com.alibaba.fastjson.JSON.toJSONString(response));
                                    HttpApiMonitoringController.imageMonitoring(TextUtil.getString(R.string.upload_domain_name)+key.replaceAll(" ",""), 3, oooReturn.roomId, oooReturn.showid, new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int i, String s, HttpNone httpNone) {

                                        }
                                    });
                                } else {
                                    // A failed upload is only logged; the next capture tick makes
                                    // a fresh attempt.
                                    Log.e("!!!", "onFailure");
                                }
                            }
                        });

                    }
                }
            };

        }
    }

    /**
     * Called on EXIT_ROOM. It stops both monitoring loops, releases the shared RTC engine and
     * empties the big container.
     */
    private void clear() {
        if (captureHandler != null) {
            captureHandler.removeCallbacks(captureRunnable);
            // Nulling the handlers means a later addMonitoring builds new ones instead of reusing
            // cancelled ones.
            captureHandler = null;
        }
        if (uploadHandler != null){
            uploadHandler.removeCallbacks(uploadRunnable);
            uploadHandler = null;
        }
        VideoRtcEngine.getInstance().release();

        layoutO2OLiveAnchor.removeAllViews();


        // The beauty panel is hidden only when it is present and showing; if it is not showing,
        // the reference is kept.
        if (mLiveBeautyViewHolder != null && mLiveBeautyViewHolder.isShowed()) {
            mLiveBeautyViewHolder.hide();
            mLiveBeautyViewHolder = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ooo_svip_live_video;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // A horizontal move of more than 50 pixels between down and up dispatches a swipe. For
        // example, down at x=300 and up at x=200 gives 100 > 50, a left swipe. A 50-pixel move
        // dispatches nothing, and the y values are never compared.
        layoutO2OLiveAnchor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        upY = event.getY();

                        if (downX - upX > 50) {
                            //左滑
                            MessageBus.getInstance().dispatch(AppConstants.SWIPE_LEFT, null);
                        } else if (upX - downX > 50) {
                            //右滑
                            MessageBus.getInstance().dispatch(AppConstants.SWIPE_RIGHT, null);
                        }
                        break;
                }

                // Returning true consumes every event, so this listener also receives the
                // ACTION_UP that ends the gesture.
                return true;
            }
        });
        // EVENT_ROOM_INFO without data is ignored. The token is requested for the room id as channel
        // and the current user's uid.
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                if (data != null) {
                    oooReturn = (OOOReturn) data;
                    mChannelName = "" + oooReturn.roomId;
                    // The token is fetched asynchronously. The join below runs in the callback,
                    // with the channel name as it stood when the request was made.
                    HttpApiConfigController.getRtcToken(mChannelName, HttpManager.getUid(), new ObjectCallback<LiveRtcToken>() {
                        @Override
                        public void onHttpRet(int i, String s, LiveRtcToken liveRtcToken) {
                            // A code of 1 with a non-null token means success; any other result
                            // shows the server message and no join is attempted.
                            if (i == 1 && liveRtcToken != null) {
                                Long uid = HttpManager.getUid();
                                SurfaceView surfaceView;
                                // For SDK type 1, the channel profile and client role are both set
                                // to 1 before joining.
                                if (LiveCloudManager.getInstance().getConfig().getSdkType() == 1) {
                                    LiveController.getInstance().setChannelProfile(1);
                                    LiveController.getInstance().setClientRole(1);
                                }
                                // One renderer view is created here and reused for all three join
                                // attempts.
                                surfaceView = VideoRtcEngine.getInstance().createRendererView(mContext);
                                // A startCall result of 0 counts as a successful join.
                                int result = VideoRtcEngine.getInstance().startCall(liveRtcToken.rtcToken, mChannelName, surfaceView, uid.intValue());
                                if (result == 0) {
                                    // Dispatching the user's own uid drives the USER_JOINED
                                    // listener, which renders the local video when this user is
                                    // the anchor.
                                    MessageBus.getInstance().dispatch(AppConstants.USER_JOINED, uid.intValue());
                                    HttpApiLiveLogController.addRoomProcessLog(3,"成功",1,AppConstants.roomType,oooReturn.showid,new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int ret, String msg, HttpNone data) {

                                        }
                                    });
                                } else {
                                    // Second attempt: the engine is re-initialized with the same
                                    // event handler before startCall is called again.
                                    initRtcEngine();
                                    if (VideoRtcEngine.getInstance().startCall(liveRtcToken.rtcToken, mChannelName, surfaceView, uid.intValue()) == 0) {
                                        MessageBus.getInstance().dispatch(AppConstants.USER_JOINED, uid.intValue());
                                        HttpApiLiveLogController.addRoomProcessLog(3,"成功",1,AppConstants.roomType,oooReturn.showid,new ObjectCallback<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int ret, String msg, HttpNone data) {

                                            }
                                        });
                                    } else {
                                        // Third and last attempt, made on the same engine without
                                        // another re-initialization.
                                        int ret = VideoRtcEngine.getInstance().startCall(liveRtcToken.rtcToken, mChannelName, surfaceView, uid.intValue());
                                        if (ret == 0) {
                                            MessageBus.getInstance().dispatch(AppConstants.USER_JOINED, uid.intValue());
                                            HttpApiLiveLogController.addRoomProcessLog(3,"成功",1,AppConstants.roomType,oooReturn.showid,new ObjectCallback<HttpNone>() {
                                                @Override
                                                public void onHttpRet(int ret, String msg, HttpNone data) {

                                                }
                                            });
                                        } else {
                                            Log.i("test", "————————————————One2OneLiveComponent otmHangup 进入");
                                            // After three failures the session is hung up. A
                                            // successful reply is forwarded as HANG_UP_RESULT;
                                            // otherwise EXIT_ROOM is dispatched and the server
                                            // message shown.
                                            HttpApiOTMCall.otmHangup(1, AppConstants.sessionId, 1, new ObjectCallback<OOOHangupReturn>() {
                                                @Override
                                                public void onHttpRet(int i, String s, OOOHangupReturn oooHangupReturn) {
                                                    if (i == 1 && oooHangupReturn != null) {
                                                        MessageBus.getInstance().dispatch(AppConstants.HANG_UP_RESULT, oooHangupReturn);
                                                    } else {
                                                        MessageBus.getInstance().dispatch(AppConstants.EXIT_ROOM, null);
                                                        ToastUtil.showToast(s);
                                                    }
                                                    // sessionId is reset to 0 whatever the hang-up
                                                    // outcome.
                                                    AppConstants.sessionId = 0;
                                                }
                                            });
                                            // The failure log carries the last startCall code; for
                                            // example, ret -2 gives the text 失败：-2.
                                            HttpApiLiveLogController.addRoomProcessLog(3,"失败："+ret,1,AppConstants.roomType,oooReturn.showid,new ObjectCallback<HttpNone>() {
                                                @Override
                                                public void onHttpRet(int ret, String msg, HttpNone data) {

                                                }
                                            });
                                        }
                                    }
                                }
                            } else {
                                ToastUtil.showToast(s);
                            }
                        }
                    });
                }
            }
        });

        // Any EXIT_ROOM, with or without data, tears the component down through clear.
        MessageBus.getInstance().addListener(AppConstants.EXIT_ROOM, new DataCallback() {
            @Override
            public void onData(Object data) {
                Log.i("test", "——————————————————One2OneLiveComponent LM_ExitRoom 进入");
                clear();
            }
        });



        // Receives uids from two sources: this user's own successful join and the engine's
        // onUserJoined. Only the anchor's uid produces a view.
        MessageBus.getInstance().addListener(AppConstants.USER_JOINED, new DataCallback() {
            @Override
            public void onData(Object data) {
                if (data == null) {
                    return;
                }
                // The payload is a boxed int uid, widened to long so it compares directly with
                // anchorId; for example uid 1001 becomes 1001L.
                long userId = Long.valueOf((int) data);

                SurfaceView view = VideoRtcEngine.getInstance().createRendererView(mContext);

                // Joins from anyone other than the anchor are ignored, and the view created above
                // goes unused.
                if (userId == AppConstants.anchorId) {
                    O2OLiveView liveView = new O2OLiveView(mContext);
                    liveView.setOperationVisible(false);


                    // On the anchor's own device, the anchor's local camera is shown in the big
                    // container.
                    if (HttpManager.getUid() == AppConstants.anchorId) {
                        //主播端自己渲染
                        if (LiveCloudManager.getInstance().getConfig().getSdkType() == 1) {
                            // Under SDK type 1 the activity's own surface is used. If mContext is
                            // not an OOOLiveBaseActivity, no view is added, but setupLocalVideo
                            // still runs with the freshly created view.
                            if (mContext instanceof OOOLiveBaseActivity) {
                                view = ((OOOLiveBaseActivity) mContext).getSurfaceView();
                                // Both z-order flags are cleared so the surface does not draw
                                // above the other views layered over it.
                                view.setZOrderMediaOverlay(false);
                                view.setZOrderOnTop(false);
                                liveView.addSurfaceView(view);
                                layoutO2OLiveAnchor.addView(liveView);
                            }

                        } else {
                            view.setZOrderMediaOverlay(false);
                            view.setZOrderOnTop(false);
                            liveView.addSurfaceView(view);
                            layoutO2OLiveAnchor.addView(liveView);
                        }

                        VideoRtcEngine.getInstance().setupLocalVideo(view);

                        // Screenshot monitoring starts only on the anchor's device, once the local
                        // video is set up.
                        addMonitoring();

                    } else {
                        // On a viewer's device, the anchor's stream is rendered as remote video
                        // for that uid.
                        view.setZOrderOnTop(false);
                        view.setZOrderMediaOverlay(false);
                        liveView.addSurfaceView(view);
                        layoutO2OLiveAnchor.addView(liveView);
                        VideoRtcEngine.getInstance().setupRemoteVideo(userId, view);
                    }

                    LiveRoomHolder liveRoomHolder = new LiveRoomHolder();
                    // The holder is keyed by anchorId as both room id and user id, so later swaps
                    // can identify the anchor's view.
                    liveRoomHolder.setRoomId(AppConstants.anchorId);
                    liveRoomHolder.setLiveView(liveView);
                    liveRoomHolder.getLiveView().setUserId(AppConstants.anchorId);

                    // The name comes from the first assistant entry with userToRoomRole 1. The
                    // list is read without a null check whenever room info has arrived.
                    if (oooReturn != null) {
                        for (int i = 0; i < oooReturn.otmAssisRetList.size(); i++) {
                            if (oooReturn.otmAssisRetList.get(i).userToRoomRole == 1) {
                                liveRoomHolder.getLiveView().setName(oooReturn.otmAssisRetList.get(i).userName);
                                break;
                            }
                        }
                    }
                    // This holder is what EVENT_SWITCH_TO_BIG hands back when another view takes the
                    // big container.
                    mBigAndSmallBean = liveRoomHolder;


                }

            }
        });

        // Swaps the big container's content. The outgoing holder is sent back as
        // EVENT_SWITCH_TO_SMALL and the incoming holder's view takes its place; onBindComplete
        // runs in every case, so mContext must be an OOOLiveBaseActivity.
        MessageBus.getInstance().addListener(AppConstants.EVENT_SWITCH_TO_BIG, new DataCallback() {
            @Override
            public void onData(Object data) {
                LiveRoomHolder liveRoomHolder = (LiveRoomHolder) data;

                if (liveRoomHolder != null) {
                    // Before the anchor holder exists, no views move; only onBindComplete runs.
                    if (mBigAndSmallBean != null) {
                        layoutO2OLiveAnchor.removeAllViews();
                        // The previous big holder is handed out before being replaced, so its
                        // receiver can place it in a small container.
                        MessageBus.getInstance().dispatch(AppConstants.EVENT_SWITCH_TO_SMALL, mBigAndSmallBean);

                        mBigAndSmallBean = liveRoomHolder;
                        mBigAndSmallBean.getLiveView().setOperationVisible(false);
                        mBigAndSmallBean.getLiveView().setZOrderOnTop(false);
                        // The incoming view is detached from its current parent first, because a
                        // view with a parent cannot be added again. The cast assumes that parent
                        // is a RelativeLayout.
                        RelativeLayout parent = (RelativeLayout) mBigAndSmallBean.getLiveView().getParent();
                        if (parent != null) {
                            parent.removeAllViews();
                        }

                        layoutO2OLiveAnchor.addView(mBigAndSmallBean.getLiveView());

                    }
                }
                ((OOOLiveBaseActivity) mContext).onBindComplete();
            }
        });

    }


    /**
     * Order matters here: the layout is attached before findViewById, the container is registered
     * with VideoRtcEngine before the engine starts, and the engine exists before listeners that
     * call startCall.
     */
    @Override
    protected void init() {
        addToParent();
        layoutO2OLiveAnchor = (RelativeLayout) findViewById(R.id.layoutO2OLiveAnchor);
        VideoRtcEngine.getInstance().setLocalLayout(layoutO2OLiveAnchor);
        initRtcEngine();
        initListener();
    }



    /**
     * Called from init and again as the second join attempt on EVENT_ROOM_INFO. Remote joins are
     * forwarded to USER_JOINED; errors only show a toast.
     */
    private void initRtcEngine() {
        // The app id comes from string resources and is passed unchanged to the engine.
        String appid = TextUtil.getString(R.string.agora_app_id);
        VideoRtcEngine.getInstance().initEngine(mContext, appid, new IRtcEngineEventHandler() {
            // Left empty; the local join is announced through USER_JOINED by the startCall path
            // instead.
            @Override
            public void onJoinChannelSuccess(final String channel, final int uid, int elapsed) {
            }


            @Override
            public void onError(int err) {
                // Every engine error shows the same toast; the error code is not used.
                ToastUtil.showToast("连接失败");
            }


            @Override
            public void onUserJoined(int uid, int elapsed) {
                MessageBus.getInstance().dispatch(AppConstants.USER_JOINED, uid);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // 其他用户离线且原因码为203时通知
                if (uid != Long.valueOf(HttpManager.getUid()).intValue()
                        && reason == 203) {
                    // The user's own uid is truncated to int with intValue so it matches the int
                    // uid the SDK reports. Only reason 203 from another user dispatches
                    // USER_OFFLINE.
                    MessageBus.getInstance().dispatch(AppConstants.USER_OFFLINE, null);

                }
            }

        });
    }

}
