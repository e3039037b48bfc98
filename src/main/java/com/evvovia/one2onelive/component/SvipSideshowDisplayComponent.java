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
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.model.OOOVolumeRet;
import com.evvovia.busooolive.model.OTMAssisRet;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecloud.provider.LiveCloudManager;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.livecloud.protocol.VideoRtcEngine;
import com.evvovia.livecommon.component.OOOLiveBaseActivity;
import com.evvovia.livecommon.screencapture.ScreenCapturePaths;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.databinding.SvipSideshowDisplayBinding;
import com.evvovia.one2onelive.event.LiveRoomHolder;
import com.evvovia.one2onelive.view.O2OLiveView;
import com.evvovia.one2onelive.viewmodel.SvipSideshowDisplayViewModel;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.TextUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the small floating video windows, one per user other than the anchor, stacked at the
 * bottom right. Each window is draggable, a short tap swaps it with the big screen, and while the
 * local user's own video is shown it may upload periodic screenshots.
 */
public class SvipSideshowDisplayComponent extends BaseComponent<SvipSideshowDisplayBinding, SvipSideshowDisplayViewModel> {


    /**
     * 截屏发送定时器
     */
    private Handler captureHandler;
    private Runnable captureRunnable;
    private Handler uploadHandler;
    private Runnable uploadRunnable;

    /**
     * Bottom margin in dp for the next small window. It grows by 160 per window added and shrinks
     * by 160 per window removed, so windows stack as 180, 340, 500 dp and so on.
     */
    private int surfaceLocation = 180;


    public SvipSideshowDisplayComponent(Context context, ViewGroup parent) {
        super(context, parent);

    }

    private OOOReturn mOOOReturn;


    /**
     * Maps uid to its small window. The O2OLiveView is always child 0 of that layout, and every
     * handler below casts getChildAt(0) on that basis.
     */
    private Map<Long, RelativeLayout> mViewMap = new HashMap<>();
    /**
     * Uid whose small window was sent to the big screen. EVENT_SWITCH_TO_SMALL uses it to find the
     * slot to reuse.
     */
    private long switchID;//切换大小屏的Id


    private int lastX, lastY;
    private int screenWidth, screenHeight;//屏幕宽高
    private int startx, endX1, endY1;
    boolean isclick;//点击还是滑动
    long startTime;
    long endTime;
    private int mSmallLayoutWidth, mSmallLayoutHeight;

    /**
     * Uid whose slot switchBigToSmall must drop after the next swap. 0 means there is none.
     */
    private long removeID;

    @Override
    protected int getLayoutId() {
        return R.layout.svip_sideshow_display;
    }

    @Override
    protected void init() {
        addToParent();
        //根据屏幕大小，计算出小屏布局的宽高
        mSmallLayoutWidth = DensityUtils.getScreenWidth() / 3;
        // Uses a 4:5 aspect with integer division. A 1080 px screen gives 360 wide, then 360*5/4 =
        // 450 tall.
        mSmallLayoutHeight = DensityUtils.getScreenWidth() / 3 * 5 / 4;
        VideoRtcEngine.getInstance().setRemoteLayout(binding.layoutO2OLiveAudience);

        MessageBus.getInstance().addListener(AppConstants.EVENT_LIVE_CLEAN, new DataCallback() {
            @Override
            public void onData(Object param) {
                clean();
            }
        });

        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object param) {
                mViewMap.clear();
                // A new room starts with no small windows, so the map is emptied before the new
                // room data is stored.
                mOOOReturn = (OOOReturn) param;

            }
        });

        //小屏幕主播，嘉宾,助理,自已的视频
        MessageBus.getInstance().addListener(AppConstants.EVENT_ADD_SMALL_VIEW, new DataCallback() {
            @Override
            public void onData(Object param) {
                // The event carries an Integer, which is widened here to the long uid used as the
                // map key.
                long uid = ((Integer) param).longValue();
                //如果是大屏幕不显示
                if (uid != AppConstants.anchorUid) {

                    // The anchor always stays on the big screen and never gets a small window.
                    SurfaceView mSurfaceView = VideoRtcEngine.getInstance().createRendererView(mContext);

                    RelativeLayout relativeLayout = AddRelativeLayout(uid);
                    final O2OLiveView mO2OLiveView = new O2OLiveView(mContext);
                    mO2OLiveView.setUserId(uid);

                    // Name and mic state come from the cached assistant list. A uid not in that
                    // list keeps the view's defaults.
                    if (mOOOReturn != null && mOOOReturn.otmAssisRetList.size() > 0) {
                        for (OTMAssisRet ret : mOOOReturn.otmAssisRetList) {
                            if (ret.userId == uid) {
                                mO2OLiveView.setName(ret.userName);
                                if (ret.hostVolumed == 1) {
                                    mO2OLiveView.setVoiceOpen(true);
                                } else {
                                    mO2OLiveView.setVoiceOpen(false);
                                }
                                break;
                            }
                        }
                    }

                    // When the local user is the anchor, every small view is a remote stream,
                    // registered by uid.
                    if (HttpManager.getUid() == AppConstants.anchorUid) {
                        // Z-order on top keeps this small SurfaceView drawn above the big screen's
                        // surface.
                        mSurfaceView.setZOrderOnTop(true);
                        mSurfaceView.setZOrderMediaOverlay(true);
                        mO2OLiveView.addSurfaceView(mSurfaceView);
                        mO2OLiveView.setOperationVisible(true);
                        mO2OLiveView.setVoiceVisible(true);
                        mO2OLiveView.setCameraVisible(false);
                        mO2OLiveView.setCloseVisible(false);
                        //存入列表
                        VideoRtcEngine.getInstance().setupRemoteVideo(uid, mSurfaceView);
                    } else {
                        //如果显示自已
                        if (uid == HttpManager.getUid()) {
                            //主播自已采流
                            if (LiveCloudManager.getInstance().getConfig().getSdkType() == 1) {
                                if (mContext instanceof OOOLiveBaseActivity) {
                                    // With SDK type 1, the activity's own preview surface is
                                    // reused instead of the new one. It must be detached first,
                                    // because Android will not add a view that already has a
                                    // parent.
                                    mSurfaceView = ((OOOLiveBaseActivity) mContext).getSurfaceView();
                                    if (mSurfaceView != null) {
                                        ViewGroup parent = (ViewGroup) mSurfaceView.getParent();
                                        if (parent != null) {
                                            parent.removeView(mSurfaceView);
                                        }


                                        mO2OLiveView.addSurfaceView(mSurfaceView);
                                        mO2OLiveView.setOperationVisible(true);
                                    }
                                }

                            } else {
                                mSurfaceView.setZOrderOnTop(true);
                                mSurfaceView.setZOrderMediaOverlay(true);
                                mO2OLiveView.addSurfaceView(mSurfaceView);
                                mO2OLiveView.setOperationVisible(true);
                            }
                            //添加截屏
                            addMonitoring();
                        } else {
                            mSurfaceView.setZOrderOnTop(true);
                            mSurfaceView.setZOrderMediaOverlay(true);
                            mO2OLiveView.addSurfaceView(mSurfaceView);
                            mO2OLiveView.setOperationVisible(true);
                        }
                        //存入列表
                        if (uid == HttpManager.getUid()) {
                            VideoRtcEngine.getInstance().setupLocalVideo( mSurfaceView);
                        } else {
                            VideoRtcEngine.getInstance().setupRemoteVideo(uid, mSurfaceView);
                        }
                        //根据角色不同显示不同功能按钮
                        if (HttpManager.getUid() == AppConstants.hostUid) {//主播
                            if (uid == HttpManager.getUid()) {
                                mO2OLiveView.setVoiceVisible(false);
                                mO2OLiveView.setCameraVisible(true);
                                mO2OLiveView.setCloseVisible(false);
                            } else {
                                mO2OLiveView.setVoiceVisible(true);
                                mO2OLiveView.setCameraVisible(false);
                                mO2OLiveView.setCloseVisible(true);
                            }
                        } else {//嘉宾和观众一样
                            if (uid == HttpManager.getUid()) {
                                mO2OLiveView.setVoiceVisible(false);
                                mO2OLiveView.setCameraVisible(true);
                                mO2OLiveView.setCloseVisible(false);
                            } else {
                                mO2OLiveView.setVoiceVisible(true);
                                mO2OLiveView.setCameraVisible(false);
                                mO2OLiveView.setCloseVisible(false);
                            }
                        }
                    }

                    relativeLayout.addView(mO2OLiveView);
                    binding.layoutO2OLiveAudience.addView(relativeLayout);

                    // The layout above was built with the old offset, so the next window lands 160
                    // dp higher.
                    surfaceLocation = surfaceLocation + 160;

                    mViewMap.put(uid, relativeLayout);
                }

            }
        });

        //大小屏切换
        MessageBus.getInstance().addListener(AppConstants.EVENT_SWITCH_TO_SMALL, new DataCallback() {
            @Override
            public void onData(Object param) {
                if (mViewMap.containsKey(switchID)) {
                    LiveRoomHolder newHolder = (LiveRoomHolder) param;
                    // The slot is reused for the user coming down from the big screen. Its tag
                    // must be rewritten too, because the touch listener reads the uid from the
                    // tag.
                    mViewMap.get(switchID).removeAllViews();

                    mViewMap.get(switchID).setTag(newHolder.getRoomId());
                    mViewMap.put(newHolder.getRoomId(), mViewMap.get(switchID));
                    mViewMap.remove(switchID);

                    switchBigToSmall(newHolder);
                }
            }
        });

        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_UPDATE, new DataCallback() {
            @Override
            public void onData(Object param) {
                mOOOReturn = (OOOReturn) param;

            }
        });

        //嘉宾挂断
        MessageBus.getInstance().addListener(AppConstants.EVENT_HANGUP, new DataCallback() {
            @Override
            public void onData(Object param) {
                OOOHangupReturn mOOOHangupReturn = (OOOHangupReturn) param;
                //判断这个视频是不是小屏幕的,如果是小屏幕的从父布局中移除
                if (mViewMap.containsKey(mOOOHangupReturn.callUpUid)) {

                    surfaceLocation = surfaceLocation - 160;

                    binding.layoutO2OLiveAudience.removeView(mViewMap.get(mOOOHangupReturn.callUpUid));
                    mViewMap.remove(mOOOHangupReturn.callUpUid);

                } else if (mViewMap.get(AppConstants.anchorUid) != null) {//把小屏幕上的主播切换到大屏幕
                    switchID = AppConstants.anchorUid;
                    removeID = mOOOHangupReturn.callUpUid;
                    LiveRoomHolder newHolder = new LiveRoomHolder();
                    newHolder.setRoomId(AppConstants.anchorUid);
                    newHolder.setLiveView((O2OLiveView) mViewMap.get(AppConstants.anchorUid).getChildAt(0));
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_SWITCH_TO_BIG, newHolder);
                }
            }
        });

        //（关闭/打开）摄像头
        MessageBus.getInstance().addListener(AppConstants.EVENT_CAMERA_SWITCH, new DataCallback() {
            @Override
            public void onData(Object param) {
                //判断自已视频是不是小屏幕的,如果是小屏幕的同步摄像头状态
                if (mViewMap.containsKey(HttpManager.getUid())) {
                    // Mirrors the global camera flag onto the local user's small window, if it has
                    // one.
                    if (AppConstants.isCameraClosed) {
                        ((O2OLiveView) mViewMap.get(HttpManager.getUid()).getChildAt(0)).setCameraOpen(false);
                    } else {
                        ((O2OLiveView) mViewMap.get(HttpManager.getUid()).getChildAt(0)).setCameraOpen(true);
                    }
                }
            }
        });

        //打开、关闭麦克风
        MessageBus.getInstance().addListener(AppConstants.EVENT_VOLUME_CHANGED, new DataCallback() {
            @Override
            public void onData(Object param) {
                OOOVolumeRet ret = (OOOVolumeRet) param;
                // A null or empty list leaves the cache unchanged. Otherwise the cached list is
                // replaced in place, so windows created later read the current mic state.
                if (ret.otmAssisRetList != null && ret.otmAssisRetList.size() > 0) {
                    mOOOReturn.otmAssisRetList.clear();
                    mOOOReturn.otmAssisRetList.addAll(ret.otmAssisRetList);

                    for (int i = 0; i < ret.otmAssisRetList.size(); i++) {
                        if (mViewMap.containsKey(ret.otmAssisRetList.get(i).userId)) {
                            if (ret.otmAssisRetList.get(i).hostVolumed == 1) {
                                ((O2OLiveView) mViewMap.get(ret.otmAssisRetList.get(i).userId).getChildAt(0)).setVoiceOpen(true);
                            } else {
                                ((O2OLiveView) mViewMap.get(ret.otmAssisRetList.get(i).userId).getChildAt(0)).setVoiceOpen(false);
                            }
                        }
                    }
                }
            }
        });


    }



    /**
     * 定时发送截屏
     */
    private void addMonitoring() {
        if ((int) CacheManager.getInstance().get("haveMonitoring", 0) == 1) {
            captureHandler = new Handler();
            captureRunnable = new Runnable() {
                public void run() {
                    if (captureHandler != null) {
                        // Reschedules before doing the work. clean() stops the loop by nulling
                        // captureHandler, which this check reads.
                        captureHandler.postDelayed(this, (int) CacheManager.getInstance().get("monitoringInterval", 60) * 1000);
                    }

                    // With SDK type 1 no snapshot is taken here. Only an upload of whatever file
                    // is at the capture path is scheduled.
                    if (LiveCloudManager.getInstance().getConfig().getSdkType() == 1) {
                        String path = ScreenCapturePaths.getScreenCapturePath();
                        if (path != null && !TextUtils.isEmpty(path)) {
                            if (uploadHandler != null) {
                                uploadHandler.postDelayed(uploadRunnable, 2 * 1000);
                            }
                        }

                    } else {
                        String path = ScreenCapturePaths.getScreenCapturePath();
                        if (path != null && !TextUtils.isEmpty(path)) {
                            LiveController.getInstance().takeSnapshot(0, ScreenCapturePaths.getScreenCapturePath());
                            // The upload waits 2 s, leaving time for the snapshot file to be
                            // written.
                            uploadHandler.postDelayed(uploadRunnable, 2 * 1000);
                        }
                    }
                }
            };

            if (captureHandler != null) {
                captureHandler.postDelayed(captureRunnable, (int) CacheManager.getInstance().get("monitoringInterval", 60) * 1000);
            }

            // Created after the capture timer is posted. This is in order because the first
            // capture fires only after a full interval.
            uploadHandler = new Handler();
            uploadRunnable = new Runnable() {
                public void run() {
                    //取当前房间号上传截屏
                    if (mOOOReturn != null
                            && mOOOReturn.roomId != 0 && !TextUtils.isEmpty(mOOOReturn.showid)) {
                        String path = ScreenCapturePaths.getScreenCapturePath();
                        if (path != null && !TextUtils.isEmpty(path)) {
                            QiniuUploader.getInstance().uploadFile(11, new File(path),
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            if (info.isOK()) {
                                                Log.e("success", "success" + " key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                                                // The public URL is the upload domain plus the
                                                // returned key with spaces stripped.
                                                String url = TextUtil.getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                                                Log.e("!!!", "onSuccess" + "   " + url);
                                                HttpApiMonitoringController.imageMonitoring(url, 3, mOOOReturn.roomId, mOOOReturn.showid, new ObjectCallback<HttpNone>() {
                                                    @Override
                                                    public void onHttpRet(int code, String msg, HttpNone data) {

                                                    }
                                                });
                                            } else {
                                                Log.e("!!!", "onFailure");
                                            }
                                        }
                                    });
                        }
                    }
                }
            };
        }
    }

    /**
     * 创建小图
     */
    private RelativeLayout AddRelativeLayout(Long uid) {
        RelativeLayout mRelativeLayout = new RelativeLayout(mContext);
        mRelativeLayout.setId(uid.intValue());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSmallLayoutWidth, mSmallLayoutHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(10), DensityUtils.dp2px(surfaceLocation));
        mRelativeLayout.setLayoutParams(layoutParams);
        mRelativeLayout.setTag(uid);
        getDrag(mRelativeLayout);
        return mRelativeLayout;
    }

    /**
     * 给布局添加滑动
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getDrag(View view) {

        screenWidth = DensityUtils.getScreenWidth();
        // Usable height excludes the status bar, so a window cannot be dragged under it.
        screenHeight = DensityUtils.getScreenHeight() - DensityUtils.getStatusBarHeight();
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        startx = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int top = v.getTop() + dy;
                        int left = v.getLeft() + dx;

                        //分别对上下左右边界做监测
                        if (top <= 0) {
                            top = 0;
                        }
                        if (top >= (screenHeight - view.getHeight())) {
                            top = screenHeight - view.getHeight();
                        }
                        if (left >= (screenWidth - view.getWidth())) {
                            left = screenWidth - view.getWidth();
                        }
                        if (left <= 0) {
                            left = 0;
                        }
                        // Fresh params drop the bottom and right alignment rules, so from the
                        // first move on the window is placed by its left and top margins.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(v.getWidth(), v.getHeight());
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        v.setLayoutParams(layoutParams);
                        v.postInvalidate();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX1 = (int) event.getX();
                        endY1 = (int) event.getRawY();
                        endTime = System.currentTimeMillis();
                        // A press shorter than 100 ms counts as a tap, and anything longer counts
                        // as a drag. isclick is only ever set true on ACTION_UP.
                        if (endTime - startTime > 100) {
                            isclick = false;
                        } else {
                            isclick = true;
                        }
                        startTime = 0;
                        endTime = 0;
                        break;
                }

                if (isclick) {
                    isclick = false;
                    Long mUid = (Long) v.getTag();
                    switchSmallToBig(mUid);

                }
                // Consumes every event, so the window's child views get no touches.
                return true;
            }
        });
    }

    /**
     * 大屏幕切换为小屏幕
     */
    private void switchBigToSmall(LiveRoomHolder liveRoomHolder) {
        if (mViewMap.get(liveRoomHolder.getRoomId()) != null) {

            //从原父布局中移除
            RelativeLayout mRelative = (RelativeLayout) liveRoomHolder.getLiveView().getParent();
            if (mRelative != null) {
                // Clears the whole old parent, not just this view.
                mRelative.removeAllViews();
            }
            mViewMap.get(liveRoomHolder.getRoomId()).addView(liveRoomHolder.getLiveView());

            liveRoomHolder.getLiveView().setOperationVisible(true);
            liveRoomHolder.getLiveView().setZOrderOnTop(true);
            //根据角色不同显示不同功能按钮
            if (liveRoomHolder.getRoomId() == HttpManager.getUid()) {
                liveRoomHolder.getLiveView().setVoiceVisible(false);
                liveRoomHolder.getLiveView().setCameraVisible(true);
                liveRoomHolder.getLiveView().setCloseVisible(false);
                //同步摄像头状态
                if (!AppConstants.isCameraClosed) {
                    liveRoomHolder.getLiveView().setCameraOpen(true);
                } else {
                    liveRoomHolder.getLiveView().setCameraOpen(false);
                }
            } else {
                liveRoomHolder.getLiveView().setVoiceVisible(true);
                liveRoomHolder.getLiveView().setCameraVisible(false);
                // Host and anchor windows never show a close button.
                if (liveRoomHolder.getRoomId() == AppConstants.hostUid ||
                        liveRoomHolder.getRoomId() == AppConstants.anchorUid) {
                    liveRoomHolder.getLiveView().setCloseVisible(false);
                } else {
                    liveRoomHolder.getLiveView().setCloseVisible(true);
                }

                //同步麦克风状态
                for (int i = 0; i < mOOOReturn.otmAssisRetList.size(); i++) {
                    if (liveRoomHolder.getRoomId() == mOOOReturn.otmAssisRetList.get(i).userId) {
                        if (mOOOReturn.otmAssisRetList.get(i).hostVolumed == 1) {
                            liveRoomHolder.getLiveView().setVoiceOpen(true);
                        } else {
                            liveRoomHolder.getLiveView().setVoiceOpen(false);
                        }
                    }

                }

            }

        }

        if (removeID > 0) {
            surfaceLocation = surfaceLocation - 160;
            binding.layoutO2OLiveAudience.removeView(mViewMap.get(removeID));
            mViewMap.remove(removeID);
            removeID = 0;
        }

    }

    /**
     * 小屏幕切换为大屏幕
     */
    private void switchSmallToBig(long mUid) {
        if (mViewMap.get(mUid) != null) {
            switchID = mUid;
            LiveRoomHolder liveRoomHolder = new LiveRoomHolder();
            liveRoomHolder.setRoomId(mUid);
            liveRoomHolder.setLiveView((O2OLiveView) mViewMap.get(mUid).getChildAt(0));
            MessageBus.getInstance().dispatch(AppConstants.EVENT_SWITCH_TO_BIG, liveRoomHolder);
        }
    }

    /**
     * Stops both timers before the views go. Nulling captureHandler also ends the capture loop's
     * self-rescheduling.
     */
    public void clean() {
        if (captureHandler != null) {
            captureHandler.removeCallbacks(captureRunnable);
            captureHandler = null;
        }

        if (uploadHandler != null) {
            uploadHandler.removeCallbacks(uploadRunnable);
            uploadHandler = null;
        }
        mViewMap.clear();
        VideoRtcEngine.getInstance().release();
        binding.layoutO2OLiveAudience.removeAllViews();
    }
}
