/*
 * Shows a local camera preview through an RTC engine and lets the user switch cameras or open a
 * beauty panel over it. onCreate wires the buttons and sets the channel name to the user's uid.
 * Each onStart initialises the engine, requests a token for that channel, and on success puts a
 * new renderer view into the root layout and starts the call with it. onStop and onDestroy release
 * the engine.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.commonview.beauty.DefaultBeautyViewHolder;
import com.evvovia.commonview.beauty.LiveBeautyComponent;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.livecloud.protocol.VideoRtcEngine;
import com.evvovia.livecloud.protocol.LiveRtcHelper;
import com.evvovia.me.R;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.FastClickUtil;

@Route(path = "/YLMe/BeautySettingActivity")
public class BeautySettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Container shared by both beauty panel types; whichever one showBeautyPanel builds draws into
     * it.
     */
    private RelativeLayout beautyLayout;
    /**
     * Created lazily on first use and reused afterwards.
     */
    private DefaultBeautyViewHolder beautyViewHolder;
    private LiveBeautyComponent beautyComponent;

    RelativeLayout rootLayout;
    /**
     * Renderer view currently attached to rootLayout, kept so the next successful token response
     * can swap it out.
     */
    private SurfaceView previewView;

    /**
     * Filled in by initData during onCreate, so it holds the uid by the time onStart requests a
     * token.
     */
    String channelName = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_beauty;
    }

    private void initData() {
        // Uid 1024 gives the channel name "1024".
        channelName = ""+HttpManager.getUid();
    }

    private void initView() {
        rootLayout = (RelativeLayout)findViewById(R.id.rl_all);
        beautyLayout = (RelativeLayout) findViewById(R.id.rl_beauty);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        findViewById(R.id.btn_beauty).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Checks the default panel first, then the component; the activity only closes when
        // neither panel is open.
        if (beautyViewHolder != null && beautyViewHolder.isShowed()) {
            beautyViewHolder.hide();
        } else if (beautyComponent != null && beautyComponent.isShowed()) {
            beautyComponent.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Drops taps that FastClickUtil reports as coming too soon after the previous one.
        if (FastClickUtil.isFastClick()) return;

        if (view.getId() == R.id.btn_beauty) {
            showBeautyPanel();
        } else if (view.getId() == R.id.btn_camera) {
            LiveController.getInstance().switchCamera();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        VideoRtcEngine.getInstance().destroyEngine();
        VideoRtcEngine.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        String yaThread = getString(R.string.agora_app_id);
        LiveRtcHelper.getInstance().initEngine(mContext, yaThread);
        // The uid serves both as the channel name and as the user id for the token.
        HttpApiConfigController.getRtcToken(channelName, HttpManager.getUid(), new ObjectCallback<LiveRtcToken>() {
            @Override
            public void onHttpRet(int ret, String msg, LiveRtcToken rtcToken) {
                // Only ret 1 with a non-null token counts as success; otherwise the server message
                // is shown.
                if ((ret == 1) && rtcToken != null) {
                    Long mUid= HttpManager.getUid();
                    SurfaceView localSurfaceView = LiveRtcHelper.getInstance().createRendererView(mContext);

                    LiveRtcHelper.getInstance().setClientRole(1);
                    //本地视频要调用setZOrderMediaOverlay，用于后续悬浮
                    localSurfaceView.setZOrderMediaOverlay(true);
                    // Takes out the preview from an earlier onStart so a restart does not stack
                    // renderer views.
                    rootLayout.removeView(previewView);
                    rootLayout.addView(localSurfaceView);
                    previewView = localSurfaceView;
                    // Passes the uid to startCall as an int.
                    VideoRtcEngine.getInstance().startCall(rtcToken.rtcToken, channelName, localSurfaceView, mUid.intValue());
                }else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Releases the engine whenever the activity stops; the next onStart initialises it again.
        VideoRtcEngine.getInstance().release();
    }


    public void showBeautyPanel() {
        // The cached "beauty_switch" value picks the panel: 0 shows the default holder and 1 the
        // component. Any other value shows nothing.
        int soft = (int) CacheManager.getInstance().getValue("beauty_switch", 0);
        if (soft == 0) {
            if (beautyViewHolder == null) {
                beautyViewHolder = new DefaultBeautyViewHolder(mContext, beautyLayout);
            }
            beautyViewHolder.show();
        } else if (soft == 1) {
            if (beautyComponent == null) {
                beautyComponent = new LiveBeautyComponent(mContext, beautyLayout);
            }
            beautyComponent.show();
        }
    }
}
