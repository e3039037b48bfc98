/*
 * Stores the context, then starts two real-time engines, each with its own app id and a handler
 * that forwards peer events to MessageBus. start must be called first, since both join methods
 * read the stored context. In both handlers a peer going offline is forwarded only when its uid
 * differs from the current user's and the reason is 203, and any error shows a toast. Only the
 * live engine's handler forwards joins, as a VoiceVolumeBean.
 */
package com.evvovia.base.prefs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.evvovia.base.bean.VoiceVolumeBean;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.livecloud.protocol.LiveCloudClient;
import com.evvovia.livecloud.protocol.VideoRtcEngine;
import com.evvovia.util.utils.ToastUtil;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcChannelManager implements AdapterView.OnItemSelectedListener {
    private static Context appContext;

    public static void start(Context context) {
        appContext = context;
        joinRtcChannel();
        joinLiveChannel();
    }

    private static void joinRtcChannel() {
        VideoRtcEngine.getInstance().initEngine(appContext, "YOUR_RTC_APP_ID",  new IRtcEngineEventHandler() {

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // The long user id is narrowed with intValue, keeping its low 32 bits, to compare
                // with the engine's int uid; for example 4294967297 narrows to 1.
                if (uid != Long.valueOf(HttpManager.getUid()).intValue() && reason == 203) {
                    MessageBus.getInstance().dispatch(AppConstants.MSG_USER_OFFLINE, null);
                }
            }

            @Override
            public void onError(int err) {
                ToastUtil.showToast("连接失败");
            }

        });
    }

    private static void joinLiveChannel() {
        LiveCloudClient.getInstance().initEngine(appContext, "YOUR_LIVE_APP_ID", new IRtcEngineEventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                VoiceVolumeBean bean = new VoiceVolumeBean();
                bean.uid = uid;
                // The joined peer starts at a fixed audio level of 50; dispatch hands the bean to
                // MSG_VOICE_USER_JOINED listeners on the main thread.
                bean.audioLevel = 50;
                MessageBus.getInstance().dispatch(AppConstants.MSG_VOICE_USER_JOINED, bean);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                if (uid != Long.valueOf(HttpManager.getUid()).intValue() && reason == 203) {
                    // Same filter as the other engine's handler, but sent under the voice offline
                    // code with no data.
                    MessageBus.getInstance().dispatch(AppConstants.MSG_VOICE_USER_OFFLINE, null);
                }
            }

            @Override
            public void onError(int err) {
                ToastUtil.showToast("连接失败");
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
