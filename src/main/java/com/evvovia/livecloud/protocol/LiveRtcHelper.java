/*
 * Singleton facade that forwards renderer creation, engine setup and role changes to the shared
 * VideoRtcEngine. initEngine must come first: until it runs, setClientRole reaches a
 * VideoRtcEngine with no engine and does nothing.
 */
package com.evvovia.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.IRtcEngineEventHandler;

public class LiveRtcHelper {

    private static volatile LiveRtcHelper instance;

    public static LiveRtcHelper getInstance() {
        if (instance == null) {
            synchronized (LiveRtcHelper.class) {
                if (instance == null) {
                    instance = new LiveRtcHelper();
                }
            }
        }
        return instance;
    }

    public SurfaceView createRendererView(Context context) {
        return VideoRtcEngine.getInstance().createRendererView(context);

    }

    public void initEngine(Context context, String appId) {
        // Registers an anonymous handler that overrides no callbacks, so engine events are not
        // acted on through this path.
        VideoRtcEngine.getInstance().initEngine(context, appId, new IRtcEngineEventHandler() {
        });
    }


    /**
     * refer to {@link io.agora.rtc.Constants#CLIENT_ROLE_BROADCASTER} or {@link io.agora.rtc.Constants#CLIENT_ROLE_AUDIENCE}
     */
    public void setClientRole(int role) {
        VideoRtcEngine.getInstance().setClientRole(role);
    }

}
