package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the ByteDance content SDK's DPSdk. init reads the SDK's settings file from the
 * app's assets, as the SDK needs it: it succeeds when the file is there and fails when it is not,
 * and tells the config's init listener on the main thread. Its widgets are empty fragments: there
 * is no content server here, so when a widget's page first shows, its listener is told the content
 * request started and failed; it also hears the page resuming and pausing.
 */
public class DPSdk {
    /** Code given to onDPRequestFail: the content could not be fetched. */
    public static final int ERROR_NO_CONTENT_SERVER = -1;

    private static volatile boolean initSuccess;

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        boolean ok;
        String message;
        try (InputStream in = context.getAssets().open(settingsFile)) {
            ok = true;
            message = "success";
        } catch (IOException e) {
            ok = false;
            message = "settings file not found: " + settingsFile;
        }
        initSuccess = ok;
        final DPSdkConfig.InitListener listener = config.initListener;
        if (listener != null) {
            final boolean success = ok;
            final String msg = message;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitComplete(success, msg);
                }
            });
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory() {
            @Override
            public IDPWidget createDraw(DPWidgetDrawParams params) {
                return new Widget(params.listener);
            }

            @Override
            public IDPWidget create(DPWidgetUserProfileParam param) {
                return new Widget(param.listener);
            }
        };
    }

    private static class Widget implements IDPWidget {
        private final WidgetFragment fragment = new WidgetFragment();

        Widget(IDPDrawListener listener) {
            fragment.listener = listener;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void pause() {
        }

        @Override
        public void destroy() {
            fragment.listener = null;
        }
    }

    /** The page of a widget: an empty view. */
    public static class WidgetFragment extends Fragment {
        IDPDrawListener listener;
        private boolean requested;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            if (listener == null) {
                return;
            }
            listener.onDPPageStateChanged(DPPageState.ON_RESUME);
            if (!requested) {
                requested = true;
                listener.onDPRequestStart(null);
                listener.onDPRequestFail(ERROR_NO_CONTENT_SERVER, "no content server", null);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (listener != null) {
                listener.onDPPageStateChanged(DPPageState.ON_PAUSE);
            }
        }
    }
}
