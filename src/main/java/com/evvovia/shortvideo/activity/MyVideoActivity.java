/*
 * Hosts the SDK's user-profile video widget in a fragment container, but only once DPSdk reports a
 * successful init. onCreate registers a bus listener and then builds the widget at once if the SDK
 * is already ready. Otherwise the listener builds it when an enabled FlagEvent arrives. The
 * isInited flag makes init() run its body at most once, whichever path fires first. Every SDK
 * callback only writes a debug log.
 */
package com.evvovia.shortvideo.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.bus.BusEventListener;
import com.evvovia.base.bus.core.BusManager;
import com.evvovia.base.bus.QueuedEvent;
import com.evvovia.base.bus.event.FlagEvent;
import com.evvovia.shortvideo.R;

import java.util.List;
import java.util.Map;

/**
 * 我的视频列表 Widget
 */
@Route(path = "/YLShortVideo/MyVideoActivity")
public class MyVideoActivity extends BaseActivity {

    /**
     * Logcat tag used by every log() call in this class.
     */
    private static final String TAG = "HomePageActivity";
    /**
     * Becomes true only after the widget fragment has been committed. Later init() calls, from
     * repeated FlagEvents or from both the onCreate and bus paths, return without building a
     * second widget.
     */
    private boolean isInited = false;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() replaces into R.id.fragment_container from this layout, so the content view must
        // be set before init() can run below.
        setContentView(R.layout.activity_fragment_container);
        // Registering before the isInitSuccess check means an init that completes just after the
        // check still reaches init() through a FlagEvent.
        BusManager.getInstance().register(function);
        if (DPSdk.isInitSuccess()) {
            init();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The anonymous listener holds a reference to this activity, so it must leave the bus when
        // the activity is destroyed.
        BusManager.getInstance().unregister(function);
    }

    // Creates the widget once the SDK reports a successful init
    private BusEventListener function = new BusEventListener() {
        @Override
        public void onBusEvent(QueuedEvent event) {
            // Any other event type, or a FlagEvent with enabled false, is ignored and the activity
            // keeps waiting.
            if (event instanceof FlagEvent) {
                FlagEvent action = (FlagEvent) event;
                if (action.enabled) {
                    init();
                }
            }
        }
    };

    private void init() {
        if (isInited) {
            return;
        }
        // The widget is configured only with this listener. Its callbacks change no state, and
        // each one just logs its own name, or the page index for page changes.
        IDPWidget widget = DPSdk.factory().create(DPWidgetUserProfileParam.get()
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        log("onDPClickAuthorName");
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        log("onDPClickAvatar");
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        log("onDPClickComment");
                    }

                    @Override
                    public void onDPClickLike(boolean b, Map<String, Object> map) {
                        log("onDPClickLike");
                    }

                    @Override
                    public void onDPClose() {
                        log("onDPClose");
                    }

                    @Override
                    public void onDPPageChange(int i) {
                        log("onDPPageChange: " + i);
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPReportResult(boolean b) {
                        log("onDPReportResult");
                    }

                    @Override
                    public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                        log("onDPRequestFail");
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        log("onDPRequestSuccess");
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        log("onDPVideoCompletion: ");
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver");
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay");
                    }

                    @Override
                    public void onDPReportResult(boolean b, Map<String, Object> map) {
                        log("onDPReportResult");
                    }
                }));
        // replace() drops whatever fragment is already in the container. commitAllowingStateLoss
        // lets a late bus event commit even after state was saved, at the cost that the
        // transaction may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, widget.getFragment(), "home_page").commitAllowingStateLoss();
        // Set only after the transaction is committed, so a call that does not reach the commit
        // leaves the widget buildable.
        isInited = true;
    }

    /**
     * String.valueOf turns a null msg into the text "null" before it is passed to Log.d.
     */
    private static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
